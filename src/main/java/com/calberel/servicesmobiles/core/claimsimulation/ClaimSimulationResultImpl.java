/*
 * Mutable value object for the result of a claim simulation: the request that was checked,
 * eligibility details, three amounts, deduction messages and contract limits. Dates are copied on
 * the way in and out, so callers cannot change the stored dates through a reference they hold.
 * Copying goes through `copyFrom`, which builds new request and contract limit objects and new
 * lists, and `newCopy`, the copy constructor and `Builder` all rely on it. `equals` and `hashCode`
 * compare all ten fields through their getters.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Fields are package-private, so code in this package can set them directly without the date
 * copying that the setters do.
 */
public class ClaimSimulationResultImpl implements ClaimSimulationResult, SCRATCHMutableCopyable<ClaimSimulationResult> {
    /**
     * Only `copyFrom` replaces this with a new `ClaimSimulationRequestImpl`; the setter keeps the
     * reference it is given.
     */
    ClaimSimulationRequest request;

    String serviceDescription;

    Date eligibilityDate;

    String eligibilityNote;

    Date submitDate;

    double deductibleAmount;

    double coPaymentAmount;

    double refundedAmount;

    /**
     * May be null; the setter and the builder's list setter store the list reference as given,
     * without copying it.
     */
    List<String> deductionsMessage;

    /**
     * May be null; elements may also be null, and `deepCopyContractLimits` keeps those nulls in
     * place.
     */
    List<ClaimSimulationResultContractLimit> contractLimits;

    /**
     * Starts from the defaults of the no-argument constructor, then takes every field from
     * `object` through `copyFrom`.
     */
    public ClaimSimulationResultImpl(@Nonnull ClaimSimulationResult object) {
        this();
        copyFrom(object);
    }

    public ClaimSimulationResultImpl() {
    }

    @Override
    public ClaimSimulationRequest request() {
        return this.request;
    }

    @Override
    public String serviceDescription() {
        return this.serviceDescription;
    }

    @Override
    public Date eligibilityDate() {
        // Returns a new `Date` each time, so changing the returned value does not change this
        // result.
        return this.eligibilityDate == null ? null : new Date(this.eligibilityDate.getTime());
    }

    @Override
    public String eligibilityNote() {
        return this.eligibilityNote;
    }

    @Override
    public Date submitDate() {
        return this.submitDate == null ? null : new Date(this.submitDate.getTime());
    }

    @Override
    public double deductibleAmount() {
        return this.deductibleAmount;
    }

    @Override
    public double coPaymentAmount() {
        return this.coPaymentAmount;
    }

    @Override
    public double refundedAmount() {
        return this.refundedAmount;
    }

    @Override
    public List<String> deductionsMessage() {
        return this.deductionsMessage;
    }

    @Override
    public List<ClaimSimulationResultContractLimit> contractLimits() {
        return this.contractLimits;
    }

    public void setRequest(ClaimSimulationRequest request) {
        this.request = request;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setEligibilityDate(Date eligibilityDate) {
        // Stores a copy, so later changes to the caller's `Date` do not reach this object.
        this.eligibilityDate = eligibilityDate == null ? null : new Date(eligibilityDate.getTime());
    }

    public void setEligibilityNote(String eligibilityNote) {
        this.eligibilityNote = eligibilityNote;
    }

    public void setSubmitDate(Date submitDate) {
        this.submitDate = submitDate == null ? null : new Date(submitDate.getTime());
    }

    public void setDeductibleAmount(double deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public void setCoPaymentAmount(double coPaymentAmount) {
        this.coPaymentAmount = coPaymentAmount;
    }

    public void setRefundedAmount(double refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public void setDeductionsMessage(List<String> deductionsMessage) {
        this.deductionsMessage = deductionsMessage;
    }

    public void setContractLimits(List<ClaimSimulationResultContractLimit> contractLimits) {
        this.contractLimits = contractLimits;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses `getClass`, so only a `ClaimSimulationResultImpl` can be equal to another one, not
        // a different implementation of `ClaimSimulationResult`.
        if (o == null || getClass() != o.getClass()) return false;

        ClaimSimulationResult that = (ClaimSimulationResult) o;

        if (request() != null ? !request().equals(that.request()) : that.request() != null) return false;
        if (serviceDescription() != null ? !serviceDescription().equals(that.serviceDescription()) : that.serviceDescription() != null) return false;
        // Compares dates by value; the getter returns a copy, and `Date.equals` compares the time
        // in milliseconds.
        if (eligibilityDate() != null ? !eligibilityDate().equals(that.eligibilityDate()) : that.eligibilityDate() != null) return false;
        if (eligibilityNote() != null ? !eligibilityNote().equals(that.eligibilityNote()) : that.eligibilityNote() != null) return false;
        if (submitDate() != null ? !submitDate().equals(that.submitDate()) : that.submitDate() != null) return false;

        // `Double.compare` treats NaN as equal to NaN and 0.0 as different from -0.0, unlike `==`;
        // for example, 0.0 and -0.0 give a non-zero result, so the objects are unequal.
        if (Double.compare(deductibleAmount(), that.deductibleAmount()) != 0) return false;
        if (Double.compare(coPaymentAmount(), that.coPaymentAmount()) != 0) return false;
        if (Double.compare(refundedAmount(), that.refundedAmount()) != 0) return false;

        if (deductionsMessage() != null ? !deductionsMessage().equals(that.deductionsMessage()) : that.deductionsMessage() != null) return false;
        return contractLimits() != null ? contractLimits().equals(that.contractLimits()) : that.contractLimits() == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as `equals`, in the same order, so equal objects always get equal
        // hash codes.
        int result = 0;

        result = 31 * result + (request() != null ? request().hashCode() : 0);
        result = 31 * result + (serviceDescription() != null ? serviceDescription().hashCode() : 0);
        result = 31 * result + (eligibilityDate() != null ? eligibilityDate().hashCode() : 0);
        result = 31 * result + (eligibilityNote() != null ? eligibilityNote().hashCode() : 0);
        result = 31 * result + (submitDate() != null ? submitDate().hashCode() : 0);

        long temp;
        temp = Double.doubleToLongBits(deductibleAmount());
        // Folds the 64-bit bit pattern into 32 bits, the same value `Double.hashCode` returns;
        // because the bit patterns of 0.0 and -0.0 differ, their hashes differ too, which matches
        // `equals`.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(coPaymentAmount());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(refundedAmount());
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        result = 31 * result + (deductionsMessage() != null ? deductionsMessage().hashCode() : 0);
        result = 31 * result + (contractLimits() != null ? contractLimits().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of using the getters, so the dates are printed without
        // being copied.
        return "ClaimSimulationResult{" +
                "request=" + request +
                ", serviceDescription=" + serviceDescription +
                ", eligibilityDate=" + eligibilityDate +
                ", eligibilityNote=" + eligibilityNote +
                ", submitDate=" + submitDate +
                ", deductibleAmount=" + deductibleAmount +
                ", coPaymentAmount=" + coPaymentAmount +
                ", refundedAmount=" + refundedAmount +
                ", deductionsMessage=" + deductionsMessage +
                ", contractLimits=" + contractLimits +
                '}';
    }

    @Nonnull
    public ClaimSimulationResult validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public ClaimSimulationResultImpl newCopy() {
        // The new object shares no lists or nested contract limit objects with this one.
        return new ClaimSimulationResultImpl(this);
    }

    private List<String> deepCopyDeductionsMessage(List<String> source) {
        if (source == null) {
            return null;
        }
        // The strings themselves are shared, but the target is a new mutable list, so adding or
        // removing elements does not affect the source.
        List<String> target = new ArrayList<String>();
        for (String element : source) {
            target.add(element);
        }
        return target;
    }
    private List<ClaimSimulationResultContractLimit> deepCopyContractLimits(List<ClaimSimulationResultContractLimit> source) {
        if (source == null) {
            return null;
        }
        List<ClaimSimulationResultContractLimit> target = new ArrayList<ClaimSimulationResultContractLimit>();
        for (ClaimSimulationResultContractLimit element : source) {
            // Each non-null limit is copied into a new `ClaimSimulationResultContractLimitImpl`,
            // whatever its implementation class, and nulls stay at their index.
            target.add(element == null ? null : new ClaimSimulationResultContractLimitImpl(element));
        }
        return target;
    }

    @Override
    public void copyFrom(@Nonnull ClaimSimulationResult source) {
        // The request is copied into a new impl instead of being shared, so editing the copy's
        // request leaves the source's request unchanged.
        this.request = source.request() == null ? null : new ClaimSimulationRequestImpl(source.request());
        this.serviceDescription = source.serviceDescription();
        // Taken straight from the source getter without a new `Date` here, so this relies on that
        // getter for any copy.
        this.eligibilityDate = source.eligibilityDate();
        this.eligibilityNote = source.eligibilityNote();
        this.submitDate = source.submitDate();
        this.deductibleAmount = source.deductibleAmount();
        this.coPaymentAmount = source.coPaymentAmount();
        this.refundedAmount = source.refundedAmount();
        this.deductionsMessage = deepCopyDeductionsMessage(source.deductionsMessage());
        this.contractLimits = deepCopyContractLimits(source.contractLimits());
    }

    @Nonnull
    public static ClaimSimulationResultImpl.Builder builder() {
        return new ClaimSimulationResultImpl.Builder();
    }

    @Nonnull
    public static ClaimSimulationResultImpl.Builder builder(@Nonnull ClaimSimulationResult object) {
        return new ClaimSimulationResultImpl.Builder(object);
    }

    /**
     * Returns this same instance with no field changed; `build` and the mapper call it after the
     * fields are set.
     */
    public ClaimSimulationResultImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * One instance for the whole life of the builder, so each setter call changes the object
         * that `build` will return.
         */
        private final ClaimSimulationResultImpl instance;

        public Builder() {
            this.instance = new ClaimSimulationResultImpl();
        }

        public Builder(@Nonnull ClaimSimulationResult object) {
            this.instance = new ClaimSimulationResultImpl(object);
        }

        public ClaimSimulationResultImpl.Builder request(ClaimSimulationRequest request) {
            this.instance.setRequest(request);
            return this;
        }

        public ClaimSimulationResultImpl.Builder serviceDescription(String serviceDescription) {
            this.instance.setServiceDescription(serviceDescription);
            return this;
        }

        public ClaimSimulationResultImpl.Builder eligibilityDate(Date eligibilityDate) {
            this.instance.setEligibilityDate(eligibilityDate);
            return this;
        }

        public ClaimSimulationResultImpl.Builder eligibilityNote(String eligibilityNote) {
            this.instance.setEligibilityNote(eligibilityNote);
            return this;
        }

        public ClaimSimulationResultImpl.Builder submitDate(Date submitDate) {
            this.instance.setSubmitDate(submitDate);
            return this;
        }

        public ClaimSimulationResultImpl.Builder deductibleAmount(double deductibleAmount) {
            this.instance.setDeductibleAmount(deductibleAmount);
            return this;
        }

        public ClaimSimulationResultImpl.Builder coPaymentAmount(double coPaymentAmount) {
            this.instance.setCoPaymentAmount(coPaymentAmount);
            return this;
        }

        public ClaimSimulationResultImpl.Builder refundedAmount(double refundedAmount) {
            this.instance.setRefundedAmount(refundedAmount);
            return this;
        }

        public ClaimSimulationResultImpl.Builder deductionsMessage(List<String> deductionsMessage) {
            this.instance.setDeductionsMessage(deductionsMessage);
            return this;
        }

        public ClaimSimulationResultImpl.Builder addDeductionsMessageElement(@Nonnull String element) {
            // Builds a new list on every call instead of adding to the existing one, so a list
            // passed in earlier, such as an unmodifiable list from a mapper, is never modified.
            List<String> newList = new ArrayList<String>();
            if (this.instance.deductionsMessage() != null) {
                newList.addAll(this.instance.deductionsMessage());
            }
            newList.add(element);
            this.instance.setDeductionsMessage(newList);
            return this;
        }

        public ClaimSimulationResultImpl.Builder contractLimits(List<ClaimSimulationResultContractLimit> contractLimits) {
            this.instance.setContractLimits(contractLimits);
            return this;
        }

        public ClaimSimulationResultImpl.Builder addContractLimitsElement(@Nonnull ClaimSimulationResultContractLimit element) {
            // Same copy-then-append step as for deduction messages, with each add copying the
            // whole list again.
            List<ClaimSimulationResultContractLimit> newList = new ArrayList<ClaimSimulationResultContractLimit>();
            if (this.instance.contractLimits() != null) {
                newList.addAll(this.instance.contractLimits());
            }
            newList.add(element);
            this.instance.setContractLimits(newList);
            return this;
        }

        @Nonnull
        public ClaimSimulationResultImpl build() {
            // Returns the builder's own instance, not a copy, so calling more builder methods
            // after `build` also changes the object already returned.
            return this.instance.applyDefaults();
        }
    }
}
