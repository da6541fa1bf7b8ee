/*
 * Contract for storing, reading and clearing the list of HealthCardInfo entries as one unit.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.card.entity.HealthCardInfo;

import java.util.List;

public interface HealthCardInfoStorage {
  void setContent(Object object);

  List<HealthCardInfo> getContent();

  boolean clear();
}
