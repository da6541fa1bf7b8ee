/*
 * Holds a photo-based claim on top of BaseClaim: three yes/no flags, free-text notes, and an
 * optional service date, quantity and amounts. These optional values use boxed types, which stay
 * null until set. A claim can start with empty defaults, be copied field by field, or start from a
 * BaseClaim.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

import java.util.Date;

public class PhotoClaim extends BaseClaim
{
  private boolean expenseHealth;
  private boolean carAccident;
  private boolean insuredElsewhere;
  private String notes;

  private Date serviceDate;
  private Integer quantity;
  private Double amountPaid;
  private Double otherCarrierAmountPaid;
  private SupplierInfo supplierInfo;

  /**
   * Starts with all flags false and notes as an empty string; the boxed fields and supplierInfo
   * stay null.
   */
  public PhotoClaim()
  {
    expenseHealth = false;
    carAccident = false;
    insuredElsewhere = false;
    notes = "";
  }

  /**
   * Each field is assigned directly, so the Date and SupplierInfo objects are shared with the
   * source rather than duplicated.
   */
  public PhotoClaim(PhotoClaim source)
  {
    super(source);
    this.insuredElsewhere = source.insuredElsewhere;
    this.expenseHealth = source.expenseHealth;
    this.notes = source.notes;
    this.carAccident = source.carAccident;
    this.serviceDate = source.serviceDate;
    this.quantity = source.quantity;
    this.amountPaid = source.amountPaid;
    this.otherCarrierAmountPaid = source.otherCarrierAmountPaid;
    this.supplierInfo = source.supplierInfo;
  }
  
  /**
   * Only the BaseClaim part is filled. Here notes stays null, unlike in the no-argument
   * constructor, and the flags keep their false defaults.
   */
  public PhotoClaim(BaseClaim baseClaim)
  {
    super(baseClaim);
  }

  public boolean isCarAccident()
  {
    return carAccident;
  }

  public void setCarAccident(boolean carAccident)
  {
    this.carAccident = carAccident;
  }

  public boolean isInsuredElsewhere()
  {
    return insuredElsewhere;
  }

  public void setInsuredElsewhere(boolean insuredElsewhere)
  {
    this.insuredElsewhere = insuredElsewhere;
  }

  public boolean wantsExpenseHealth()
  {
    return expenseHealth;
  }

  public void setExpenseHealth(boolean expenseHealth)
  {
    this.expenseHealth = expenseHealth;
  }

  public String getNotes()
  {
    return notes;
  }

  public void setNotes(String notes)
  {
    this.notes = notes;
  }

  public Date getServiceDate()
  {
    return serviceDate;
  }

  public void setServiceDate(Date serviceDate)
  {
    this.serviceDate = serviceDate;
  }

  public Integer getQuantity()
  {
    return quantity;
  }

  public void setQuantity(Integer quantity)
  {
    this.quantity = quantity;
  }

  public Double getAmountPaid()
  {
    return amountPaid;
  }

  public void setAmountPaid(Double amountPaid)
  {
    this.amountPaid = amountPaid;
  }

  public Double getOtherCarrierAmountPaid()
  {
    return otherCarrierAmountPaid;
  }

  public void setOtherCarrierAmountPaid(Double otherCarrierAmountPaid)
  {
    this.otherCarrierAmountPaid = otherCarrierAmountPaid;
  }
}
