/*
 * Keeps a list of HealthCardInfo on disk. It uses the same card subpath as HealthCardStorageImpl
 * and differs from it only in the third descriptor argument.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.card.entity.HealthCardInfo;

import java.util.ArrayList;
import java.util.List;

public class HealthCardInfoStorageImpl extends PersistentBaseStorage<List<HealthCardInfo>>
    implements HealthCardInfoStorage {

  /**
   * The constructor is package-private, so instances come from inside this package, such as its
   * provider.
   */
  HealthCardInfoStorageImpl(String basePath) {
    super(new SCRATCHFileDescriptor(basePath, "card/storage", "null"));
  }

  @Override
  public List<HealthCardInfo> newInstance() {
    return new ArrayList<>();
  }
}
