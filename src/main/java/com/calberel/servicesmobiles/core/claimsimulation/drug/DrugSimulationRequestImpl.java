/*
 * Mutable implementation of the drug simulation request, holding a drug id, DIN, plan member id
 * and dependent identifier. The package-private constructor leaves every field null, so code
 * outside this package makes instances through the Builder or the copy constructor. Within this
 * class, nulls are checked only by validateNonnull. equals, hashCode and toString all cover the
 * four fields in declaration order.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DrugSimulationRequestImpl implements DrugSimulationRequest,  SCRATCHMutableCopyable<DrugSimulationRequest> {
    /**
     * Nothing rejects null when a value is assigned, so a field stays null until it is set or
     * copied.
     */
    @Nonnull
    Long drugId;
    
    @Nonnull
    String din;
    
    @Nonnull
    Long planMemberId;
    
    @Nonnull
    String dependentIdentifier;
    
    /**
     * source must be non-null. copyFrom takes its four values as they are, including any nulls it
     * returns despite the annotations.
     */
    public DrugSimulationRequestImpl(DrugSimulationRequest source) {
        this();
        copyFrom(source);
    }
    
    DrugSimulationRequestImpl() {
        
    }
    
    /**
     * Get drugId
     */
    @Override
    @Nonnull
    public Long drugId() {
        return drugId;
    }
    
    /**
     * Get din
     */
    @Override
    @Nonnull
    public String din() {
        return din;
    }
    
    /**
     * Get planMemberId
     */
    @Override
    @Nonnull
    public Long planMemberId() {
        return planMemberId;
    }
    
    /**
     * Get dependentIdentifier
     */
    @Override
    @Nonnull
    public String dependentIdentifier() {
        return dependentIdentifier;
    }
    
    /**
     * Set drugId
     */
    public void setDrugId(@Nonnull Long drugId) {
        this.drugId = drugId;
    }
    
    /**
     * Set din
     */
    public void setDin(@Nonnull String din) {
        this.din = din;
    }
    
    /**
     * Set planMemberId
     */
    public void setPlanMemberId(@Nonnull Long planMemberId) {
        this.planMemberId = planMemberId;
    }
    
    /**
     * Set dependentIdentifier
     */
    public void setDependentIdentifier(@Nonnull String dependentIdentifier) {
        this.dependentIdentifier = dependentIdentifier;
    }
    
    /**
     * Because of the getClass check, only another DrugSimulationRequestImpl can be equal. All four
     * fields must match, and null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        DrugSimulationRequest drugSimulationRequest = (DrugSimulationRequest) o;
        
        if (drugId() != null ? !drugId().equals(drugSimulationRequest.drugId()) : drugSimulationRequest.drugId() != null) return false;
        if (din() != null ? !din().equals(drugSimulationRequest.din()) : drugSimulationRequest.din() != null) return false;
        if (planMemberId() != null ? !planMemberId().equals(drugSimulationRequest.planMemberId()) : drugSimulationRequest.planMemberId() != null) return false;
        if (dependentIdentifier() != null ? !dependentIdentifier().equals(drugSimulationRequest.dependentIdentifier()) : drugSimulationRequest.dependentIdentifier() != null) return false;
        
        return true;
    }
    
    /**
     * Folds the fields in declaration order as result = 31 * result + hash, with null counting as
     * 0. For drugId 1, din null, planMemberId 2 and dependentIdentifier null, result goes 1, then
     * 31, then 963, then 29853.
     */
    @Override
    public int hashCode() {
        int result = (drugId() != null ? drugId().hashCode() : 0);
        result = 31 * result + (din() != null ? din().hashCode() : 0);
        result = 31 * result + (planMemberId() != null ? planMemberId().hashCode() : 0);
        result = 31 * result + (dependentIdentifier() != null ? dependentIdentifier().hashCode() : 0);
        return result;
    }
    
    @Override
    public java.lang.String toString() {
        return "DrugSimulationRequest{" +
            "drugId=" + drugId +
            ", din=" + din +
            ", planMemberId=" + planMemberId +
            ", dependentIdentifier=" + dependentIdentifier +
            '}';
    }
    
    /**
     * Collects the name of every null field in declaration order and throws once naming all of
     * them. With din and dependentIdentifier null, the message lists din, dependentIdentifier
     * after the prefix. When every field is set, it returns this.
     */
    @Nonnull
    public DrugSimulationRequest validateNonnull() {
        List<java.lang.String> __ModelGeneratorFieldNames = new ArrayList<java.lang.String>();
        if(drugId() == null) {
            __ModelGeneratorFieldNames.add("drugId");
        }
        if(din() == null) {
            __ModelGeneratorFieldNames.add("din");
        }
        if(planMemberId() == null) {
            __ModelGeneratorFieldNames.add("planMemberId");
        }
        if(dependentIdentifier() == null) {
            __ModelGeneratorFieldNames.add("dependentIdentifier");
        }
        if(!__ModelGeneratorFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__ModelGeneratorFieldNames, ", "));
        }
        return this;
    }
    
    @Override
    @Nonnull
    public DrugSimulationRequestImpl newCopy() {
        return new DrugSimulationRequestImpl(this);
    }
    
    /**
     * Copies references directly; Long and String are immutable, so the copy shares no mutable
     * state with source.
     */
    @Override
    public void copyFrom(@Nonnull final DrugSimulationRequest source) {
        this.drugId = source.drugId();
        this.din = source.din();
        this.planMemberId = source.planMemberId();
        this.dependentIdentifier = source.dependentIdentifier();
    }
    
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
    
    @Nonnull
    public static Builder builder(@Nonnull final DrugSimulationRequest source) {
        return new Builder(source);
    }
    
    /**
     * There are no defaults, so build() returns the builder's own instance unchanged.
     */
    public DrugSimulationRequestImpl applyDefaults() {
        return this;
    }
    
    
    /**
     * The annotation lists the four required fields. build() itself does not call validateNonnull,
     * so callers who need that guarantee call it on the result.
     */
    @SCRATCHBuilderCheck({"drugId","din","planMemberId","dependentIdentifier"})
    public static class Builder {
        private final DrugSimulationRequestImpl instance;
        
        public Builder() {
            instance = new DrugSimulationRequestImpl();
        }
        
        // Starts from a copy of source, so the setters change the copy and leave source untouched.
        public Builder(@Nonnull final DrugSimulationRequest source) {
            instance = new DrugSimulationRequestImpl(source);
        }
        
        public Builder drugId(@Nonnull final Long drugId) {
            instance.setDrugId(drugId);
            return this;
        }
        
        public Builder din(@Nonnull final String din) {
            instance.setDin(din);
            return this;
        }
        
        public Builder planMemberId(@Nonnull final Long planMemberId) {
            instance.setPlanMemberId(planMemberId);
            return this;
        }
        
        public Builder dependentIdentifier(@Nonnull final String dependentIdentifier) {
            instance.setDependentIdentifier(dependentIdentifier);
            return this;
        }
        
        // Repeated build() calls return the same instance, and setters called afterwards keep
        // changing it.
        @Nonnull
        public DrugSimulationRequestImpl build() {
            return instance.applyDefaults();
        }
    }
}
