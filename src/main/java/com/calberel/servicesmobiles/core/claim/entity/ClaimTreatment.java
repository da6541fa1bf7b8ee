/*
 * Base for one treatment line in a claim, pairing a string identifier with benefit information;
 * EyesExamTreatment extends it.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.servicetype.entity.BenefitInfo;

import java.io.Serializable;
import java.util.UUID;

public class ClaimTreatment implements Cloneable, Serializable {

    protected String identifier;
    protected BenefitInfo benefitsInfo;

    public ClaimTreatment() {
        super();
        // Each new treatment gets a random UUID string. The copy constructor keeps the source's
        // identifier, so a copy still refers to the same treatment, and it shares benefitsInfo
        // rather than copying it.
        identifier = UUID.randomUUID().toString();
    }

    public ClaimTreatment(ClaimTreatment claimTreatment) {
        identifier = claimTreatment.identifier;
        benefitsInfo = claimTreatment.getBenefitsInfo();
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public BenefitInfo getBenefitsInfo() {
        return benefitsInfo;
    }

    public void setBenefitsInfo(BenefitInfo benefitsInfo) {
        this.benefitsInfo = benefitsInfo;
    }
}
