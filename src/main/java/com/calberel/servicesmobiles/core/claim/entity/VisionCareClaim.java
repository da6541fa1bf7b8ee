/*
 * Holds a GscClaim-type claim with an ordered list of vision care treatments, editable by add,
 * remove, and positional replace or append. It can start empty, from a BaseClaim or GscClaim, or
 * as a copy.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisionCareClaim extends GscClaim implements Cloneable, Serializable
{
  private List<VisionCareTreatment> visionCareTreatmentList = new ArrayList<VisionCareTreatment>();

  public VisionCareClaim()
  {
    super();
  }

  public VisionCareClaim(BaseClaim initializeFromBaseClaim)
  {
    super(initializeFromBaseClaim);
  }

  /**
   * Java picks this constructor or the copy constructor by the argument's declared type. A
   * VisionCareClaim held in a GscClaim variable lands here and starts with an empty treatment
   * list.
   */
  public VisionCareClaim(GscClaim initializeFromGscClaim)
  {
    super(initializeFromGscClaim);
  }

  /**
   * The treatments inside the new list are the same objects as in the source.
   */
  public VisionCareClaim(VisionCareClaim source)
  {
    super(source);
    // The list is copied, not shared with the source.
    this.visionCareTreatmentList = source.getVisionCareTreatmentList() == null ? null : new ArrayList<VisionCareTreatment>(source.getVisionCareTreatmentList());
  }

  public void setVisionCareTreatmentList(List<VisionCareTreatment> visionCareTreatmentList)
  {
    this.visionCareTreatmentList = visionCareTreatmentList;
  }

  public List<VisionCareTreatment> getVisionCareTreatmentList()
  {
    return visionCareTreatmentList;
  }

  public void addVisionCareTreatment(VisionCareTreatment visionCareTreatment)
  {
    if (visionCareTreatment != null)
    {
      this.visionCareTreatmentList.add(visionCareTreatment);
    }
  }

  public void removeVisionCareTreatment(VisionCareTreatment visionCareTreatment)
  {
    if (visionCareTreatment != null)
    {
      this.visionCareTreatmentList.remove(visionCareTreatment);
    }
  }

  /**
   * With a list of size 1, position -1 appends, position 0 replaces, and position 1 or more is
   * ignored; a null treatment is ignored too.
   */
  public void setVisionCareTreatment(int position, VisionCareTreatment treatment)
  {
    if (treatment != null && position < this.visionCareTreatmentList.size())
    {
      if (position == -1)
      {
        this.visionCareTreatmentList.add(treatment);
      }
      else
      {
        this.visionCareTreatmentList.set(position, treatment);
      }
    }
  }
}
