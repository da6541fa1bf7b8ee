/*
 * Contract for storing, reading and clearing the list of HealthCard entries as one unit.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.card.entity.HealthCard;

import java.util.List;

public interface HealthCardStorage {
  void setContent(Object object);

  List<HealthCard> getContent();

  boolean clear();
}
