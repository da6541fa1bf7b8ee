package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.controller.CardController;

/**
 * Resolves CardActivity's card controller from the scope's unqualified binding, then its
 * BaseActivity fields.
 */
public final class CardActivity_ItchInjector extends ItchInjector<CardActivity> {
    public CardActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(CardActivity object) {
        object.cardController = scope.get(ItchType.of(CardController.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
