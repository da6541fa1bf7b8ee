/*
 * Holds the six values of a dental claim validation request as a mutable object, with a fluent
 * Builder and copy support. The Builder wraps one instance and forwards each call to that
 * instance's setter. On build it runs applyDefaults, which fills the teeth code and surface when
 * they are null. The setter and getter each copy the service date, so a Date passed in or handed
 * out can change without touching the stored one. The other fields are Long and String values,
 * which cannot change. Equality and hashing go through the accessors and cover all six fields.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class DentalClaimValidationRequestImpl implements DentalClaimValidationRequest, SCRATCHMutableCopyable<DentalClaimValidationRequest> {
    /**
     * Fields are package-private, so code in this package can assign them directly and skip the
     * Date copy made in setServiceDate.
     */
    Long planMemberID;
    String providerProvinceCode;
    String procedureCode;
    Date serviceDate;
    String teethCode;
    String teethSurface;

    public DentalClaimValidationRequestImpl() {
    }

    /**
     * Copies the six values through copyFrom without calling applyDefaults, so a null teeth code
     * or surface stays null in the copy.
     */
    public DentalClaimValidationRequestImpl(DentalClaimValidationRequest dentalClaimValidationRequest) {
        this();
        copyFrom(dentalClaimValidationRequest);
    }

    @Override
    public Long planMemberID() {
        return planMemberID;
    }

    @Override
    public String providerProvinceCode() {
        return providerProvinceCode;
    }

    @Override
    public String procedureCode() {
        return procedureCode;
    }

    @Override
    public Date serviceDate() {
        // Returns a new Date on each call. equals and hashCode still work because Date compares
        // and hashes by its millisecond time.
        return serviceDate == null ? null : new Date(serviceDate.getTime());
    }

    @Override
    public String teethCode() {
        return teethCode;
    }

    @Override
    public String teethSurface() {
        return teethSurface;
    }

    public void setPlanMemberID(Long planMemberID) {
        this.planMemberID = planMemberID;
    }

    public void setProviderProvinceCode(String providerProvinceCode) {
        this.providerProvinceCode = providerProvinceCode;
    }

    public void setProcedureCode(String procedureCode) {
        this.procedureCode = procedureCode;
    }

    public void setServiceDate(Date serviceDate) {
        // Stores a copy, so later changes to the caller's Date do not alter this request. Passing
        // null clears the date.
        this.serviceDate = serviceDate == null ? null : new Date(serviceDate.getTime());
    }

    public void setTeethCode(String teethCode) {
        this.teethCode = teethCode;
    }

    public void setTeethSurface(String teethSurface) {
        this.teethSurface = teethSurface;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared with getClass, a subclass instance never equals one of
        // this class, even when all six values match.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is to the interface, but the class check above already guarantees that o is
        // this same class.
        DentalClaimValidationRequest that = (DentalClaimValidationRequest) o;

        if (planMemberID() != null ? !planMemberID().equals(that.planMemberID()) : that.planMemberID() != null)
            return false;
        if (providerProvinceCode() != null ? !providerProvinceCode().equals(that.providerProvinceCode()) : that.providerProvinceCode() != null)
            return false;
        if (procedureCode() != null ? !procedureCode().equals(that.procedureCode()) : that.procedureCode() != null)
            return false;
        if (serviceDate() != null ? !serviceDate().equals(that.serviceDate()) : that.serviceDate() != null)
            return false;
        if (teethCode() != null ? !teethCode().equals(that.teethCode()) : that.teethCode() != null) return false;
        if (teethSurface() != null ? !teethSurface().equals(that.teethSurface()) : that.teethSurface() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields in declaration order, with null
        // counting as 0, so a request with every field null hashes to 0. It covers the same six
        // values that equals compares.
        int result = 0;
        result = 31 * result + (planMemberID() != null ? planMemberID().hashCode() : 0);
        result = 31 * result + (providerProvinceCode() != null ? providerProvinceCode().hashCode() : 0);
        result = 31 * result + (procedureCode() != null ? procedureCode().hashCode() : 0);
        result = 31 * result + (serviceDate() != null ? serviceDate().hashCode() : 0);
        result = 31 * result + (teethCode() != null ? teethCode().hashCode() : 0);
        result = 31 * result + (teethSurface() != null ? teethSurface().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors, so the stored Date is
        // printed without being copied.
        return "DentalClaimValidationRequest{" +
                "planMemberID=" + planMemberID +
                ", providerProvinceCode=" + providerProvinceCode +
                ", procedureCode=" + procedureCode +
                ", serviceDate=" + serviceDate +
                ", teethCode=" + teethCode +
                ", teethSurface=" + teethSurface +
                '}';
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public DentalClaimValidationRequest validateNonnull() {
        List<String> missingProperties = new ArrayList();

        if (!missingProperties.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingProperties, ", "));
        }

        return this;
    }

    /**
     * Fills only a null teeth code or surface, each with what SCRATCHDefaultProviderString
     * provides for a map holding the key "value". Fields that already have a value are left
     * untouched. Returns this so that build can return it directly.
     */
    public DentalClaimValidationRequestImpl applyDefaults() {
        if (teethCode() == null) {
            Map<String, String> parameters = SCRATCHMapBuilder.<String, String>builder()
                .and("value", "")
                .build();

            setTeethCode(new SCRATCHDefaultProviderString().provide(String.class, parameters));
        }
        if (teethSurface() == null) {
            Map<String, String> parameters = SCRATCHMapBuilder.<String, String>builder()
                .and("value", "")
                .build();

            setTeethSurface(new SCRATCHDefaultProviderString().provide(String.class, parameters));
        }

        return this;
    }

    @Override
    @Nonnull
    public DentalClaimValidationRequestImpl newCopy() {
        return new DentalClaimValidationRequestImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull DentalClaimValidationRequest from) {
        this.planMemberID = from.planMemberID();
        this.providerProvinceCode = from.providerProvinceCode();
        this.procedureCode = from.procedureCode();
        // For a source of this class, from.serviceDate() already returns a copy. The field is
        // assigned directly rather than through setServiceDate.
        this.serviceDate = from.serviceDate();
        this.teethCode = from.teethCode();
        this.teethSurface = from.teethSurface();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull DentalClaimValidationRequest request) {
        return new Builder(request);
    }

    /**
     * Wraps a single instance, and every setter method changes that instance in place.
     */
    public static class Builder {
        private final DentalClaimValidationRequestImpl instance;

        public Builder() {
            this.instance = new DentalClaimValidationRequestImpl();
        }

        public Builder(@Nonnull DentalClaimValidationRequest request) {
            this.instance = new DentalClaimValidationRequestImpl(request);
        }

        public Builder planMemberID(Long planMemberID) {
            this.instance.setPlanMemberID(planMemberID);
            return this;
        }

        public Builder providerProvinceCode(String providerProvinceCode) {
            this.instance.setProviderProvinceCode(providerProvinceCode);
            return this;
        }

        public Builder procedureCode(String procedureCode) {
            this.instance.setProcedureCode(procedureCode);
            return this;
        }

        public Builder serviceDate(Date serviceDate) {
            this.instance.setServiceDate(serviceDate);
            return this;
        }

        public Builder teethCode(String teethCode) {
            this.instance.setTeethCode(teethCode);
            return this;
        }

        public Builder teethSurface(String teethSurface) {
            this.instance.setTeethSurface(teethSurface);
            return this;
        }

        @Nonnull
        public DentalClaimValidationRequestImpl build() {
            // Returns the wrapped instance itself, not a copy, after applying defaults. Builder
            // calls made afterwards change the object already returned, and a second build returns
            // that same object.
            return instance.applyDefaults();
        }
    }
}
