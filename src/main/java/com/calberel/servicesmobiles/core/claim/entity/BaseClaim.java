/*
 * Holds the common header data of a claim: the member, certificate and contract, the dependent,
 * the chosen service type and category with their redirected counterparts, the product, the
 * supplier, a user value and a coordination flag. Each value is set and read through its own plain
 * setter and getter, with no checks and no derived values. The copy constructor and clone make a
 * shallow copy. Every field ends up holding the same object reference as the source, so a change
 * made to a shared member, dependent or service type object through one claim shows through the
 * other.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.member.entity.DependentInfo;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.member.entity.Product;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

import java.io.Serializable;

/**
 * Cloneable is declared, but clone below never calls Object.clone. All copying goes through the
 * copy constructor, so a field added here must also be copied there or every copy will lose it.
 */
public class BaseClaim implements Cloneable, Serializable
{
    /**
     * Every reference field, including the boxed planMemberID, stays null until its setter runs;
     * only autoCoordinated has a non-null default, false.
     */
    private String certificate = null;
    private GscMember gscMember = null;

    private Long planMemberID;
    private String contract;

    private DependentInfo dependent= null;
    private ServiceTypeCategoryInfo serviceTypeCategory = null;
    private ServiceTypeInfo serviceType = null;
    private boolean autoCoordinated;
    private Product product;
    private String userXad;
    private SupplierInfo supplierInfo = null;
    /**
     * The redirected pair is stored apart from serviceTypeCategory and serviceType, so the chosen
     * type and its redirected one can be held at the same time; nothing here derives one from the
     * other.
     */
    private ServiceTypeCategoryInfo redirectedServiceTypeCategory = null;
    private ServiceTypeInfo redirectedServiceType = null;

    public BaseClaim() {
        super();
    }

    /**
     * Copies field by field through the source's getters, so the source must be non-null; the new
     * claim shares every referenced object with it.
     */
    public BaseClaim(BaseClaim baseClaim) {
        certificate = baseClaim.getCertificate();
        gscMember = baseClaim.getGscMember();
        dependent = baseClaim.getDependent();
        serviceTypeCategory = baseClaim.getServiceTypeCategory();
        serviceType = baseClaim.getServiceType();
        planMemberID = baseClaim.getPlanMemberID();
        contract = baseClaim.getContract();
        autoCoordinated = baseClaim.isAutoCoordinated();
        product = baseClaim.getProduct();
        userXad = baseClaim.getUserXad();
        supplierInfo = baseClaim.getSupplierInfo();
        redirectedServiceTypeCategory = baseClaim.getRedirectedServiceTypeCategory();
        redirectedServiceType = baseClaim.getRedirectedServiceType();
    }

    /**
     * Returns a BaseClaim built by the copy constructor, with the same shallow sharing of
     * referenced objects.
     */
    public BaseClaim clone() {
        return new BaseClaim(this);
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public GscMember getGscMember() {
        return gscMember;
    }

    public void setGscMember(GscMember gscMember) {
        this.gscMember = gscMember;
    }

    public DependentInfo getDependent() {
        return dependent;
    }

    public void setDependent(DependentInfo dependent) {
        this.dependent = dependent;
    }

    public ServiceTypeCategoryInfo getServiceTypeCategory() {
        return serviceTypeCategory;
    }

    public void setServiceTypeCategory(ServiceTypeCategoryInfo serviceTypeCategory) {
        this.serviceTypeCategory = serviceTypeCategory;
    }

    public ServiceTypeInfo getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceTypeInfo serviceType) {
        this.serviceType = serviceType;
    }

    public Long getPlanMemberID() {
        return planMemberID;
    }

    public void setPlanMemberID(Long planMemberID) {
        this.planMemberID = planMemberID;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getContract() {
        return contract;
    }

    public boolean isAutoCoordinated() {
        return autoCoordinated;
    }

    public void setAutoCoordinated(boolean autoCoordinated) {
        this.autoCoordinated = autoCoordinated;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getUserXad() {
        return userXad;
    }

    public void setUserXad(String userXad) {
        this.userXad = userXad;
    }

    public SupplierInfo getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SupplierInfo supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public ServiceTypeCategoryInfo getRedirectedServiceTypeCategory() {
        return redirectedServiceTypeCategory;
    }

    public void setRedirectedServiceTypeCategory(ServiceTypeCategoryInfo redirectedServiceTypeCategory) {
        this.redirectedServiceTypeCategory = redirectedServiceTypeCategory;
    }

    public ServiceTypeInfo getRedirectedServiceType() {
        return redirectedServiceType;
    }

    public void setRedirectedServiceType(ServiceTypeInfo redirectedServiceType) {
        this.redirectedServiceType = redirectedServiceType;
    }
}
