/*
 * Medical-article claim that adds a list of MedicalArticleTreatment entries and a sport-only usage
 * flag to the MedicalClaim fields. Treatments are added, removed or replaced by index through the
 * claim, and each path ignores a null treatment. The flag has two setters and one getter, all on
 * the same field.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MedicalArticleClaim extends MedicalClaim implements Cloneable, Serializable {

    private List<MedicalArticleTreatment> medicalArticleTreatmentList = new ArrayList<MedicalArticleTreatment>();

    /**
     * Written by both setIsMedicalArticleOnlyForSportUsage and setMedicalArticleOnlyForSportUsage;
     * false until set.
     */
    private boolean isMedicalArticleOnlyForSportUsage;
    
    public MedicalArticleClaim(){

    }

    public MedicalArticleClaim(BaseClaim claim){
        super(claim);
    }

    public MedicalArticleClaim(MedicalArticleClaim claim){
        // Resolves to MedicalClaim(MedicalClaim), so the medical and GSC fields are copied too.
        super(claim);
        isMedicalArticleOnlyForSportUsage = claim.isMedicalArticleOnlyForSportUsage;
        // A null source list leaves this copy with its own empty list from the field initializer
        // rather than null. A non-null list is copied, but the copy still holds the same treatment
        // objects.
        if (claim.medicalArticleTreatmentList != null) {
            medicalArticleTreatmentList = new ArrayList<MedicalArticleTreatment>(claim.medicalArticleTreatmentList);
        }
    }

    public void setIsMedicalArticleOnlyForSportUsage(boolean setIs) {
        this.isMedicalArticleOnlyForSportUsage = setIs;
    }

    public boolean getIsMedicalArticleOnlyForSportUsage() {
        return isMedicalArticleOnlyForSportUsage;
    }


    public void setMedicalArticleOnlyForSportUsage(boolean medicalArticleOnlyForSportUsage) {
        isMedicalArticleOnlyForSportUsage = medicalArticleOnlyForSportUsage;
    }

    public List<MedicalArticleTreatment> getMedicalArticleTreatmentList() {
        return medicalArticleTreatmentList;
    }

    public void setMedicalArticleTreatmentList(List<MedicalArticleTreatment> medicalArticleTreatmentList) {
        this.medicalArticleTreatmentList = medicalArticleTreatmentList;
    }

    public void addMedicalArticleTreatment(MedicalArticleTreatment medicalArticleTreatment){
        if(medicalArticleTreatment != null){
            medicalArticleTreatmentList.add(medicalArticleTreatment);
        }
    }

    /**
     * List.remove drops the first element that the argument's equals method matches; nothing
     * changes if none matches.
     */
    public void removeMedicalArticleTreatment(MedicalArticleTreatment medicalArticleTreatment){
        if (medicalArticleTreatment != null){
            this.medicalArticleTreatmentList.remove(medicalArticleTreatment);
        }
    }

    /**
     * Index -1 appends and 0 to size-1 replaces. An index at or beyond size is ignored, so with
     * three treatments index 3 does nothing.
     */
    public void setMedicalArticleTreatment(int index, MedicalArticleTreatment medicalArticleTreatment){
        if(medicalArticleTreatment != null){
            if (index < medicalArticleTreatmentList.size()) {
                // an index of -1 appends the treatment
                if (index == -1){
                    medicalArticleTreatmentList.add(medicalArticleTreatment);
                } else {
                    medicalArticleTreatmentList.set(index, medicalArticleTreatment);
                }
            }
        }
    }
}
