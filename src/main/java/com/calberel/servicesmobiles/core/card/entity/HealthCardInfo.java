/*
 * Mutable bean of sixteen health-card values, wider than HealthCard: it also has logoVersion and
 * z2, z3, z4 and z7 to z11. The copy constructor copies every field, and clone returns a new
 * instance made by that constructor. Each field is read and written through its own getter and
 * setter, and logoVersion has an extra setter that takes a Long.
 */
package com.calberel.servicesmobiles.core.card.entity;

import java.io.Serializable;

public class HealthCardInfo implements Cloneable, Serializable {

    /**
     * Every string field stays null and showESILogo stays false until set.
     */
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

    public HealthCardInfo() {
        // Bean empty constructor
    }
    
    /**
     * Copies field by field. All values are strings or a boolean, so the copy shares no mutable
     * state with source. A null source throws NullPointerException.
     */
    public HealthCardInfo(HealthCardInfo source) {
        policyNo = source.getPolicyNo();
        logoVersion = source.getLogoVersion();
        z1Field = source.getZ1Field();
        z2Field = source.getZ2Field();
        z3Field = source.getZ3Field();
        z4Field = source.getZ4Field();
        z5Field = source.getZ5Field();
        z6Field = source.getZ6Field();
        z7Field = source.getZ7Field();
        z8Field = source.getZ8Field();
        z9Field = source.getZ9Field();
        z10Field = source.getZ10Field();
        z11Field = source.getZ11Field();
        showESILogo = source.isShowESILogo();
        versoType = source.getVersoType();
        logo = source.getLogo();
    }

    /**
     * Builds through the copy constructor instead of super.clone, so no CloneNotSupportedException
     * handling is needed and the return type narrows to HealthCardInfo.
     */
    @Override
    public HealthCardInfo clone() {
        return new HealthCardInfo(this);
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
     * Stores the number's decimal text, for example 42L becomes "42"; a null Long throws
     * NullPointerException in longValue.
     */
    public void setLogoVersion(Long logoVersion) {
        this.logoVersion = Long.toString(logoVersion.longValue());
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

    /**
     * The setter here is setShowESILogo, whereas HealthCardImpl names its setter setIsShowESILogo.
     */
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
