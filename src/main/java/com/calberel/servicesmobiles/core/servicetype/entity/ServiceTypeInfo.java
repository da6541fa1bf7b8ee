/*
 * Describes one claimable service type: its name, the form and gsc ids, benefit and supplier-type
 * lists, and flags for which claim fields are required. getGscId falls back to photoGscId when
 * gscId is blank, and isServiceSupplierRequired is derived from photoGscId rather than stored. The
 * copy constructor builds clone's result through the getters, so that fallback carries into
 * copies.
 */
package com.calberel.servicesmobiles.core.servicetype.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierType;

import java.io.Serializable;
import java.util.List;

public class ServiceTypeInfo implements Cloneable, Serializable, Comparable<ServiceTypeInfo> {
    private int uniqueId;
    private String serviceName;
    /**
     * Read through getGscId, which substitutes photoGscId when this is null or empty.
     */
    private String gscId;
    /**
     * Besides being a gsc id fallback, a non-empty value here is what makes
     * isServiceSupplierRequired return true.
     */
    private String photoGscId;
    private String formId;
    private List<BenefitInfo> benefitList;
    private List<SupplierType> supplierTypeList;
    private boolean healthAccount;
    private boolean manualSubmit;
    private boolean prescriptionRequired;
    private String description;

    /**
     * Per-field requirement flags; each defaults to false until set.
     */
    private boolean serviceDateRequired;
    private boolean serviceQuantityRequired;
    private boolean serviceAmountRequired;
    private boolean serviceOtherCarrierAmountRequired;
    private boolean serviceRecentSupplierRequired;

    public ServiceTypeInfo() {
    }

    /**
     * Shallow copy: both lists keep the same references, so changes to a list through either
     * object show in both. gscId is copied through getGscId, so a blank gscId becomes photoGscId
     * in the copy. For example, gscId "" and photoGscId "P1" give a copy whose gscId field is
     * "P1".
     */
    public ServiceTypeInfo(ServiceTypeInfo copy) {
        this.uniqueId = copy.getUniqueId();
        this.serviceName = copy.getServiceName();
        this.gscId = copy.getGscId();
        this.formId = copy.getFormId();
        this.benefitList = copy.getBenefitList();

        this.supplierTypeList = copy.getSupplierTypeList();
        this.healthAccount = copy.isHealthAccount();
        this.description = copy.getDescription();
        this.manualSubmit = copy.isManualSubmit();
        this.prescriptionRequired = copy.isPrescriptionRequired();
        this.serviceDateRequired = copy.isServiceDateRequired();
        this.serviceQuantityRequired = copy.isServiceQuantityRequired();
        this.serviceAmountRequired = copy.isServiceAmountRequired();
        this.serviceOtherCarrierAmountRequired = copy.isServiceOtherCarrierAmountRequired();
        this.serviceRecentSupplierRequired = copy.isServiceRecentSupplierRequired();
        this.photoGscId = copy.getPhotoGscId();
    }

    public ServiceTypeInfo clone() {
        return new ServiceTypeInfo(this);
    }

    @Override
    public int compareTo(ServiceTypeInfo o) {
        // Orders by serviceName with String.compareTo, which is case-sensitive and throws
        // NullPointerException if either name is null.
        return getServiceName().compareTo(o.getServiceName());
    }


    /*
     * Getters Setters
     */
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getGscId() {
        // Returns gscId unless it is null or empty, then photoGscId, which may itself be null.
        // With gscId null and photoGscId "P1", this returns "P1".
        return (SCRATCHStringUtils.isNullOrEmpty(gscId)) ? photoGscId : gscId;
    }

    public void setGscId(String gscId) {
        this.gscId = gscId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public List<BenefitInfo> getBenefitList() {
        return benefitList;
    }

    public void setBenefitList(List<BenefitInfo> benefitList) {
        this.benefitList = benefitList;
    }

    public boolean isHealthAccount() {
        return healthAccount;
    }

    public void setHealthAccount(boolean healthAccount) {
        this.healthAccount = healthAccount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isManualSubmit() {
        return manualSubmit;
    }

    public void setManualSubmit(boolean manualSubmit) {
        this.manualSubmit = manualSubmit;
    }

    public boolean isPrescriptionRequired() {
        return prescriptionRequired;
    }

    public void setPrescriptionRequired(boolean prescriptionRequired) {
        this.prescriptionRequired = prescriptionRequired;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public List<SupplierType> getSupplierTypeList() {
        return supplierTypeList;
    }

    public void setSupplierTypeList(List<SupplierType> supplierTypeList) {
        this.supplierTypeList = supplierTypeList;
    }

    public boolean isServiceDateRequired() {
        return serviceDateRequired;
    }

    public void setServiceDateRequired(boolean serviceDateRequired) {
        this.serviceDateRequired = serviceDateRequired;
    }

    public boolean isServiceQuantityRequired() {
        return serviceQuantityRequired;
    }

    public void setServiceQuantityRequired(boolean serviceQuantityRequired) {
        this.serviceQuantityRequired = serviceQuantityRequired;
    }

    public boolean isServiceAmountRequired() {
        return serviceAmountRequired;
    }

    public void setServiceAmountRequired(boolean serviceAmountRequired) {
        this.serviceAmountRequired = serviceAmountRequired;
    }

    public boolean isServiceOtherCarrierAmountRequired() {
        return serviceOtherCarrierAmountRequired;
    }

    public void setServiceOtherCarrierAmountRequired(boolean serviceOtherCarrierAmountRequired) {
        this.serviceOtherCarrierAmountRequired = serviceOtherCarrierAmountRequired;
    }

    public String getPhotoGscId() {
        return photoGscId;
    }

    public void setPhotoGscId(String photoGscId) {
        this.photoGscId = photoGscId;
    }

    /**
     * Has no backing field or setter; it is true exactly when photoGscId is non-empty, so
     * setPhotoGscId controls it.
     */
    public boolean isServiceSupplierRequired() {
        return SCRATCHStringUtils.isNotEmpty(photoGscId);
    }

    public boolean isServiceRecentSupplierRequired() {
        return serviceRecentSupplierRequired;
    }

    public void setServiceRecentSupplierRequired(boolean serviceRecentSupplierRequired) {
        this.serviceRecentSupplierRequired = serviceRecentSupplierRequired;
    }
}
