/*
 * Holds the coordination-of-benefits and accident data shared by GSC claim types, on top of
 * BaseClaim. The three constructors decide how much is carried over: nothing, only the BaseClaim
 * part, or every field. Each field has a plain getter and setter with no checks, so this class
 * keeps no link between a flag and its data. For example, a car accident date can be set while the
 * car accident flag is false.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public abstract class GscClaim extends BaseClaim implements Cloneable, Serializable {


    private boolean coveredByAnotherContract;

    private boolean SSQTheOtherInsurer;

    private boolean applicationSubmittedToAnotherInsuranceContract;

    private boolean unpaidPortionShallBeSettledByASecondSSQContract;

    private String coordinationCertificateNumber;

    private boolean usingHealthAccountForUnpaidCostsClaimedField;

    private boolean fromCarAccidentField;

    private Date carAccidentDate;

    private boolean fromWorkAccidentField;

    private Date workAccidentDate;

    /**
     * Held as an int, so it defaults to 0 when never set and cannot keep leading zeros or values
     * above Integer.MAX_VALUE.
     */
    private int organizationFileNumber;

    /**
     * Leaves every flag false, both dates and the certificate number null, and the file number 0.
     */
    public GscClaim(){

    }

    /**
     * super(claim) fills the BaseClaim part first, then each GSC field is copied from the source.
     * The dates are copied as references, so both claims share the same Date objects, and a Date
     * changed through one claim shows in the other. Subclass copy constructors such as
     * MedicalClaim(MedicalClaim) reach this overload, because a GscClaim argument is more specific
     * than BaseClaim.
     */
    public GscClaim(GscClaim claim){
        super(claim);
        coveredByAnotherContract = claim.isCoveredByAnotherContract();
        SSQTheOtherInsurer = claim.isSSQTheOtherInsurer();
        applicationSubmittedToAnotherInsuranceContract = claim.isApplicationSubmittedToAnotherInsuranceContract();
        unpaidPortionShallBeSettledByASecondSSQContract = claim.isUnpaidPortionShallBeSettledByASecondSSQContract();
        coordinationCertificateNumber = claim.getCoordinationCertificateNumber();
        usingHealthAccountForUnpaidCostsClaimedField = claim.isUsingHealthAccountForUnpaidCostsClaimedField();
        fromCarAccidentField = claim.isFromCarAccidentField();
        carAccidentDate = claim.getCarAccidentDate();
        fromWorkAccidentField = claim.isFromWorkAccidentField();
        workAccidentDate = claim.getWorkAccidentDate();
        organizationFileNumber = claim.getOrganizationFileNumber();
    }

    /**
     * Copies only the BaseClaim part, and every GSC field keeps its no-arg default. A GscClaim
     * passed through a BaseClaim-typed reference lands here and loses its coordination and
     * accident data.
     */
    public GscClaim(BaseClaim claim){
        super(claim);
    }

    public boolean isCoveredByAnotherContract() {
        return coveredByAnotherContract;
    }

    public void setCoveredByAnotherContract(boolean coveredByAnotherContract) {
        this.coveredByAnotherContract = coveredByAnotherContract;
    }

    public boolean isSSQTheOtherInsurer() {
        return SSQTheOtherInsurer;
    }

    public void setSSQTheOtherInsurer(boolean SSQTheOtherInsurer) {
        this.SSQTheOtherInsurer = SSQTheOtherInsurer;
    }

    public boolean isApplicationSubmittedToAnotherInsuranceContract() {
        return applicationSubmittedToAnotherInsuranceContract;
    }

    public void setApplicationSubmittedToAnotherInsuranceContract(boolean applicationSubmittedToAnotherInsuranceContract) {
        this.applicationSubmittedToAnotherInsuranceContract = applicationSubmittedToAnotherInsuranceContract;
    }

    public boolean isUnpaidPortionShallBeSettledByASecondSSQContract() {
        return unpaidPortionShallBeSettledByASecondSSQContract;
    }

    public void setUnpaidPortionShallBeSettledByASecondSSQContract(boolean unpaidPortionShallBeSettledByASecondSSQContract) {
        this.unpaidPortionShallBeSettledByASecondSSQContract = unpaidPortionShallBeSettledByASecondSSQContract;
    }

    public String getCoordinationCertificateNumber() {
        return coordinationCertificateNumber;
    }

    public void setCoordinationCertificateNumber(String coordinationCertificateNumber) {
        this.coordinationCertificateNumber = coordinationCertificateNumber;
    }

    public boolean isUsingHealthAccountForUnpaidCostsClaimedField() {
        return usingHealthAccountForUnpaidCostsClaimedField;
    }

    public void setUsingHealthAccountForUnpaidCostsClaimedField(boolean usingHealthAccountForUnpaidCostsClaimedField) {
        this.usingHealthAccountForUnpaidCostsClaimedField = usingHealthAccountForUnpaidCostsClaimedField;
    }

    public boolean isFromCarAccidentField() {
        return fromCarAccidentField;
    }

    public void setFromCarAccidentField(boolean fromCarAccidentField) {
        this.fromCarAccidentField = fromCarAccidentField;
    }

    public Date getCarAccidentDate() {
        return carAccidentDate;
    }

    public void setCarAccidentDate(Date carAccidentDate) {
        this.carAccidentDate = carAccidentDate;
    }

    public boolean isFromWorkAccidentField() {
        return fromWorkAccidentField;
    }

    public void setFromWorkAccidentField(boolean fromWorkAccidentField) {
        this.fromWorkAccidentField = fromWorkAccidentField;
    }

    public Date getWorkAccidentDate() {
        return workAccidentDate;
    }

    public void setWorkAccidentDate(Date workAccidentDate) {
        this.workAccidentDate = workAccidentDate;
    }

    public int getOrganizationFileNumber() {
        return organizationFileNumber;
    }

    public void setOrganizationFileNumber(int organizationFileNumber) {
        this.organizationFileNumber = organizationFileNumber;
    }
}
