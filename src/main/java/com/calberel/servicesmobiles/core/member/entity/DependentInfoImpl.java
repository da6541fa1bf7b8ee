/*
 * Holds one dependent's five text fields as a mutable model that subclasses DependentInfo. An
 * instance starts empty, is filled from another DependentInfo through copyFrom, or is filled
 * through the nested Builder, whose build step runs applyDefaults and returns the object it
 * filled. equals and hashCode read the same five getters, so instances with equal fields hash
 * alike. The copy constructor and newCopy both go through copyFrom, so a new field must be added
 * there as well as to equals, hashCode and toString.
 */
package com.calberel.servicesmobiles.core.member.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DependentInfoImpl extends DependentInfo implements SCRATCHMutableCopyable<DependentInfo> {

    /**
     * Like the other four fields, this may stay null, since no setter or builder step rejects
     * null.
     */
    String firstName;

    String lastName;

    String dependentIdentifier;

    String provinceCode;

    String birthDate;

    /**
     * The empty constructor runs first, then copyFrom copies origin's five values; a null origin
     * throws NullPointerException inside copyFrom.
     */
    public DependentInfoImpl(DependentInfo origin) {
        this();
        copyFrom(origin);
    }

    public DependentInfoImpl() {
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getDependentIdentifier() {
        return this.dependentIdentifier;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDependentIdentifier(String dependentIdentifier) {
        this.dependentIdentifier = dependentIdentifier;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing getClass instead of using instanceof means this never equals an instance of
        // another DependentInfo subclass, even with identical fields.
        if (object == null || getClass() != object.getClass()) return false;

        DependentInfo that = (DependentInfo) object;

        // Each field check treats two nulls as equal and null against non-null as unequal, and
        // otherwise falls back to String.equals.
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
            return false;
        }
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
            return false;
        }
        if (getDependentIdentifier() != null ? !getDependentIdentifier().equals(that.getDependentIdentifier()) : that.getDependentIdentifier() != null) {
            return false;
        }
        if (getProvinceCode() != null ? !getProvinceCode().equals(that.getProvinceCode()) : that.getProvinceCode() != null) {
            return false;
        }
        return getBirthDate() != null ? getBirthDate().equals(that.getBirthDate()) : that.getBirthDate() == null;

    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + hash, with null counting as 0, so all-null
        // fields give 0. With only firstName "A" set (hash 65) the result is 65 * 31^4 = 60028865.
        int result = 0;
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getDependentIdentifier() != null ? getDependentIdentifier().hashCode() : 0);
        result = 31 * result + (getProvinceCode() != null ? getProvinceCode().hashCode() : 0);
        result = 31 * result + (getBirthDate() != null ? getBirthDate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DependentInfo");
        sb.append("{firstName=").append(this.firstName);
        sb.append(", lastName=").append(this.lastName);
        sb.append(", dependentIdentifier=").append(this.dependentIdentifier);
        sb.append(", provinceCode=").append(this.provinceCode);
        sb.append(", birthDate=").append(this.birthDate);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    public DependentInfo validateNonnull() {
         // No field is listed as required, so the list stays empty and the method returns this.
         final List<String> nullFieldsList = new ArrayList<String>();
         if (!nullFieldsList.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsList, ", "));
         return this;
    }

    /**
     * Sets no defaults for this type and returns the same instance for Builder.build.
     */
    public DependentInfoImpl applyDefaults() {
        return this;
    }

    public static class Builder  {
        /**
         * The builder keeps this one instance and build returns it, so setter calls made on the
         * builder after build still change the built object.
         */
        private final DependentInfoImpl instance;

        public Builder() {
            instance = new DependentInfoImpl();
        }

        public Builder(@Nonnull DependentInfo object) {
            instance = new DependentInfoImpl(object);
        }

        public Builder firstName(String firstName) {
            this.instance.setFirstName(firstName);
            return this;
        }

        public Builder lastName(String lastName) {
            this.instance.setLastName(lastName);
            return this;
        }

        public Builder dependentIdentifier(String dependentIdentifier) {
            this.instance.setDependentIdentifier(dependentIdentifier);
            return this;
        }

        public Builder provinceCode(String provinceCode) {
            this.instance.setProvinceCode(provinceCode);
            return this;
        }

        public Builder birthDate(String birthDate) {
            this.instance.setBirthDate(birthDate);
            return this;
        }

        @Nonnull
        public DependentInfoImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Copies the five String references; because String is immutable, later setter calls on source
     * cannot change this copy.
     */
    public void copyFrom(@Nonnull DependentInfo source) {
        firstName = source.getFirstName();
        lastName = source.getLastName();
        dependentIdentifier = source.getDependentIdentifier();
        provinceCode = source.getProvinceCode();
        birthDate = source.getBirthDate();
    }

    @Nonnull
    public DependentInfoImpl newCopy() {
        return new DependentInfoImpl(this);
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull DependentInfo object) {
        return new Builder(object);
    }


}
