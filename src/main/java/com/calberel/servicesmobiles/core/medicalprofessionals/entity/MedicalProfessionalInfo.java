package com.calberel.servicesmobiles.core.medicalprofessionals.entity;

import java.io.Serializable;

/**
 * A medical professional the member may name on a claim: the identifier sent with the claim and
 * the text shown in the choice list. Serializable as part of a stored claim.
 */
public class MedicalProfessionalInfo implements Serializable {
    private String identifier;
    private String text;

    public MedicalProfessionalInfo() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
