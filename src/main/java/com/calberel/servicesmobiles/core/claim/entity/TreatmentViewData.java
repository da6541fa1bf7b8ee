/*
 * Common view of a treatment: ordered label-to-text fields and a title.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.util.Map;

public interface TreatmentViewData
{
  public Map<String,String> getFormattedMap();

  public String getFormattedTitle();
}
