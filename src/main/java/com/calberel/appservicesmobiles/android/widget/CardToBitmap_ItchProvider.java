/*
 * Supplies CardToBitmap to the injection framework, building a new instance on each get call.
 */
package com.calberel.appservicesmobiles.android.widget;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class CardToBitmap_ItchProvider extends ItchNewInstanceProvider<CardToBitmap> {
  @Override
  public CardToBitmap get() {
    return new CardToBitmap();
  }
}
