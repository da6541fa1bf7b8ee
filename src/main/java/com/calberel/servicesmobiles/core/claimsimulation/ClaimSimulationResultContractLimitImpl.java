/*
 * Holds the six fields of one contract limit line of a claim simulation result in a mutable
 * object. It implements the read-only ClaimSimulationResultContractLimit view and a copy contract.
 * Fields are filled through the setters, through copyFrom (shared by the copy constructor and
 * newCopy), or through the nested Builder. The Builder wraps one instance and returns it from
 * build after applyDefaults. The coverage start date is copied on entry and on every read, so no
 * caller shares the stored Date.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class ClaimSimulationResultContractLimitImpl implements ClaimSimulationResultContractLimit,
        SCRATCHMutableCopyable<ClaimSimulationResultContractLimit> {
    /**
     * Both amounts are primitives, so an unset instance reports 0.0. numberOfTreatmentUsed is also
     * a double, so a fractional count is kept as given.
     */
    double amountUsed;
    String applicableTo;
    Date coverageStartDate;
    String limitDescription;
    double numberOfTreatmentUsed;
    String treatmentDescription;

    /**
     * Reads every field from the source through its accessors. A null source fails on the first
     * accessor call.
     */
    public ClaimSimulationResultContractLimitImpl(final ClaimSimulationResultContractLimit copyFromObject) {
        this();
        copyFrom(copyFromObject);
    }

    public ClaimSimulationResultContractLimitImpl() {
    }

    @Override
    public String applicableTo() {
        return this.applicableTo;
    }

    @Override
    public Date coverageStartDate() {
        // Each call returns a new Date with the stored milliseconds, so a caller that changes it
        // leaves this limit untouched.
        return (this.coverageStartDate == null) ? null : new Date(this.coverageStartDate.getTime());
    }

    @Override
    public String limitDescription() {
        return this.limitDescription;
    }

    @Override
    public String treatmentDescription() {
        return this.treatmentDescription;
    }

    @Override
    public double amountUsed() {
        return this.amountUsed;
    }

    @Override
    public double numberOfTreatmentUsed() {
        return this.numberOfTreatmentUsed;
    }

    public void setApplicableTo(final String applicableTo) {
        this.applicableTo = applicableTo;
    }

    public void setCoverageStartDate(final Date coverageStartDate) {
        // Keeps a copy of the caller's Date, or null when none is given.
        this.coverageStartDate =
                (coverageStartDate == null) ? null : new Date(coverageStartDate.getTime());
    }

    public void setLimitDescription(final String limitDescription) {
        this.limitDescription = limitDescription;
    }

    public void setTreatmentDescription(final String treatmentDescription) {
        this.treatmentDescription = treatmentDescription;
    }

    public void setAmountUsed(final double amountUsed) {
        this.amountUsed = amountUsed;
    }

    public void setNumberOfTreatmentUsed(final double numberOfTreatmentUsed) {
        this.numberOfTreatmentUsed = numberOfTreatmentUsed;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so another implementation of the interface with equal values still
        // compares unequal.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final ClaimSimulationResultContractLimit that = (ClaimSimulationResultContractLimit) o;

        if ((applicableTo() != null) ? (!applicableTo().equals(that.applicableTo())) : (that
                .applicableTo() != null)) {
            return false;
        }
        if ((coverageStartDate() != null) ? (!coverageStartDate().equals(that.coverageStartDate()))
                : (that.coverageStartDate() != null)) {
            return false;
        }
        if ((limitDescription() != null) ? (!limitDescription().equals(that.limitDescription()))
                : (that.limitDescription() != null)) {
            return false;
        }
        if ((treatmentDescription() != null) ? (!treatmentDescription().equals(
                that.treatmentDescription())) : (that.treatmentDescription() != null)) {
            return false;
        }
        // Double.compare makes two NaN values equal and keeps 0.0 apart from -0.0, in line with
        // the bit patterns hashed below.
        if (Double.compare(amountUsed(), that.amountUsed()) != 0) {
            return false;
        }
        if (Double.compare(numberOfTreatmentUsed(), that.numberOfTreatmentUsed()) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals, with multiplier 31, and null fields add 0. An
        // instance with every field unset and both doubles at 0.0 hashes to 0.
        int result = 0;
        result = (31 * result) + ((applicableTo() != null) ? applicableTo().hashCode() : 0);
        result = (31 * result) + ((coverageStartDate() != null) ? coverageStartDate().hashCode() : 0);
        result = (31 * result) + ((limitDescription() != null) ? limitDescription().hashCode() : 0);
        result =
                (31 * result)
                        + ((treatmentDescription() != null) ? treatmentDescription().hashCode() : 0);
        // temp is reused for both doubles, and each 64-bit pattern is folded by XOR of its halves.
        // For example, 2.0 is 0x4000000000000000, giving 0x40000000, or 1073741824.
        long temp = Double.doubleToLongBits(amountUsed());
        result = (31 * result) + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(numberOfTreatmentUsed());
        result = (31 * result) + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields directly, so the date shows through Date.toString.
        return "ClaimSimulationResultContractLimit{"
                + "applicableTo="
                + this.applicableTo
                + ", coverageStartDate="
                + this.coverageStartDate
                + ", limitDescription="
                + this.limitDescription
                + ", treatmentDescription="
                + this.treatmentDescription
                + ", amountUsed="
                + this.amountUsed
                + ", numberOfTreatmentUsed="
                + this.numberOfTreatmentUsed
                + '}';
    }

    @Nonnull
    public ClaimSimulationResultContractLimit validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: "
                    + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public ClaimSimulationResultContractLimitImpl newCopy() {
        // Built through the copy constructor, so the copy owns a fresh Date taken from
        // coverageStartDate().
        return new ClaimSimulationResultContractLimitImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final ClaimSimulationResultContractLimit copyFromObject) {
        this.applicableTo = copyFromObject.applicableTo();
        this.coverageStartDate = copyFromObject.coverageStartDate();
        this.limitDescription = copyFromObject.limitDescription();
        this.treatmentDescription = copyFromObject.treatmentDescription();
        this.amountUsed = copyFromObject.amountUsed();
        this.numberOfTreatmentUsed = copyFromObject.numberOfTreatmentUsed();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final ClaimSimulationResultContractLimit copyFromObject) {
        return new Builder(copyFromObject);
    }

    /**
     * Changes no field and returns this instance. build() calls it as its final step.
     */
    public ClaimSimulationResultContractLimitImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps a single instance. Every method forwards to the matching setter and returns the
     * builder so calls chain.
     */
    public static class Builder {
        private final ClaimSimulationResultContractLimitImpl instance;

        public Builder() {
            instance = new ClaimSimulationResultContractLimitImpl();
        }

        public Builder(@Nonnull final ClaimSimulationResultContractLimit copyFromObject) {
            instance = new ClaimSimulationResultContractLimitImpl(copyFromObject);
        }

        public Builder applicableTo(final String applicableTo) {
            instance.setApplicableTo(applicableTo);
            return this;
        }

        public Builder coverageStartDate(final Date coverageStartDate) {
            instance.setCoverageStartDate(coverageStartDate);
            return this;
        }

        public Builder limitDescription(final String limitDescription) {
            instance.setLimitDescription(limitDescription);
            return this;
        }

        public Builder treatmentDescription(final String treatmentDescription) {
            instance.setTreatmentDescription(treatmentDescription);
            return this;
        }

        public Builder amountUsed(final double amountUsed) {
            instance.setAmountUsed(amountUsed);
            return this;
        }

        public Builder numberOfTreatmentUsed(final double numberOfTreatmentUsed) {
            instance.setNumberOfTreatmentUsed(numberOfTreatmentUsed);
            return this;
        }

        @Nonnull
        public ClaimSimulationResultContractLimitImpl build() {
            // Hands back the wrapped instance, not a copy, so later builder calls still change the
            // object returned here.
            return instance.applyDefaults();
        }
    }
}
