/*
 * Keeps a list of CarCard on disk under a fixed card subpath of the given base directory, using
 * the shared serialize-and-write logic.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.card.entity.CarCard;

import java.util.ArrayList;
import java.util.List;

public class CarCardStorageImpl extends PersistentBaseStorage<List<CarCard>> implements
    CarCardStorage {

  /**
   * The constructor is package-private, so instances come from inside this package, such as its
   * provider.
   */
  CarCardStorageImpl(String basePath) {
    super(new SCRATCHFileDescriptor(basePath, "card/car/storage", "car_cards"));
  }

  @Override
  public List<CarCard> newInstance() {
    return new ArrayList<>();
  }
}
