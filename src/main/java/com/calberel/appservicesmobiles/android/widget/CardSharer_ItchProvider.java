/*
 * Builds a new CardSharer on each get call, resolving its three constructor arguments from the
 * provider's scope by type with no qualifier.
 */
package com.calberel.appservicesmobiles.android.widget;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;

public final class CardSharer_ItchProvider extends ItchNewInstanceProvider<CardSharer> {
  @Override
  public CardSharer get() {
    // Arguments are fetched in constructor order, so a change to CardSharer's constructor must be
    // matched here.
    return new CardSharer(
        scope.get(ItchType.of(CardToBitmap.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty())
    );
  }
}
