/*
 * Mutable CarCard with value equality, date copying and a deep-copy path used by its copy
 * constructor, newCopy and the Builder. copyFrom replaces every field of this object with copies
 * taken from the source. The nested lists and the address become new Impl objects, while the dates
 * come from the source's getters. The Builder changes a single instance. build() replaces null
 * lists with defaults and returns that same instance, so builder calls made after build() also
 * change the object already returned.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class CarCardImpl implements CarCard, SCRATCHMutableCopyable<CarCard> {
    String policyNumber;
    Date effectiveDate;
    Date expirationDate;
    List<InsuredPerson> insuredPeople;
    PolicyAddress policyAddress;
    List<Vehicle> vehicles;

    /**
     * Runs the empty constructor, then deep-copies every field from the source.
     */
    public CarCardImpl(CarCard sourceObject) {
        this();
        copyFrom(sourceObject);
    }

    public CarCardImpl() {
    }

    @Override public String getPolicyNumber() {
        return policyNumber;
    }

    @Override
    public Date getEffectiveDate() {
        // Returns a new Date so callers cannot change the stored date through the returned object.
        return effectiveDate == null ? null : new Date(effectiveDate.getTime());
    }

    @Override
    public Date getExpirationDate() {
        return expirationDate == null ? null : new Date(expirationDate.getTime());
    }

    @Override
    public List<InsuredPerson> getInsuredPeople() {
        // The stored list is returned as is, so changes by the caller show up in this card.
        return insuredPeople;
    }

    @Override
    public PolicyAddress getPolicyAddress() {
        return policyAddress;
    }

    @Override
    public List<Vehicle> getVehicles() {
        return vehicles;
    }
    
    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setEffectiveDate(Date effectiveDate) {
        // Stores a copy, so later changes to the caller's Date do not affect this card.
        this.effectiveDate = effectiveDate == null ? null : new Date(effectiveDate.getTime());
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate == null ? null : new Date(expirationDate.getTime());
    }

    public void setInsuredPeople(List<InsuredPerson> insuredPeople) {
        this.insuredPeople = insuredPeople;
    }

    public void setPolicyAddress(PolicyAddress policyAddress) {
        this.policyAddress = policyAddress;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The exact-class check means subclasses and other CarCard implementations never compare
        // equal to a CarCardImpl.
        if (object == null || getClass() != object.getClass()) return false;

        CarCard car = (CarCard) object;
        if (getPolicyNumber() != null ? !getPolicyNumber().equals(car.getPolicyNumber()) : car.getPolicyNumber() != null) return false;
        if (getEffectiveDate() != null ? !getEffectiveDate().equals(car.getEffectiveDate()) : car.getEffectiveDate() != null) return false;        
        if (getExpirationDate() != null ? !getExpirationDate().equals(car.getExpirationDate()) : car.getExpirationDate() != null) return false;
        if (getInsuredPeople() != null ? !getInsuredPeople().equals(car.getInsuredPeople()) : car.getInsuredPeople() != null) return false;
        if (getPolicyAddress() != null ? !getPolicyAddress().equals(car.getPolicyAddress()) : car.getPolicyAddress() != null) return false;
        if (getVehicles() != null ? !getVehicles().equals(car.getVehicles()) : car.getVehicles() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal cards hash alike; a card with every field
        // null hashes to 0.
        int result = 0;
        result = 31 * result + (getPolicyNumber() != null ? getPolicyNumber().hashCode() : 0);
        result = 31 * result + (getEffectiveDate() != null ? getEffectiveDate().hashCode() : 0);
        result = 31 * result + (getExpirationDate() != null ? getExpirationDate().hashCode() : 0);
        result = 31 * result + (getInsuredPeople() != null ? getInsuredPeople().hashCode() : 0);
        result = 31 * result + (getPolicyAddress() != null ? getPolicyAddress().hashCode() : 0);
        result = 31 * result + (getVehicles() != null ? getVehicles().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Prints fields directly; nested objects appear through their own toString.
        return "CarCard{" +
                "policyNumber=" + policyNumber +
                ", effectiveDate=" + effectiveDate +
                ", expirationDate=" + expirationDate +
                ", insuredPeople=" + insuredPeople +
                ", policyAddress=" + policyAddress +
                ", vehicles=" + vehicles +
                '}';
    }

    @Nonnull
    public CarCard validateNonnull() {
        final List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Only a null insuredPeople or vehicles list is replaced, each with the list from
     * SCRATCHDefaultProviderEmptyList. Other null fields stay null, and lists already set are
     * kept. It returns this so it can be chained.
     */
    public CarCardImpl applyDefaults() {
        if (getInsuredPeople() == null) {
            final Map<String, ?> arguments = SCRATCHMapBuilder.builder()
                    .build();
            setInsuredPeople((List<InsuredPerson>) new SCRATCHDefaultProviderEmptyList().provide(List.class, arguments));
        }
        if (getVehicles() == null) {
            final Map<String, ?> arguments = SCRATCHMapBuilder.builder()
                    .build();
            setVehicles((List<Vehicle>) new SCRATCHDefaultProviderEmptyList().provide(List.class, arguments));
        }
        return this;
    }

    @Override
    @Nonnull 
    public CarCardImpl newCopy() {
        // Deep copy through the copy constructor, so the lists and the address are not shared with
        // this card.
        return new CarCardImpl(this);
    }

    /**
     * Null input gives null. A null element stays null, and every other element is copied into a
     * new InsuredPersonImpl: [p, null] becomes [copy of p, null].
     */
    private List<InsuredPerson> deepCopyInsuredPeople(List<InsuredPerson> objectCollection) {
        if (objectCollection == null) {
            return null;
        }
        List<InsuredPerson> result = new ArrayList<>();
        for (InsuredPerson object : objectCollection) {
            final InsuredPerson copy;
            if (object == null) {
                copy = null;
            } else {
                copy = new InsuredPersonImpl(object);
            }
            result.add(copy);
        }
        return result;
    }

    /**
     * Same rules as deepCopyInsuredPeople, applied to vehicles with VehicleImpl.
     */
    private List<Vehicle> deepCopyVehicles(List<Vehicle> objectCollection) {
        if (objectCollection == null) {
            return null;
        }
        List<Vehicle> result = new ArrayList<>();
        for (Vehicle object : objectCollection) {
            final Vehicle copy;
            if (object == null) {
                copy = null;
            } else {
                copy = new VehicleImpl(object);
            }
            result.add(copy);
        }
        return result;
    }


    @Override public void copyFrom(@Nonnull CarCard sourceObject) {
        this.policyNumber = sourceObject.getPolicyNumber();
        // Dates are taken through the source's getters; when the source is a CarCardImpl these
        // already return new Date objects.
        this.effectiveDate = sourceObject.getEffectiveDate();
        this.expirationDate = sourceObject.getExpirationDate();
        this.insuredPeople = deepCopyInsuredPeople(sourceObject.getInsuredPeople());
        // The address is copied into a new PolicyAddressImpl unless it is null.
        this.policyAddress = sourceObject.getPolicyAddress() == null ? null : new PolicyAddressImpl(sourceObject.getPolicyAddress());
        this.vehicles = deepCopyVehicles(sourceObject.getVehicles());
    }

    @Nonnull public static Builder builder() {
        return new Builder();
    }

    @Nonnull public static Builder builder(@Nonnull CarCard sourceObject) {
        return new Builder(sourceObject);
    }

    /**
     * Collects field values on one private CarCardImpl; every setter call goes straight to that
     * instance.
     */
    public static class Builder {
        private final CarCardImpl instance;

        public Builder() {
            instance = new CarCardImpl();
        }

        /**
         * Starts from a deep copy of the source, so builder changes never touch the source card.
         */
        public Builder(@Nonnull CarCard sourceObject) {
            instance = new CarCardImpl(sourceObject);
        }

        public Builder policyNumber(String policyNumber) {
            instance.setPolicyNumber(policyNumber);
            return this;
        }

        public Builder effectiveDate(Date effectiveDate) {
            instance.setEffectiveDate(effectiveDate);
            return this;
        }

        public Builder expirationDate(Date expirationDate) {
            instance.setExpirationDate(expirationDate);
            return this;
        }

        public Builder insuredPeople(List<InsuredPerson> insuredPeople) {
            instance.setInsuredPeople(insuredPeople);
            return this;
        }

        /**
         * Builds a new list with the current elements plus the new one instead of changing the
         * stored list. A list passed in earlier through insuredPeople() is therefore left
         * unchanged, and adding still works when the stored list cannot be modified. [a] plus b
         * gives a new [a, b].
         */
        public Builder addInsuredPeopleElement(@Nonnull InsuredPerson aInsuredPeopleElement) {
            List<InsuredPerson> objectList = new ArrayList<>();
            if (instance.getInsuredPeople() != null) {
                objectList.addAll(instance.getInsuredPeople());
            }
            objectList.add(aInsuredPeopleElement);
            instance.setInsuredPeople(objectList);
            return this;
        }

        public Builder policyAddress(PolicyAddress policyAddress) {
            instance.setPolicyAddress(policyAddress);
            return this;
        }

        public Builder vehicles(List<Vehicle> vehicles) {
            instance.setVehicles(vehicles);
            return this;
        }

        /**
         * Same copy-then-add approach as addInsuredPeopleElement, applied to vehicles.
         */
        public Builder addVehiclesElement(@Nonnull Vehicle aVehiclesElement) {
            List<Vehicle> objectList = new ArrayList<>();
            if (instance.getVehicles() != null) {
                objectList.addAll(instance.getVehicles());
            }
            objectList.add(aVehiclesElement);
            instance.setVehicles(objectList);
            return this;
        }
        
        /**
         * Fills null lists with defaults and returns the builder's own instance, not a copy.
         */
        @Nonnull public CarCardImpl build() {
            return instance.applyDefaults();
        }
    }
}
