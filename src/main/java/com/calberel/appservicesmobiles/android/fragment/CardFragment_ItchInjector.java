/*
 * Fills a CardFragment's card controller and analytics fields from the scope, each looked up by
 * its type with no qualifier. The fragment must call the injection itself before it uses these
 * fields.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.CardController;

public final class CardFragment_ItchInjector extends ItchInjector<CardFragment> {
    public CardFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(CardFragment object) {
        // The two lookups are independent, so their order does not matter.
        object.cardController = scope.get(ItchType.of(CardController.class), ItchQualifierValues.empty());
        object.analytics = scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty());
    }
}
