/*
 * Adds doctor-prescription data and a medical professional to the GscClaim fields, and serves as
 * the base of MedicalArticleClaim and HealthCareClaim. Which fields a new instance receives
 * depends on the overload picked by the argument's static type.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.medicalprofessionals.entity.MedicalProfessionalInfo;

import java.io.Serializable;
import java.util.Date;

public class MedicalClaim extends GscClaim implements Cloneable, Serializable {

    private boolean submitAPrescriptionFromADoctor;

    private Date doctorPrescriptionDate;

    private MedicalProfessionalInfo medicalProfessionalInfo;

    public MedicalClaim(){

    }

    /**
     * Copies only the BaseClaim part, so the GSC and medical fields keep their defaults.
     */
    public MedicalClaim(BaseClaim claim){
        super(claim);
    }

    /**
     * Copies the BaseClaim and GSC fields. The prescription flag stays false, and the prescription
     * date and professional stay null.
     */
    public MedicalClaim(GscClaim claim){
        super(claim);
    }

    /**
     * Copies every level through GscClaim(GscClaim); the prescription date and professional info
     * are references shared with the source.
     */
    public MedicalClaim(MedicalClaim claim){
        super(claim);
        submitAPrescriptionFromADoctor = claim.getSubmitAPrescriptionFromADoctor();
        doctorPrescriptionDate = claim.getDoctorPrescriptionDate();
        medicalProfessionalInfo = claim.getMedicalProfessionalInfo();
    }

    public boolean getSubmitAPrescriptionFromADoctor() {
        return submitAPrescriptionFromADoctor;
    }

    public void setSubmitAPrescriptionFromADoctor(boolean submitAPrescriptionFromADoctor) { this.submitAPrescriptionFromADoctor = submitAPrescriptionFromADoctor; }

    public Date getDoctorPrescriptionDate() {
        return doctorPrescriptionDate;
    }

    public void setDoctorPrescriptionDate(Date doctorPrescriptionDate) { this.doctorPrescriptionDate = doctorPrescriptionDate; }

    public MedicalProfessionalInfo getMedicalProfessionalInfo() { return medicalProfessionalInfo; }

    public void setMedicalProfessionalInfo(MedicalProfessionalInfo medicalProfessionalInfo) { this.medicalProfessionalInfo = medicalProfessionalInfo; }
}
