/*
 * Holds the eight fields of a claim simulation request in a mutable object that implements the
 * read-only ClaimSimulationRequest view and a copy contract. Values arrive through the setters,
 * through copyFrom (which the copy constructor and newCopy also use), or through the nested
 * Builder. The Builder wraps one instance and returns it from build after applyDefaults. The
 * service date is copied on the way in and on the way out, so no caller shares the stored Date.
 * equals and hashCode cover all eight fields, reading them through the accessors.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class ClaimSimulationRequestImpl implements ClaimSimulationRequest,
        SCRATCHMutableCopyable<ClaimSimulationRequest> {
    /**
     * Primitive, so an unset instance reports 0.0 rather than null. Equality uses Double.compare
     * and hashing uses the raw bit pattern.
     */
    double amountRequested;
    String certificateNumber;
    String dependentIdentifier;
    /**
     * Boxed, so null means not set. equals and hashCode treat null as a value of its own.
     */
    Integer planMemberId;
    String provinceCode;
    /**
     * Set through setServiceDate or copyFrom. The accessor hands out a new Date each time, so
     * callers cannot change this one.
     */
    Date serviceDate;
    String serviceTypeCode;
    String serviceTypeId;

    /**
     * Starts empty, then pulls every field from the given object through its accessors. A null
     * argument fails in copyFrom on the first accessor call.
     */
    public ClaimSimulationRequestImpl(final ClaimSimulationRequest copyFromObject) {
        this();
        copyFrom(copyFromObject);
    }

    public ClaimSimulationRequestImpl() {
    }

    @Override
    public Integer planMemberId() {
        return this.planMemberId;
    }

    @Override
    public String certificateNumber() {
        return this.certificateNumber;
    }

    @Override
    public String dependentIdentifier() {
        return this.dependentIdentifier;
    }

    @Override
    public String serviceTypeId() {
        return this.serviceTypeId;
    }

    @Override
    public String serviceTypeCode() {
        return this.serviceTypeCode;
    }

    @Override
    public Date serviceDate() {
        // Returns a new Date with the same millisecond value, so changing the result leaves this
        // request's date unchanged.
        return (this.serviceDate == null) ? null : new Date(this.serviceDate.getTime());
    }

    @Override
    public double amountRequested() {
        return this.amountRequested;
    }

    @Override
    public String provinceCode() {
        return this.provinceCode;
    }

    public void setPlanMemberId(final Integer planMemberId) {
        this.planMemberId = planMemberId;
    }

    public void setCertificateNumber(final String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setDependentIdentifier(final String dependentIdentifier) {
        this.dependentIdentifier = dependentIdentifier;
    }

    public void setServiceTypeId(final String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setServiceTypeCode(final String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public void setServiceDate(final Date serviceDate) {
        // Stores a copy, so the caller may go on changing its own Date without touching this
        // request.
        this.serviceDate = (serviceDate == null) ? null : new Date(serviceDate.getTime());
    }

    public void setAmountRequested(final double amountRequested) {
        this.amountRequested = amountRequested;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so a subclass or another implementation of the interface with
        // the same values is never equal to this one.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final ClaimSimulationRequest that = (ClaimSimulationRequest) o;

        if ((planMemberId() != null) ? (!planMemberId().equals(that.planMemberId()))
                : (that.planMemberId() != null)) {
            return false;
        }
        if ((certificateNumber() != null) ? (!certificateNumber().equals(that.certificateNumber()))
                : (that.certificateNumber() != null)) {
            return false;
        }
        if ((dependentIdentifier() != null) ? (!dependentIdentifier().equals(
                that.dependentIdentifier())) : (that.dependentIdentifier() != null)) {
            return false;
        }
        if ((serviceTypeId() != null) ? (!serviceTypeId().equals(that.serviceTypeId()))
                : (that.serviceTypeId() != null)) {
            return false;
        }
        if ((serviceTypeCode() != null) ? (!serviceTypeCode().equals(that.serviceTypeCode()))
                : (that.serviceTypeCode() != null)) {
            return false;
        }
        if ((serviceDate() != null) ? (!serviceDate().equals(that.serviceDate()))
                : (that.serviceDate() != null)) {
            return false;
        }
        // Double.compare instead of ==, so two NaN amounts count as equal while 0.0 and -0.0 do
        // not. This matches the bit patterns used in hashCode.
        if (Double.compare(amountRequested(), that.amountRequested()) != 0) {
            return false;
        }
        if ((provinceCode() != null) ? (!provinceCode().equals(that.provinceCode()))
                : (that.provinceCode() != null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields that equals checks, with multiplier 31, and a null field
        // adds 0. An instance with every field unset and an amount of 0.0 hashes to 0.
        int result = 0;
        result = (31 * result) + ((planMemberId() != null) ? planMemberId().hashCode() : 0);
        result = (31 * result) + ((certificateNumber() != null) ? certificateNumber().hashCode() : 0);
        result =
                (31 * result)
                        + ((dependentIdentifier() != null) ? dependentIdentifier().hashCode() : 0);
        result = (31 * result) + ((serviceTypeId() != null) ? serviceTypeId().hashCode() : 0);
        result = (31 * result) + ((serviceTypeCode() != null) ? serviceTypeCode().hashCode() : 0);
        result = (31 * result) + ((serviceDate() != null) ? serviceDate().hashCode() : 0);
        // Folds the 64-bit pattern into an int by XOR of its two halves. For example, 1.0 is
        // 0x3FF0000000000000, so its term is 0x3FF00000, or 1072693248.
        final long temp = Double.doubleToLongBits(amountRequested());
        result = (31 * result) + (int) (temp ^ (temp >>> 32));
        result = (31 * result) + ((provinceCode() != null) ? provinceCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so the date prints through Date.toString and the amount
        // through the double's string form.
        return "ClaimSimulationRequest{"
                + "planMemberId="
                + this.planMemberId
                + ", certificateNumber="
                + this.certificateNumber
                + ", dependentIdentifier="
                + this.dependentIdentifier
                + ", serviceTypeId="
                + this.serviceTypeId
                + ", serviceTypeCode="
                + this.serviceTypeCode
                + ", serviceDate="
                + this.serviceDate
                + ", amountRequested="
                + this.amountRequested
                + ", provinceCode="
                + this.provinceCode
                + '}';
    }

    @Nonnull
    public ClaimSimulationRequest validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                    + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public ClaimSimulationRequestImpl newCopy() {
        // Goes through the copy constructor, so the new object gets its own Date copy from
        // serviceDate().
        return new ClaimSimulationRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final ClaimSimulationRequest copyFromObject) {
        this.planMemberId = copyFromObject.planMemberId();
        this.certificateNumber = copyFromObject.certificateNumber();
        this.dependentIdentifier = copyFromObject.dependentIdentifier();
        this.serviceTypeId = copyFromObject.serviceTypeId();
        this.serviceTypeCode = copyFromObject.serviceTypeCode();
        this.serviceDate = copyFromObject.serviceDate();
        this.amountRequested = copyFromObject.amountRequested();
        this.provinceCode = copyFromObject.provinceCode();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final ClaimSimulationRequest copyFromObject) {
        return new Builder(copyFromObject);
    }

    /**
     * Sets nothing and returns this same object, so build() and the mapper can call it as a last
     * step.
     */
    public ClaimSimulationRequestImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps one instance for its whole life. Each method calls the matching setter and returns the
     * builder for chaining.
     */
    public static class Builder {
        private final ClaimSimulationRequestImpl instance;

        public Builder() {
            instance = new ClaimSimulationRequestImpl();
        }

        /**
         * Seeds the wrapped instance from an existing request through the copy constructor, so a
         * changed variant can be built from it.
         */
        public Builder(@Nonnull final ClaimSimulationRequest copyFromObject) {
            instance = new ClaimSimulationRequestImpl(copyFromObject);
        }

        public Builder planMemberId(final Integer planMemberId) {
            instance.setPlanMemberId(planMemberId);
            return this;
        }

        public Builder certificateNumber(final String certificateNumber) {
            instance.setCertificateNumber(certificateNumber);
            return this;
        }

        public Builder dependentIdentifier(final String dependentIdentifier) {
            instance.setDependentIdentifier(dependentIdentifier);
            return this;
        }

        public Builder serviceTypeId(final String serviceTypeId) {
            instance.setServiceTypeId(serviceTypeId);
            return this;
        }

        public Builder serviceTypeCode(final String serviceTypeCode) {
            instance.setServiceTypeCode(serviceTypeCode);
            return this;
        }

        public Builder serviceDate(final Date serviceDate) {
            instance.setServiceDate(serviceDate);
            return this;
        }

        public Builder amountRequested(final double amountRequested) {
            instance.setAmountRequested(amountRequested);
            return this;
        }

        public Builder provinceCode(final String provinceCode) {
            instance.setProvinceCode(provinceCode);
            return this;
        }

        @Nonnull
        public ClaimSimulationRequestImpl build() {
            // Returns the wrapped instance itself, not a copy, so further calls on this builder
            // change the object already built.
            return instance.applyDefaults();
        }
    }
}
