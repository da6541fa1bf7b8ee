/*
 * Contract for storing, reading and clearing the list of CarCard entries as one unit.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.card.entity.CarCard;

import java.util.List;

public interface CarCardStorage {
  void setContent(Object object);

  List<CarCard> getContent();

  boolean clear();
}
