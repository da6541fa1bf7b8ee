/*
 * Holds a postal address and offers three ways to fill it: setters, the copy constructor and
 * newCopy, and a builder that writes each value into one instance and hands it back from build
 * after applyDefaults. equals and hashCode both read all eight fields through the getters and
 * treat nulls safely. Because equals requires the exact same class, a PolicyAddressImpl never
 * equals another kind of PolicyAddress that holds the same values.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable policy address model with eight nullable string fields. A new field must be added to
 * copyFrom, equals, hashCode, toString, the builder and the meta list.
 */
public class PolicyAddressImpl extends PolicyAddress implements SCRATCHMutableCopyable<PolicyAddress> {
    /**
     * Package-private, so code in this package can read and write the fields without the setters.
     */
    String displayName;
    String addressLine1;
    String addressLine2;
    String addressLine3;
    String city;
    String state;
    String postalCode;
    String country;

    /**
     * Copies every field of original into a fresh instance.
     */
    public PolicyAddressImpl(PolicyAddress original) {
        this();
        copyFrom(original);
    }

    /**
     * Please use the builder() factory method
     */
    public PolicyAddressImpl() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so only an object of this exact class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast to the parent type is enough because only getters are read below.
        PolicyAddress that = (PolicyAddress) o;

        // Each check treats two nulls as equal and a null against a value as different.
        if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) return false;
        if (getAddressLine1() != null ? !getAddressLine1().equals(that.getAddressLine1()) : that.getAddressLine1() != null) return false;
        if (getAddressLine2() != null ? !getAddressLine2().equals(that.getAddressLine2()) : that.getAddressLine2() != null) return false;
        if (getAddressLine3() != null ? !getAddressLine3().equals(that.getAddressLine3()) : that.getAddressLine3() != null) return false;
        if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) return false;
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) return false;
        if (getPostalCode() != null ? !getPostalCode().equals(that.getPostalCode()) : that.getPostalCode() != null) return false;
        return getCountry() != null ? getCountry().equals(that.getCountry()) : that.getCountry() == null;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds 0 for each null field, so an address with every field null hashes
        // to 0. The multiply by 31 makes field order count: with only city set to "a" (hash 97),
        // three more steps follow, giving 97 × 31³ = 2889727. Large values wrap in int arithmetic.
        int result = 0;
        result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
        result = 31 * result + (getAddressLine1() != null ? getAddressLine1().hashCode() : 0);
        result = 31 * result + (getAddressLine2() != null ? getAddressLine2().hashCode() : 0);
        result = 31 * result + (getAddressLine3() != null ? getAddressLine3().hashCode() : 0);
        result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        result = 31 * result + (getPostalCode() != null ? getPostalCode().hashCode() : 0);
        result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly; a null field prints as the word null, and the label uses the
        // parent type's name.
        StringBuilder sb = new StringBuilder();
        sb.append("PolicyAddress{");
        sb.append("displayName=").append(displayName);
        sb.append(", addressLine1=").append(addressLine1);
        sb.append(", addressLine2=").append(addressLine2);
        sb.append(", addressLine3=").append(addressLine3);
        sb.append(", city=").append(city);
        sb.append(", state=").append(state);
        sb.append(", postalCode=").append(postalCode);
        sb.append(", country=").append(country);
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
    public PolicyAddress validateNonnull() {
        // No field is declared nonnull, so nothing is collected and the instance is returned.
        List<String> nullFields = new ArrayList<String>();
        if (nullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public PolicyAddressImpl newCopy() {
        // The copy is independent: String values are immutable, so sharing them is harmless, and a
        // later setter on either object leaves the other unchanged.
        return new PolicyAddressImpl(this);
    }

    /**
     * Overwrites all eight fields, nulls included.
     */
    public void copyFrom(@Nonnull PolicyAddress original) {
        // The original must be non-null, otherwise the first getter call throws a
        // NullPointerException; any null field in it overwrites the value held here.
        setDisplayName(original.getDisplayName());
        setAddressLine1(original.getAddressLine1());
        setAddressLine2(original.getAddressLine2());
        setAddressLine3(original.getAddressLine3());
        setCity(original.getCity());
        setState(original.getState());
        setPostalCode(original.getPostalCode());
        setCountry(original.getCountry());
    }

    @Nonnull
    public static Builder builder() {
        // Each call gets a new builder with its own empty instance.
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PolicyAddress original) {
        // The builder starts from a copy, so its calls never change original.
        return new Builder(original);
    }

    /**
     * Applies default values; called by the builder.
     */
    public PolicyAddressImpl applyDefaults() {
        // No field has a default, so the instance comes back unchanged; build depends on getting
        // back the same object.
        return this;
    }

    public static class Builder {

        /**
         * The single instance every builder call writes into.
         */
        private final PolicyAddressImpl instance;

        public Builder() {
            instance = new PolicyAddressImpl();
        }

        public Builder(@Nonnull PolicyAddress original) {
            instance = new PolicyAddressImpl(original);
        }

        /**
         * Like every builder method, this stores the value as is, including null, and returns the
         * builder for chaining.
         */
        public Builder displayName(String displayName) {
            instance.setDisplayName(displayName);
            return this;
        }

        public Builder addressLine1(String addressLine1) {
            instance.setAddressLine1(addressLine1);
            return this;
        }

        public Builder addressLine2(String addressLine2) {
            instance.setAddressLine2(addressLine2);
            return this;
        }

        public Builder addressLine3(String addressLine3) {
            instance.setAddressLine3(addressLine3);
            return this;
        }

        public Builder city(String city) {
            instance.setCity(city);
            return this;
        }

        public Builder state(String state) {
            instance.setState(state);
            return this;
        }

        public Builder postalCode(String postalCode) {
            instance.setPostalCode(postalCode);
            return this;
        }

        public Builder country(String country) {
            instance.setCountry(country);
            return this;
        }

        @Nonnull
        public PolicyAddressImpl build() {
            // Returns the builder's own instance rather than a copy. Calling build twice yields
            // the same object, and builder calls made after build still change it.
            return instance.applyDefaults();
        }
    }

}
