/*
 * Injector for SectionHeader that passes the scope to its superclass; inject does nothing with the
 * header.
 */
package com.calberel.appservicesmobiles.android.views;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class SectionHeader_ItchInjector extends ItchInjector<SectionHeader> {

  public SectionHeader_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  @Override public void inject(SectionHeader object) {
  }
}
