/*
 * A claim that holds an ordered list of eye exam treatments on top of what GscClaim carries.
 * Treatments are added, removed or replaced by index through methods that quietly ignore null
 * treatments.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EyesExamClaim extends GscClaim implements Cloneable, Serializable {

    /**
     * Starts as an empty list rather than null, so add, remove and set work on a new claim.
     */
    private List<EyesExamTreatment> eyesExamTreatmentList = new ArrayList<EyesExamTreatment>();

    public EyesExamClaim() {
        super();
    }

    public EyesExamClaim(BaseClaim baseClaim) {
        super(baseClaim);
    }

    public EyesExamClaim(GscClaim gscClaim) {
        super(gscClaim);
    }

    /**
     * The treatment list is copied, not shared: changes through one claim do not show in the other.
     */
    public EyesExamClaim(EyesExamClaim gmpClaim) {
        super(gmpClaim);
        eyesExamTreatmentList = gmpClaim.getEyesExamTreatmentList() == null ? null : new ArrayList<EyesExamTreatment>(gmpClaim.getEyesExamTreatmentList());
    }

    public List<EyesExamTreatment> getEyesExamTreatmentList() {
        return eyesExamTreatmentList;
    }

    public void setEyesExamTreatmentList(List<EyesExamTreatment> eyesExamTreatmentList) {
        this.eyesExamTreatmentList = eyesExamTreatmentList;
    }

    public void addEyesExamTreatment(EyesExamTreatment eyesExamTreatment) {
        if (eyesExamTreatment != null) {
            eyesExamTreatmentList.add(eyesExamTreatment);
        }
    }

    /**
     * Removal matches with equals, which neither EyesExamTreatment nor ClaimTreatment overrides,
     * so only the same instance is removed and a copy made by the copy constructor is not.
     */
    public void removeEyesExamTreatment(EyesExamTreatment eyesExamTreatment) {
        if (eyesExamTreatment != null) {
            eyesExamTreatmentList.remove(eyesExamTreatment);
        }
    }

    public void setEyesExamTreatment(int eyesExamTreatmentIndex, EyesExamTreatment eyesExamTreatment) {
        // An index of -1 appends, and any index below the current size replaces in place. With two
        // treatments, 1 replaces the second, 2 is ignored and -1 appends a third. Other negative
        // indexes pass the check and make List.set throw.
        if (eyesExamTreatment != null && eyesExamTreatmentIndex < eyesExamTreatmentList.size()) {
            if (eyesExamTreatmentIndex == -1) {
                eyesExamTreatmentList.add(eyesExamTreatment);
            } else {
                eyesExamTreatmentList.set(eyesExamTreatmentIndex, eyesExamTreatment);
            }
        }
    }
}
