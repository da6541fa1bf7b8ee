/*
 * Holds a GscClaim-type claim with an ordered list of structured dental care treatments, edited by
 * add, remove, and positional replace or append. It can be built only from a BaseClaim or as a
 * copy of another claim of this type.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StructuredDentalCareClaim extends GscClaim implements Cloneable, Serializable
{
  private List<StructuredDentalCareTreatment> structuredDentalCareTreatmentList = new ArrayList<StructuredDentalCareTreatment>();

  /**
   * Initializes a StructuredDentalCareClaim from a BaseClaim.
   * @param initializeFromBaseClaim
   */
  public StructuredDentalCareClaim(BaseClaim initializeFromBaseClaim)
  {
    super(initializeFromBaseClaim);
  }

  /**
   * The treatments themselves are shared with the source; only the list container is new.
   */
  public StructuredDentalCareClaim(StructuredDentalCareClaim source)
  {
    super(source);
    // The copy gets its own list object, so changes to the list through one claim do not show in the other.
    List<StructuredDentalCareTreatment> sourceList = source.getStructuredDentalCareTreatmentList();
    this.structuredDentalCareTreatmentList = sourceList == null ? null : new ArrayList<StructuredDentalCareTreatment>(sourceList);
  }

  public List<StructuredDentalCareTreatment> getStructuredDentalCareTreatmentList()
  {
    return structuredDentalCareTreatmentList;
  }

  public void setStructuredDentalCareTreatmentList(List<StructuredDentalCareTreatment> structuredDentalCareTreatmentList)
  {
    this.structuredDentalCareTreatmentList = structuredDentalCareTreatmentList;
  }

  /**
   * The parameter has the field's name, so the explicit "this." is what reaches the list. A null
   * treatment is ignored.
   */
  public void addStructuredDentalCareTreatment(StructuredDentalCareTreatment structuredDentalCareTreatmentList)
  {
    if (structuredDentalCareTreatmentList != null)
    {
      this.structuredDentalCareTreatmentList.add(structuredDentalCareTreatmentList);
    }
  }

  /**
   * Removes the first element that equals() matches; a null argument or a treatment not in the
   * list leaves it unchanged.
   */
  public void removeStructuredDentalCareTreatment(StructuredDentalCareTreatment structuredDentalCareTreatmentList)
  {
    if (structuredDentalCareTreatmentList != null)
    {
      this.structuredDentalCareTreatmentList.remove(structuredDentalCareTreatmentList);
    }
  }

  /**
   * With a list of size 2, position -1 appends at index 2, position 0 replaces the first entry,
   * and position 2 or more is ignored, as is a null treatment.
   */
  public void setStructuredDentalCareTreatment(int position, StructuredDentalCareTreatment treatment)
  {
    if (treatment != null && position < this.structuredDentalCareTreatmentList.size())
    {
      if (position == -1)
      {
        this.structuredDentalCareTreatmentList.add(treatment);
      }
      else
      {
        this.structuredDentalCareTreatmentList.set(position, treatment);
      }
    }
  }
}
