/*
 * Keeps a list of HealthCard on disk under the shared card subpath of the given base directory.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;

import java.util.ArrayList;
import java.util.List;

public class HealthCardStorageImpl extends PersistentBaseStorage<List<HealthCard>> implements
    HealthCardStorage {

  HealthCardStorageImpl(String basePath) {
    super(new SCRATCHFileDescriptor(basePath, "card/storage", "cards"));
  }

  @Override
  public List<HealthCard> newInstance() {
    return new ArrayList<>();
  }
}
