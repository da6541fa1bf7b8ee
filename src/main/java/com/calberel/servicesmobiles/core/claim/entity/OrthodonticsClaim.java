/*
 * Holds a GscClaim-type claim together with an ordered list of orthodontic treatments. The list
 * can be edited by adding, removing, or replacing or appending a treatment at a position. The copy
 * constructor duplicates the list container but not the treatments in it.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrthodonticsClaim extends GscClaim implements Cloneable, Serializable
{
  private List<OrthodonticsTreatment> orthodonticsTreatmentList = new ArrayList<OrthodonticsTreatment>();

  public List<OrthodonticsTreatment> getOrthodonticsTreatmentList()
  {
    return orthodonticsTreatmentList;
  }

  public void setOrthodonticsTreatmentList(List<OrthodonticsTreatment> orthodonticsTreatmentList)
  {
    this.orthodonticsTreatmentList = orthodonticsTreatmentList;
  }

  public OrthodonticsClaim()
  {
    super();
  }

  public OrthodonticsClaim(BaseClaim initializeFromBaseClaim)
  {
    super(initializeFromBaseClaim);
  }

  /**
   * Only the list container is new. The OrthodonticsTreatment objects inside are shared with the
   * source, so changing a treatment's fields shows in both claims.
   */
  public OrthodonticsClaim(OrthodonticsClaim source)
  {
    super(source);
    // The copy gets its own list, so a treatment added to one claim does not show in the other.
    this.orthodonticsTreatmentList = source.getOrthodonticsTreatmentList() == null ? null : new ArrayList<OrthodonticsTreatment>(source.getOrthodonticsTreatmentList());
  }

  public void addOrthodonticsTreatment(OrthodonticsTreatment orthodonticsTreatment)
  {
    if (orthodonticsTreatment != null)
    {
      orthodonticsTreatmentList.add(orthodonticsTreatment);
    }
  }

  public void removeOrthodonticsTreatment(OrthodonticsTreatment orthodonticsTreatment)
  {
    if (orthodonticsTreatment != null)
    {
      orthodonticsTreatmentList.remove(orthodonticsTreatment);
    }
  }

  /**
   * With a list of size 3, position -1 appends at index 3, position 1 replaces index 1, and
   * position 3 or more does nothing. A null treatment also leaves the list unchanged.
   */
  public void setOrthodonticsTreatment(int position, OrthodonticsTreatment treatment)
  {
    if (treatment != null && position < orthodonticsTreatmentList.size())
    {
      if (position == -1)
      {
        orthodonticsTreatmentList.add(treatment);
      }
      else
      {
        orthodonticsTreatmentList.set(position, treatment);
      }
    }
  }
}
