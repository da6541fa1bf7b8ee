/*
 * Holds the twelve supplier values in mutable fields, with setters, value equality, copying and a
 * fluent Builder. Values come in through setters, through the Builder, or through copyFrom from
 * any SupplierInfo. build() and applyDefaults() then replace the fields still null with
 * provider-supplied defaults. equals, hashCode and toString cover the same twelve values, so
 * instances holding equal values compare equal and hash alike. newCopy and the copy constructor
 * both route through copyFrom.
 */
package com.calberel.servicesmobiles.core.supplier.entity;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderLong;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class SupplierInfoImpl extends SupplierInfo implements SCRATCHMutableCopyable<SupplierInfo> {
    /**
     * The fields are package-private, so classes in this package can read or write them without
     * setters; each backs the accessor of the same name.
     */
    String addressLine1;
    String addressLine2;
    String association;
    String city;
    Long identifier;
    String name;
    String phoneNumber;
    String postalCode;
    String providerAccountNo;
    String provinceCode;
    String registeredNumber;
    String supplierTypeCode;

    /**
     * Copies every value from info after the no-arg constructor runs; info must not be null, since
     * copyFrom calls its accessors. For String and Long, later setter calls on either object do
     * not affect the other.
     */
    public SupplierInfoImpl(SupplierInfo info) {
        this();
        copyFrom(info);
    }

    /**
     * Leaves every field null.
     */
    public SupplierInfoImpl() {
    }

    /**
     * Accessors return the fields unchanged, null included.
     */
    @Override
    public String addressLine1() {
        return addressLine1;
    }

    @Override
    public String addressLine2() {
        return addressLine2;
    }

    @Override
    public String association() {
        return association;
    }

    @Override
    public String postalCode() {
        return postalCode;
    }

    @Override
    public String provinceCode() {
        return provinceCode;
    }

    @Override
    public String supplierTypeCode() {
        return supplierTypeCode;
    }

    @Override
    public Long identifier() {
        return identifier;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String registeredNumber() {
        return registeredNumber;
    }

    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String providerAccountNo() {
        return providerAccountNo;
    }

    /**
     * Setters store null as given; only applyDefaults later replaces nulls.
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAssociation(String association) {
        this.association = association;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSupplierTypeCode(String supplierTypeCode) {
        this.supplierTypeCode = supplierTypeCode;
    }

    public void setIdentifier(Long identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegisteredNumber(String registeredNumber) {
        this.registeredNumber = registeredNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProviderAccountNo(String providerAccountNo) {
        this.providerAccountNo = providerAccountNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            SupplierInfo info = (SupplierInfo) o;
            // Each field is compared null-safely: two nulls match, one null against a value does
            // not, and non-null values use equals.
            if (addressLine1() != null ? !addressLine1().equals(info.addressLine1()) : info.addressLine1() != null) {
                return false;
            }
            if (addressLine2() != null ? !addressLine2().equals(info.addressLine2()) : info.addressLine2() != null) {
                return false;
            }
            if (association() != null ? !association().equals(info.association()) : info.association() != null) {
                return false;
            }
            if (postalCode() != null ? !postalCode().equals(info.postalCode()) : info.postalCode() != null) {
                return false;
            }
            if (provinceCode() != null ? !provinceCode().equals(info.provinceCode()) : info.provinceCode() != null) {
                return false;
            }
            if (supplierTypeCode() != null ? !supplierTypeCode().equals(info.supplierTypeCode())
                    : info.supplierTypeCode() != null) {
                return false;
            }
            // Long.equals compares the numbers, not object identity, so two separately boxed equal
            // identifiers match.
            if (identifier() != null ? !identifier().equals(info.identifier()) : info.identifier() != null) {
                return false;
            }
            if (name() != null ? !name().equals(info.name()) : info.name() != null) {
                return false;
            }
            if (registeredNumber() != null ? !registeredNumber().equals(info.registeredNumber())
                    : info.registeredNumber() != null) {
                return false;
            }
            if (phoneNumber() != null ? !phoneNumber().equals(info.phoneNumber()) : info.phoneNumber() != null) {
                return false;
            }
            if (city() != null ? !city().equals(info.city()) : info.city() != null) {
                return false;
            }
            if (providerAccountNo() != null ? !providerAccountNo().equals(info.providerAccountNo())
                    : info.providerAccountNo() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the accessor values in the same order as equals, multiplying by 31 at each step
        // and counting null as 0. With every field null the result is 0; with only
        // providerAccountNo set it equals that string's hashCode; overflow wraps as int arithmetic
        // does.
        int result = 0;
        result = result * 31 + (addressLine1() != null ? addressLine1().hashCode() : 0);
        result = result * 31 + (addressLine2() != null ? addressLine2().hashCode() : 0);
        result = result * 31 + (association() != null ? association().hashCode() : 0);
        result = result * 31 + (postalCode() != null ? postalCode().hashCode() : 0);
        result = result * 31 + (provinceCode() != null ? provinceCode().hashCode() : 0);
        result = result * 31 + (supplierTypeCode() != null ? supplierTypeCode().hashCode() : 0);
        result = result * 31 + (identifier() != null ? identifier().hashCode() : 0);
        result = result * 31 + (name() != null ? name().hashCode() : 0);
        result = result * 31 + (registeredNumber() != null ? registeredNumber().hashCode() : 0);
        result = result * 31 + (phoneNumber() != null ? phoneNumber().hashCode() : 0);
        result = result * 31 + (city() != null ? city().hashCode() : 0);
        result = result * 31 + (providerAccountNo() != null ? providerAccountNo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly and prints null for unset values; the label says SupplierInfo
        // whatever the runtime class.
        return "SupplierInfo{addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", association="
                + association + ", postalCode=" + postalCode + ", provinceCode=" + provinceCode + ", supplierTypeCode="
                + supplierTypeCode + ", identifier=" + identifier + ", name=" + name + ", registeredNumber="
                + registeredNumber + ", phoneNumber=" + phoneNumber + ", city=" + city + ", providerAccountNo="
                + providerAccountNo + "}";
    }

    // No field is declared nonnull, so nothing is ever collected here.
    @Nonnull
    public SupplierInfo validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        // Returns this so the check can be chained.
        return this;
    }

    /**
     * Fills only fields that are still null, leaving set values, empty strings included,
     * untouched, and returns this so build() can return it directly.
     */
    public SupplierInfoImpl applyDefaults() {
        if (addressLine1() == null) {
            // Each text field gets whatever SCRATCHDefaultProviderString.provide returns for a map
            // whose "value" entry is an empty string; a new map and provider are made for every
            // field.
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setAddressLine1(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (addressLine2() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setAddressLine2(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (association() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setAssociation(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (postalCode() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setPostalCode(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (provinceCode() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setProvinceCode(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (supplierTypeCode() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setSupplierTypeCode(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (identifier() == null) {
            // identifier alone uses SCRATCHDefaultProviderLong, with -1L as the "value" entry.
            Map params = SCRATCHMapBuilder.builder().and("value", -1L).build();
            setIdentifier(new SCRATCHDefaultProviderLong().provide(Long.class, params));
        }
        if (name() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setName(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (registeredNumber() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setRegisteredNumber(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (phoneNumber() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setPhoneNumber(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (city() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setCity(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        if (providerAccountNo() == null) {
            Map params = SCRATCHMapBuilder.builder().and("value", "").build();
            setProviderAccountNo(new SCRATCHDefaultProviderString().provide(String.class, params));
        }
        return this;
    }

    @Override
    @Nonnull
    public SupplierInfoImpl newCopy() {
        // The copy equals this instance under equals but is a separate object, so setters on one
        // leave the other alone.
        return new SupplierInfoImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull SupplierInfo info) {
        addressLine1 = info.addressLine1();
        addressLine2 = info.addressLine2();
        association = info.association();
        postalCode = info.postalCode();
        provinceCode = info.provinceCode();
        supplierTypeCode = info.supplierTypeCode();
        identifier = info.identifier();
        name = info.name();
        registeredNumber = info.registeredNumber();
        phoneNumber = info.phoneNumber();
        city = info.city();
        providerAccountNo = info.providerAccountNo();
    }

    @Nonnull
    public static Builder builder() {
        // Starts from an empty instance, whose fields stay null until set or until build() applies
        // defaults.
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull SupplierInfo info) {
        // Starts from a copy of info, so the Builder never changes info itself.
        return new Builder(info);
    }

    public static class Builder {
        /**
         * One instance backs the Builder. Setters called after build() also change the object
         * build() returned, and calling build() twice returns that same object.
         */
        private final SupplierInfoImpl instance;

        public Builder() {
            instance = new SupplierInfoImpl();
        }

        public Builder(@Nonnull SupplierInfo info) {
            instance = new SupplierInfoImpl(info);
        }

        public Builder addressLine1(String addressLine1) {
            // Each Builder setter writes straight through to the shared instance and returns this
            // for chaining.
            instance.setAddressLine1(addressLine1);
            return this;
        }

        public Builder addressLine2(String addressLine2) {
            instance.setAddressLine2(addressLine2);
            return this;
        }

        public Builder association(String association) {
            instance.setAssociation(association);
            return this;
        }

        public Builder postalCode(String postalCode) {
            instance.setPostalCode(postalCode);
            return this;
        }

        public Builder provinceCode(String provinceCode) {
            instance.setProvinceCode(provinceCode);
            return this;
        }

        public Builder supplierTypeCode(String supplierTypeCode) {
            instance.setSupplierTypeCode(supplierTypeCode);
            return this;
        }

        public Builder identifier(Long identifier) {
            instance.setIdentifier(identifier);
            return this;
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        public Builder registeredNumber(String registeredNumber) {
            instance.setRegisteredNumber(registeredNumber);
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            instance.setPhoneNumber(phoneNumber);
            return this;
        }

        public Builder city(String city) {
            instance.setCity(city);
            return this;
        }

        public Builder providerAccountNo(String providerAccountNo) {
            instance.setProviderAccountNo(providerAccountNo);
            return this;
        }

        @Nonnull
        public SupplierInfoImpl build() {
            // Applies defaults to the shared instance and returns it; nulls set before this call
            // are replaced, nulls set after it are not.
            return instance.applyDefaults();
        }
    }
}
