/*
 * One structured dental care line on top of ClaimTreatment: a service date, procedure, tooth and
 * surface codes as strings, and dentist, lab and other-insurer amounts as doubles.
 * StructuredDentalCareTreatmentViewData reads these getters. It skips a tooth code or surface that
 * is blank, and shows the other-insurer amount only when it is above zero.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public class StructuredDentalCareTreatment extends ClaimTreatment implements Cloneable, Serializable
{
  private Date serviceDate;
  private String procedureCode;
  private String teethCode;
  private String teethSurface;
  private double dentistFees;
  private double labFees;
  /**
   * Defaults to 0.0, which the view data omits because it shows this amount only when it is above
   * zero.
   */
  private double amountPaidByAnotherInsurer;

  public StructuredDentalCareTreatment()
  {
    super();
  }

  /**
   * Strings are immutable and doubles are copied by value, so only the Date object is shared with
   * the source; changing it through setTime on one treatment affects both.
   */
  public StructuredDentalCareTreatment(StructuredDentalCareTreatment source)
  {
    super(source);
    this.serviceDate = source.serviceDate;
    this.procedureCode = source.procedureCode;
    this.teethCode = source.teethCode;
    this.teethSurface = source.teethSurface;
    this.dentistFees = source.dentistFees;
    this.labFees = source.labFees;
    this.amountPaidByAnotherInsurer = source.amountPaidByAnotherInsurer;
  }

  public Date getServiceDate()
  {
    return serviceDate;
  }

  public void setServiceDate(Date serviceDate)
  {
    this.serviceDate = serviceDate;
  }

  public String getProcedureCode()
  {
    return procedureCode;
  }

  public void setProcedureCode(String procedureCode)
  {
    this.procedureCode = procedureCode;
  }

  public String getTeethCode()
  {
    return teethCode;
  }

  public void setTeethCode(String teethCode)
  {
    this.teethCode = teethCode;
  }

  public String getTeethSurface()
  {
    return teethSurface;
  }

  public void setTeethSurface(String teethSurface)
  {
    this.teethSurface = teethSurface;
  }

  public double getDentistFees()
  {
    return dentistFees;
  }

  public void setDentistFees(double dentistFees)
  {
    this.dentistFees = dentistFees;
  }

  public double getLabFees()
  {
    return labFees;
  }

  public void setLabFees(double labFees)
  {
    this.labFees = labFees;
  }

  public double getAmountPaidByAnotherInsurer()
  {
    return amountPaidByAnotherInsurer;
  }

  public void setAmountPaidByAnotherInsurer(double amountPaidByAnotherInsurer)
  {
    this.amountPaidByAnotherInsurer = amountPaidByAnotherInsurer;
  }
}
