package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

/**
 * Each get() returns a new instance with its own empty map, so separate instances do not share
 * tokens.
 */
public final class OAuthTokenStorageImpl_ItchProvider
    extends ItchNewInstanceProvider<OAuthTokenStorageImpl> {

  @Override
  public OAuthTokenStorageImpl get() {
    return new OAuthTokenStorageImpl();
  }
}
