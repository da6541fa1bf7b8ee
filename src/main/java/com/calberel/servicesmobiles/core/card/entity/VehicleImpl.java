/*
 * Holds a vehicle's display name, make, model, year, VIN, type and stored flag as a mutable value
 * object, with value equality over all seven fields, copying from any Vehicle, and a fluent
 * builder. The builder sets fields through the setters and finishes with applyDefaults, which
 * returns the same object unchanged. The copy constructor and newCopy both go through copyFrom, so
 * a field that copyFrom does not set is lost in every copy.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class VehicleImpl extends Vehicle implements SCRATCHMutableCopyable<Vehicle> {
    /**
     * Fields are package-private; String fields may be null, year defaults to 0 and isStored to
     * false until they are set.
     */
    String displayName;
    String make;
    String model;
    int year;
    String vin;
    String vehicleType;
    boolean isStored;

    /**
     * Runs the no-argument constructor first, then copies all seven fields from original, which
     * must not be null.
     */
    public VehicleImpl(Vehicle original) {
        this();
        copyFrom(original);
    }

    /**
     * Please use the builder() factory method
     */
    public VehicleImpl() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public int getYear() {
        return year;
    }

    public String getVin() {
        return vin;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public boolean isStored() {
        return isStored;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Named setIsStored after the field, while the getter is isStored; InsuredPersonMeta-style
     * property descriptions must use these exact names.
     */
    public void setIsStored(boolean isStored) {
        this.isStored = isStored;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a VehicleImpl, even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        Vehicle that = (Vehicle) o;

        // String fields are compared null-safely: two nulls match, while a null and a non-null do
        // not.
        if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) return false;
        if (getMake() != null ? !getMake().equals(that.getMake()) : that.getMake() != null) return false;
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) return false;
        // Year is a primitive and is compared directly, with 0 as the default when it was never
        // set.
        if (getYear() != that.getYear())return false;
        if (getVin() != null ? !getVin().equals(that.getVin()) : that.getVin() != null) return false;
        if (getVehicleType() != null ? !getVehicleType().equals(that.getVehicleType()) : that.getVehicleType() != null) return false;
        return !(isStored() != that.isStored());
    }

    @Override
    public int hashCode() {
        // Combines fields in the same order as equals, multiplying by 31 at each step; a null
        // String adds 0, the year adds its own value and the flag adds 1 or 0. A fresh instance
        // with isStored true hashes to 1.
        int result = 0;
        result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
        result = 31 * result + (getMake() != null ? getMake().hashCode() : 0);
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        result = 31 * result + getYear();
        result = 31 * result + (getVin() != null ? getVin().hashCode() : 0);
        result = 31 * result + (getVehicleType() != null ? getVehicleType().hashCode() : 0);
        result = 31 * result + (isStored()?1:0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Vehicle{");
        sb.append("displayName=").append(displayName);
        sb.append(", make=").append(make);
        sb.append(", model=").append(model);
        sb.append(", year=").append(year);
        sb.append(", vin=").append(vin);
        sb.append(", vehicleType=").append(vehicleType);
        sb.append(", isStored=").append(isStored);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Validates that all the @Nonnull fields are not null.
     *
     * @return The current instance.
     * @throws SCRATCHModelNullFieldException if one or more nonnull fields are null.
     */
    @Nonnull
    public Vehicle validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (nullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public VehicleImpl newCopy() {
        // The copy shares the String values, which are immutable, so changing a field on the copy
        // leaves this object as it was.
        return new VehicleImpl(this);
    }

    /**
     * Reads only through the getters of original, so any Vehicle can be the source.
     */
    public void copyFrom(@Nonnull Vehicle original) {
        setDisplayName(original.getDisplayName());
        setMake(original.getMake());
        setModel(original.getModel());
        setYear(original.getYear());
        setVin(original.getVin());
        setVehicleType(original.getVehicleType());
        setIsStored(original.isStored());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Vehicle original) {
        return new Builder(original);
    }

    /**
     * Applies default values; called by the builder.
     */
    public VehicleImpl applyDefaults() {
        // Returns this same instance, so build hands back exactly the object the builder filled.
        return this;
    }

    public static class Builder {

        /**
         * One instance per builder, created up front; each builder method writes straight into it.
         */
        private final VehicleImpl instance;

        public Builder() {
            instance = new VehicleImpl();
        }

        public Builder(@Nonnull Vehicle original) {
            instance = new VehicleImpl(original);
        }

        public Builder displayName(String displayName) {
            instance.setDisplayName(displayName);
            return this;
        }

        public Builder make(String make) {
            instance.setMake(make);
            return this;
        }

        public Builder model(String model) {
            instance.setModel(model);
            return this;
        }

        public Builder year(int year) {
            instance.setYear(year);
            return this;
        }

        public Builder vin(String vin) {
            instance.setVin(vin);
            return this;
        }

        public Builder vehicleType(String vehicleType) {
            instance.setVehicleType(vehicleType);
            return this;
        }

        public Builder isStored(boolean isStored) {
            instance.setIsStored(isStored);
            return this;
        }

        @Nonnull
        public VehicleImpl build() {
            // Returns the builder's own instance rather than a copy, so builder calls made after
            // build still change the object already returned.
            return instance.applyDefaults();
        }
    }

}
