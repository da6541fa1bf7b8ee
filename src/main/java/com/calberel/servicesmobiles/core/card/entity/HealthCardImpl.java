/*
 * Mutable health card holding eight values, filled through its Builder, through setters, or by
 * copying another HealthCard with copyFrom. HealthCardMapper creates it from JSON through the
 * builder, and the view-data wrappers use the copy constructor to take independent copies.
 * Equality and hash code cover all eight values and require exactly the same class.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HealthCardImpl implements HealthCard, SCRATCHMutableCopyable<HealthCard> {

    /**
     * Package-private fields, so other classes in this package can read and write them without the
     * setters.
     */
    String z1Field;
    String z5Field;
    String z6Field;
    String policyNo;
    boolean isShowESILogo;
    String versoType;
    String logo;
    String name;

    /**
     * Runs the empty constructor, then overwrites every field from source; a null source throws
     * NullPointerException at the first getter call.
     */
    public HealthCardImpl(HealthCard source) {
        this();
        copyFrom(source);
    }

    public HealthCardImpl() {
    }

    @Override
    public String getZ1Field() {
        return z1Field;
    }

    @Override
    public String getZ5Field() {
        return z5Field;
    }

    @Override
    public String getZ6Field() {
        return z6Field;
    }

    @Override
    public String getPolicyNo() {
        return policyNo;
    }

    @Override
    public boolean isShowESILogo() {
        return isShowESILogo;
    }

    @Override
    public String getVersoType() {
        return versoType;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setZ1Field(String z1Field) {
        this.z1Field = z1Field;
    }

    public void setZ5Field(String z5Field) {
        this.z5Field = z5Field;
    }

    public void setZ6Field(String z6Field) {
        this.z6Field = z6Field;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setIsShowESILogo(boolean isShowESILogo) {
        this.isShowESILogo = isShowESILogo;
    }

    public void setVersoType(String versoType) {
        this.versoType = versoType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means that an instance of a subclass never equals a
        // HealthCardImpl, in either direction.
        if (o == null || getClass() != o.getClass()) return false;

        HealthCard that = (HealthCard) o;

        // Each string pair matches when both are null or both are equal strings; the first
        // mismatch returns false without checking the rest.
        if (getZ1Field() != null ? !getZ1Field().equals(that.getZ1Field()) : that.getZ1Field() != null) return false;
        if (getZ5Field() != null ? !getZ5Field().equals(that.getZ5Field()) : that.getZ5Field() != null) return false;
        if (getZ6Field() != null ? !getZ6Field().equals(that.getZ6Field()) : that.getZ6Field() != null) return false;
        if (getPolicyNo() != null ? !getPolicyNo().equals(that.getPolicyNo()) : that.getPolicyNo() != null)
            return false;
        if (isShowESILogo() != that.isShowESILogo()) return false;
        if (getVersoType() != null ? !getVersoType().equals(that.getVersoType()) : that.getVersoType() != null)
            return false;
        if (getLogo() != null ? !getLogo().equals(that.getLogo()) : that.getLogo() != null) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each value in with multiplier 31, in the same order as equals.
        // Nulls and false add 0 and true adds 1: a card with only the logo flag set is 1 after
        // that step, then 31, 961 and finally 29791 after the last three.
        int result = 0;
        result = 31 * result + (getZ1Field() != null ? getZ1Field().hashCode() : 0);
        result = 31 * result + (getZ5Field() != null ? getZ5Field().hashCode() : 0);
        result = 31 * result + (getZ6Field() != null ? getZ6Field().hashCode() : 0);
        result = 31 * result + (getPolicyNo() != null ? getPolicyNo().hashCode() : 0);
        result = 31 * result + (isShowESILogo() ? 1 : 0);
        result = 31 * result + (getVersoType() != null ? getVersoType().hashCode() : 0);
        result = 31 * result + (getLogo() != null ? getLogo().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null value appears as the text null.
        return "HealthCard{" +
                "z1Field=" + z1Field +
                ", z5Field=" + z5Field +
                ", z6Field=" + z6Field +
                ", policyNo=" + policyNo +
                ", isShowESILogo=" + isShowESILogo +
                ", versoType=" + versoType +
                ", logo=" + logo +
                ", name=" + name +
                "}";
    }

    @Nonnull
    public HealthCard validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public HealthCardImpl newCopy() {
        // Returns an independent HealthCardImpl. Its fields are strings and a boolean, so later
        // changes to either object do not reach the other.
        return new HealthCardImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull HealthCard source) {
        // Copies all eight values, overwriting any earlier state. A new field must be added here
        // as well as to equals, hashCode and the builder.
        z1Field = source.getZ1Field();
        z5Field = source.getZ5Field();
        z6Field = source.getZ6Field();
        policyNo = source.getPolicyNo();
        isShowESILogo = source.isShowESILogo();
        versoType = source.getVersoType();
        logo = source.getLogo();
        name = source.getName();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull HealthCard source) {
        return new Builder(source);
    }

    /**
     * Fluent builder that sets values on one HealthCardImpl it owns; each method returns the same
     * builder so that calls can be chained.
     */
    @SuppressWarnings("TypeMayBeWeakened")
    public static class Builder {

        /**
         * Created up front, so every value set before build is already stored on the instance that
         * build returns.
         */
        private final HealthCardImpl instance;

        public Builder() {
            instance = new HealthCardImpl();
        }

        /**
         * Starts from a copy of source, so values not set through the builder keep source's
         * values, and source itself is left unchanged.
         */
        public Builder(@Nonnull HealthCard source) {
            instance = new HealthCardImpl(source);
        }

        public Builder z1Field(String z1Field) {
            instance.setZ1Field(z1Field);
            return this;
        }

        public Builder z5Field(String z5Field) {
            instance.setZ5Field(z5Field);
            return this;
        }

        public Builder z6Field(String z6Field) {
            instance.setZ6Field(z6Field);
            return this;
        }

        public Builder policyNo(String policyNo) {
            instance.setPolicyNo(policyNo);
            return this;
        }

        public Builder isShowESILogo(boolean isShowESILogo) {
            instance.setIsShowESILogo(isShowESILogo);
            return this;
        }

        public Builder versoType(String versoType) {
            instance.setVersoType(versoType);
            return this;
        }

        public Builder logo(String logo) {
            instance.setLogo(logo);
            return this;
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        @Nonnull
        public HealthCardImpl build() {
            // Returns the builder's own instance after applyDefaults, not a copy, so setter calls
            // on the builder after build change the object already returned.
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged, so build yields the instance exactly as the setters left it.
     */
    public HealthCardImpl applyDefaults() {
        return this;
    }
}
