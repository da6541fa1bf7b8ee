/*
 * One orthodontic treatment line: a payment date and two amounts on top of what ClaimTreatment
 * holds. OrthodonticsTreatmentViewData reads these getters to build display text.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public class OrthodonticsTreatment extends ClaimTreatment implements Cloneable, Serializable
{
  private Date paymentDate;
  private double totalAmountRequested;
  private double amountPaidByAnotherInsurer;

  public OrthodonticsTreatment()
  {
    super();
  }

  /**
   * The amounts are primitives and are copied by value. The Date object itself is shared with the
   * source, so mutating it through one treatment changes the other.
   */
  public OrthodonticsTreatment(OrthodonticsTreatment source)
  {
    super(source);
    this.paymentDate = source.paymentDate;
    this.totalAmountRequested = source.totalAmountRequested;
    this.amountPaidByAnotherInsurer = source.amountPaidByAnotherInsurer;
  }

  public Date getPaymentDate()
  {
    return paymentDate;
  }

  public void setPaymentDate(Date paymentDate)
  {
    this.paymentDate = paymentDate;
  }

  public double getTotalAmountRequested()
  {
    return totalAmountRequested;
  }

  public void setTotalAmountRequested(double totalAmountRequested)
  {
    this.totalAmountRequested = totalAmountRequested;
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
