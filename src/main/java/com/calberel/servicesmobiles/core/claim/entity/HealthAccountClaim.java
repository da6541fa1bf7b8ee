/*
 * Health-account claim that adds a medical professional and a list of HealthAccountClaimTreatment
 * entries to the GscClaim fields. Treatments are added, appended or replaced by index through the
 * claim, and each path ignores a null treatment. The list starts empty and can be replaced as a
 * whole through its setter.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.medicalprofessionals.entity.MedicalProfessionalInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthAccountClaim extends GscClaim implements Cloneable, Serializable {

    /**
     * A field of its own, separate from MedicalClaim's field of the same name, because this class
     * extends GscClaim directly.
     */
    private MedicalProfessionalInfo medicalProfessionalInfo;
    
    private List<HealthAccountClaimTreatment> healthAccountClaimTreatmentList = new ArrayList<HealthAccountClaimTreatment>();

    public HealthAccountClaim(){

    }

    /**
     * Goes through GscClaim(BaseClaim), so GSC fields stay at their defaults and the treatment
     * list starts empty.
     */
    public HealthAccountClaim(BaseClaim claim){
        super(claim);
    }

    /**
     * The copy gets its own list object. Adding or replacing treatments on one claim does not
     * change the other.
     */
    public HealthAccountClaim(HealthAccountClaim claim){
        // Resolves to GscClaim(GscClaim), so all GSC fields are copied.
        super(claim);
        // The new list still holds the same treatment objects, so editing one treatment changes it
        // in both claims; a null list stays null.
        healthAccountClaimTreatmentList = claim.getHealthAccountClaimTreatmentList() == null ? null : new ArrayList<HealthAccountClaimTreatment>(claim.getHealthAccountClaimTreatmentList());
        medicalProfessionalInfo = claim.getMedicalProfessionalInfo();
    }

    public List<HealthAccountClaimTreatment> getHealthAccountClaimTreatmentList() {
        return healthAccountClaimTreatmentList;
    }

    public void setHealthAccountClaimTreatmentList(List<HealthAccountClaimTreatment> healthAccountClaimTreatmentList) {
        this.healthAccountClaimTreatmentList = healthAccountClaimTreatmentList;
    }

    /**
     * The list must be non-null here. It becomes null through the setter or by copying a claim
     * whose list was null.
     */
    public void addHealthAccountClaimTreatment(HealthAccountClaimTreatment healthAccountClaimTreatment){
        if (healthAccountClaimTreatment != null){
            this.healthAccountClaimTreatmentList.add(healthAccountClaimTreatment);
        }
    }

    /**
     * Index -1 appends and 0 to size-1 replaces. An index at or beyond size does nothing: with two
     * treatments, index 2 neither appends nor throws. An empty list still accepts -1, since -1 <
     * 0.
     */
    public void setHealthCareTreatment(int index, HealthAccountClaimTreatment healthAccountClaimTreatment){
        if(healthAccountClaimTreatment != null){
            if (index < healthAccountClaimTreatmentList.size()) {
                // an index of -1 appends the treatment
                if (index == -1){
                    healthAccountClaimTreatmentList.add(healthAccountClaimTreatment);
                } else {
                    healthAccountClaimTreatmentList.set(index, healthAccountClaimTreatment);
                }
            }
        }
    }

    public MedicalProfessionalInfo getMedicalProfessionalInfo() {
        return medicalProfessionalInfo;
    }

    public void setMedicalProfessionalInfo(MedicalProfessionalInfo medicalProfessionalInfo) {
        this.medicalProfessionalInfo = medicalProfessionalInfo;
    }
}
