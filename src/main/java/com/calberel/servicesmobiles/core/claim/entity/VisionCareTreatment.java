/*
 * One vision care purchase line: a purchase date, the requested amount, and amounts paid by
 * another insurer and by a public plan or government program. It also holds an eyewear
 * acknowledgement flag and a dependant-minor flag. The boolean accessors pair as
 * getIsEyeWearVisionCorrectionAcknowledgement with setEyeWearVisionCorrectionAcknowledgement, and
 * isDependantMinor with setIsDependantMinor.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public class VisionCareTreatment extends ClaimTreatment implements Cloneable, Serializable
{
  private Date purchaseDate;
  private double totalAmountRequested;
  private double amountPaidByAnotherInsurer;
  /**
   * Defaults to false; VisionCareTreatmentViewData does not read it.
   */
  private boolean isEyeWearVisionCorrectionAcknowledgement;
  /**
   * Kept even when isDependantMinor is false, but the view data then does not display it.
   */
  private double amountPaidByPublicPlanOrGovernmentProgram;
  /**
   * Defaults to false, so a new treatment shows no public-plan amount until
   * setIsDependantMinor(true) is called.
   */
  private boolean isDependantMinor;

  public VisionCareTreatment()
  {
    super();
  }

  /**
   * Primitives are copied by value; the purchase Date object is shared with the source.
   */
  public VisionCareTreatment(VisionCareTreatment source)
  {
    super(source);
    this.purchaseDate = source.purchaseDate;
    this.totalAmountRequested = source.totalAmountRequested;
    this.amountPaidByAnotherInsurer = source.amountPaidByAnotherInsurer;
    this.isEyeWearVisionCorrectionAcknowledgement = source.isEyeWearVisionCorrectionAcknowledgement;
    this.amountPaidByPublicPlanOrGovernmentProgram = source.amountPaidByPublicPlanOrGovernmentProgram;
    this.isDependantMinor = source.isDependantMinor;
  }

  public void setPurchaseDate(Date purchaseDate)
  {
    this.purchaseDate = purchaseDate;
  }

  public Date getPurchaseDate()
  {
    return purchaseDate;
  }

  public void setTotalAmountRequested(double totalAmountRequested)
  {
    this.totalAmountRequested = totalAmountRequested;
  }

  public double getTotalAmountRequested()
  {
    return totalAmountRequested;
  }

  public void setAmountPaidByAnotherInsurer(double amountPaidByAnotherInsurer)
  {
    this.amountPaidByAnotherInsurer = amountPaidByAnotherInsurer;
  }

  public double getAmountPaidByAnotherInsurer()
  {
    return amountPaidByAnotherInsurer;
  }

  public boolean getIsEyeWearVisionCorrectionAcknowledgement()
  {
    return isEyeWearVisionCorrectionAcknowledgement;
  }

  public void setEyeWearVisionCorrectionAcknowledgement(boolean isEyeWearVisionCorrectionAcknowledgement)
  {
    this.isEyeWearVisionCorrectionAcknowledgement = isEyeWearVisionCorrectionAcknowledgement;
  }

  public void setAmountPaidByPublicPlanOrGovernmentProgram(double amountPaidByPublicPlanOrGovernmentProgram)
  {
    this.amountPaidByPublicPlanOrGovernmentProgram = amountPaidByPublicPlanOrGovernmentProgram;
  }

  public double getAmountPaidByPublicPlanOrGovernmentProgram()
  {
    return amountPaidByPublicPlanOrGovernmentProgram;
  }

  public void setIsDependantMinor(boolean isDependantMinor)
  {
    this.isDependantMinor = isDependantMinor;
  }

  public boolean isDependantMinor()
  {
    return isDependantMinor;
  }
}
