/*
 * Holds one validation result as a mutable model with seven fields. It can be filled through its
 * setters, its fluent Builder or by copying another DentalClaimValidation. The accessors back
 * equals, hashCode and copyFrom, so those three methods must keep the same field list.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Fields are package-private, and reads from outside go through the interface accessors.
 */
public class DentalClaimValidationImpl implements DentalClaimValidation, SCRATCHMutableCopyable<DentalClaimValidation> {
    String procedureCode;
    boolean isTeethSurfaceValid;
    boolean isTeethCodeValid;
    boolean isLabFeesRequired;
    boolean isTeethCodeRequired;
    boolean isTeethSurfaceRequired;
    /**
     * Boxed, so it can be null when the reply omits a count, unlike the primitive boolean flags,
     * which default to false.
     */
    Integer requiredTeethSurfaceCount;

    /**
     * Takes a field-by-field copy of any implementation. The only reference fields are String and
     * Integer, both immutable, so the copy does not share mutable state with its source.
     */
    public DentalClaimValidationImpl(DentalClaimValidation copy) {
        this();
        this.copyFrom(copy);
    }

    public DentalClaimValidationImpl() {
    }

    @Override
    public String procedureCode() {
        return this.procedureCode;
    }

    @Override
    public boolean isTeethSurfaceValid() {
        return this.isTeethSurfaceValid;
    }

    @Override
    public boolean isTeethCodeValid() {
        return this.isTeethCodeValid;
    }

    @Override
    public boolean isLabFeesRequired() {
        return this.isLabFeesRequired;
    }

    @Override
    public boolean isTeethCodeRequired() {
        return this.isTeethCodeRequired;
    }

    @Override
    public boolean isTeethSurfaceRequired() {
        return this.isTeethSurfaceRequired;
    }

    @Override
    public Integer requiredTeethSurfaceCount() {
        return this.requiredTeethSurfaceCount;
    }

    public void setProcedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
    }

    public void setIsTeethSurfaceValid(boolean isTeethSurfaceValid) {
        this.isTeethSurfaceValid = isTeethSurfaceValid;
    }

    public void setIsTeethCodeValid(boolean isTeethCodeValid) {
        this.isTeethCodeValid = isTeethCodeValid;
    }

    public void setIsLabFeesRequired(boolean isLabFeesRequired) {
        this.isLabFeesRequired = isLabFeesRequired;
    }

    public void setIsTeethCodeRequired(boolean isTeethCodeRequired) {
        this.isTeethCodeRequired = isTeethCodeRequired;
    }

    public void setIsTeethSurfaceRequired(boolean isTeethSurfaceRequired) {
        this.isTeethSurfaceRequired = isTeethSurfaceRequired;
    }

    public void setRequiredTeethSurfaceCount(Integer requiredTeethSurfaceCount) {
        this.requiredTeethSurfaceCount = requiredTeethSurfaceCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so an instance of a subclass never equals a plain
        // DentalClaimValidationImpl even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        DentalClaimValidation that = (DentalClaimValidation) o;

        // Null-safe comparison: two null codes are equal, while a null code and a non-null code
        // differ.
        if (this.procedureCode() != null ? !this.procedureCode().equals(that.procedureCode()) : that.procedureCode() != null)
            return false;
        if (this.isTeethSurfaceValid() != that.isTeethSurfaceValid()) return false;
        if (this.isTeethCodeValid() != that.isTeethCodeValid()) return false;
        if (this.isLabFeesRequired() != that.isLabFeesRequired()) return false;
        if (this.isTeethCodeRequired() != that.isTeethCodeRequired()) return false;
        if (this.isTeethSurfaceRequired() != that.isTeethSurfaceRequired()) return false;
        if (this.requiredTeethSurfaceCount() != null ? !this.requiredTeethSurfaceCount().equals(that.requiredTeethSurfaceCount()) : that.requiredTeethSurfaceCount() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with a multiplier of 31, in the same order equals checks them. With
        // a null code, only isTeethSurfaceValid true and a null count, the result goes 0, 1, 31,
        // 961, 29791, 923521 and ends at 28629151.
        int result = 0;

        result = 31 * result + (procedureCode() != null ? procedureCode().hashCode() : 0);
        result = 31 * result + (isTeethSurfaceValid() ? 1 : 0);
        result = 31 * result + (isTeethCodeValid() ? 1 : 0);
        result = 31 * result + (isLabFeesRequired() ? 1 : 0);
        result = 31 * result + (isTeethCodeRequired() ? 1 : 0);
        result = 31 * result + (isTeethSurfaceRequired() ? 1 : 0);
        result = 31 * result + (requiredTeethSurfaceCount() != null ? requiredTeethSurfaceCount().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "DentalClaimValidation{" +
                "procedureCode=" + procedureCode +
                ", isTeethSurfaceValid=" + isTeethSurfaceValid +
                ", isTeethCodeValid=" + isTeethCodeValid +
                ", isLabFeesRequired=" + isLabFeesRequired +
                ", isTeethCodeRequired=" + isTeethCodeRequired +
                ", isTeethSurfaceRequired=" + isTeethSurfaceRequired +
                ", requiredTeethSurfaceCount=" + requiredTeethSurfaceCount +
                '}';
    }

    @Nonnull
    public DentalClaimValidation validateNonnull() {
        // Collects the names of nonnull fields found to be null and throws if there are any. This
        // model adds no field to the list, so the call returns this.
        List<String> nullInvalidFields = new ArrayList<>();

        if (!nullInvalidFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullInvalidFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public DentalClaimValidationImpl newCopy() {
        // Returns an independent instance; later setters on either object do not affect the other.
        return new DentalClaimValidationImpl(this);
    }

    /**
     * Overwrites all seven fields, including setting procedureCode and the count to null when the
     * source holds null.
     */
    @Override
    public void copyFrom(@Nonnull DentalClaimValidation that) {
        this.procedureCode = that.procedureCode();
        this.isTeethSurfaceValid = that.isTeethSurfaceValid();
        this.isTeethCodeValid = that.isTeethCodeValid();
        this.isLabFeesRequired = that.isLabFeesRequired();
        this.isTeethCodeRequired = that.isTeethCodeRequired();
        this.isTeethSurfaceRequired = that.isTeethSurfaceRequired();
        this.requiredTeethSurfaceCount = that.requiredTeethSurfaceCount();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull DentalClaimValidation base) {
        return new Builder(base);
    }

    /**
     * No field has a default value, so this returns the same instance unchanged. Builder and
     * mapper both call it before returning.
     */
    public DentalClaimValidationImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps one instance and sets its fields in place through the setters.
     */
    public static class Builder {
        private final DentalClaimValidationImpl instance;

        public Builder() {
            this.instance = new DentalClaimValidationImpl();
        }

        /**
         * Starts from a copy of base, so base itself is never modified.
         */
        public Builder(@Nonnull DentalClaimValidation base) {
            this.instance = new DentalClaimValidationImpl(base);
        }

        public Builder procedureCode(String value) {
            this.instance.setProcedureCode(value);
            return this;
        }

        public Builder isTeethSurfaceValid(boolean value) {
            this.instance.setIsTeethSurfaceValid(value);
            return this;
        }

        public Builder isTeethCodeValid(boolean value) {
            this.instance.setIsTeethCodeValid(value);
            return this;
        }

        public Builder isLabFeesRequired(boolean value) {
            this.instance.setIsLabFeesRequired(value);
            return this;
        }

        public Builder isTeethCodeRequired(boolean value) {
            this.instance.setIsTeethCodeRequired(value);
            return this;
        }

        public Builder isTeethSurfaceRequired(boolean value) {
            this.instance.setIsTeethSurfaceRequired(value);
            return this;
        }

        public Builder requiredTeethSurfaceCount(Integer value) {
            this.instance.setRequiredTeethSurfaceCount(value);
            return this;
        }

        @Nonnull
        public DentalClaimValidationImpl build() {
            // Returns the builder's own instance rather than a copy, so setter calls made on the
            // builder after build still change the returned object.
            return instance.applyDefaults();
        }
    }
}
