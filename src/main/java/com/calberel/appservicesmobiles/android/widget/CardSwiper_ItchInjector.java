/*
 * Fills a CardSwiper's dependency fields from an ItchScope: inject looks up a CardController,
 * Analytics, CardToBitmap and CardSharer by type with no qualifier and assigns each to the
 * matching field, so those fields must be reachable from this package.
 */
package com.calberel.appservicesmobiles.android.widget;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.CardController;

public final class CardSwiper_ItchInjector extends ItchInjector<CardSwiper> {
  public CardSwiper_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(CardSwiper object) {
    // Each lookup takes whatever the scope has bound for that type, in the order written.
    object.cardController = scope.get(ItchType.of(CardController.class),ItchQualifierValues.empty());
    object.analytics = scope.get(ItchType.of(Analytics.class),ItchQualifierValues.empty());
    object.cardToBitmap = scope.get(ItchType.of(CardToBitmap.class),ItchQualifierValues.empty());
    object.cardSharer = scope.get(ItchType.of(CardSharer.class),ItchQualifierValues.empty());
  }
}
