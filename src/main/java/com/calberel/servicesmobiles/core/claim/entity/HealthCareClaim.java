package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthCareClaim extends MedicalClaim implements Cloneable, Serializable {

    private List<HealthCareTreatment> healthCareTreatmentList = new ArrayList<HealthCareTreatment>();

    public HealthCareClaim(){

    }

    public HealthCareClaim(BaseClaim claim){
        super(claim);
    }

    /**
     * Resolves to the MedicalClaim copy constructor, so the medical and GSC fields come along too.
     * The copy gets its own list, so changes through one claim do not show in the other.
     */
    public HealthCareClaim(HealthCareClaim claim){
        super(claim);
        healthCareTreatmentList = claim.getHealthCareTreatmentList() == null ? null : new ArrayList<HealthCareTreatment>(claim.getHealthCareTreatmentList());
    }

    public List<HealthCareTreatment> getHealthCareTreatmentList() {
        return healthCareTreatmentList;
    }

    public void setHealthCareTreatmentList(List<HealthCareTreatment> healthCareTreatmentList) {
        this.healthCareTreatmentList = healthCareTreatmentList;
    }

    public void addHealthCareTreatment(HealthCareTreatment healthCareTreatment){
        if (healthCareTreatment != null){
            this.healthCareTreatmentList.add(healthCareTreatment);
        }
    }

    /**
     * Removes the first element equal to the argument. Nothing happens when it is absent or null.
     */
    public void removeHealthCareTreatment(HealthCareTreatment healthCareTreatment){
        if (healthCareTreatment != null){
            this.healthCareTreatmentList.remove(healthCareTreatment);
        }
    }

    /**
     * -1 appends, even when empty, and 0 to size-1 replaces. An index at or above size, or a null
     * treatment, is ignored.
     */
    public void setHealthCareTreatment(int index, HealthCareTreatment healthCareTreatment){
        if(healthCareTreatment != null){
            if (index < healthCareTreatmentList.size()) {
                // an index of -1 appends the treatment
                if (index == -1){
                    healthCareTreatmentList.add(healthCareTreatment);
                } else {
                    healthCareTreatmentList.set(index, healthCareTreatment);
                }
            }
        }
    }
}
