/*
 * Holds the printed fields of one card as mutable strings plus a logo flag, with a copy
 * constructor that clone reuses. Every field starts as null, or false for showESILogo, until a
 * setter fills it. The copy reads each field through its getter, so a copy made before a later
 * setter call keeps the old values.
 */
package com.calberel.servicesmobiles.core.card.entity;

import java.io.Serializable;

/**
 * Serializable with only String and boolean fields, so every field can be written out as is;
 * Cloneable is declared, but the copy never goes through Object.clone.
 */
public class CardInfo implements Cloneable, Serializable {

    private String policyNo;
    private String logoVersion;
    private String z1Field;
    private String z2Field;
    private String z3Field;
    private String z4Field;
    private String z5Field;
    private String z6Field;
    private String z7Field;
    private String z8Field;
    private String z9Field;
    private String z10Field;
    private String z11Field;
    private boolean showESILogo;
    private String versoType;
    private String logo;

    public CardInfo() { }

    /**
     * Copies all sixteen fields one by one; because Strings are immutable, the copy and the source
     * can then change independently. A null other throws NullPointerException at the first getter
     * call. Any new field must be added here too, or clones will leave it at its default.
     */
    public CardInfo(CardInfo other) {
        this.policyNo = other.getPolicyNo();
        this.logoVersion = other.getLogoVersion();
        this.z1Field = other.getZ1Field();
        this.z2Field = other.getZ2Field();
        this.z3Field = other.getZ3Field();
        this.z4Field = other.getZ4Field();
        this.z5Field = other.getZ5Field();
        this.z6Field = other.getZ6Field();
        this.z7Field = other.getZ7Field();
        this.z8Field = other.getZ8Field();
        this.z9Field = other.getZ9Field();
        this.z10Field = other.getZ10Field();
        this.z11Field = other.getZ11Field();
        this.showESILogo = other.isShowESILogo();
        this.versoType = other.getVersoType();
        this.logo = other.getLogo();
    }

    @Override
    public CardInfo clone() {
        return new CardInfo(this);
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getLogoVersion() {
        return logoVersion;
    }

    public void setLogoVersion(String logoVersion) {
        this.logoVersion = logoVersion;
    }

    /**
     * Stores the number as its decimal text, so 42L becomes "42" and getLogoVersion returns a
     * String whichever overload set it. A null Long throws NullPointerException on unboxing,
     * whereas the String overload stores null.
     */
    public void setLogoVersion(Long logoVersion) {
        this.logoVersion = Long.toString(logoVersion);
    }

    public String getZ1Field() {
        return z1Field;
    }

    public void setZ1Field(String z1Field) {
        this.z1Field = z1Field;
    }

    public String getZ2Field() {
        return z2Field;
    }

    public void setZ2Field(String z2Field) {
        this.z2Field = z2Field;
    }

    public String getZ3Field() {
        return z3Field;
    }

    public void setZ3Field(String z3Field) {
        this.z3Field = z3Field;
    }

    public String getZ4Field() {
        return z4Field;
    }

    public void setZ4Field(String z4Field) {
        this.z4Field = z4Field;
    }

    public String getZ5Field() {
        return z5Field;
    }

    public void setZ5Field(String z5Field) {
        this.z5Field = z5Field;
    }

    public String getZ6Field() {
        return z6Field;
    }

    public void setZ6Field(String z6Field) {
        this.z6Field = z6Field;
    }

    public String getZ7Field() {
        return z7Field;
    }

    public void setZ7Field(String z7Field) {
        this.z7Field = z7Field;
    }

    public String getZ8Field() {
        return z8Field;
    }

    public void setZ8Field(String z8Field) {
        this.z8Field = z8Field;
    }

    public String getZ9Field() {
        return z9Field;
    }

    public void setZ9Field(String z9Field) {
        this.z9Field = z9Field;
    }

    public String getZ10Field() {
        return z10Field;
    }

    public void setZ10Field(String z10Field) {
        this.z10Field = z10Field;
    }

    public String getZ11Field() {
        return z11Field;
    }

    public void setZ11Field(String z11Field) {
        this.z11Field = z11Field;
    }

    public boolean isShowESILogo() {
        return showESILogo;
    }

    public void setShowESILogo(boolean showESILogo) {
        this.showESILogo = showESILogo;
    }

    public String getVersoType() {
        return versoType;
    }

    public void setVersoType(String versoType) {
        this.versoType = versoType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

}
