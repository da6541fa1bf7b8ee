/*
 * Creates a new RatingControllerImpl on each get() call, pulling the claim counter, the key-value
 * storage and analytics from the injection scope by type with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.calberel.servicesmobiles.core.analytics.Analytics;

public final class RatingControllerImpl_ItchProvider extends ItchNewInstanceProvider<RatingControllerImpl> {
    @Override
    public RatingControllerImpl get() {
        // Arguments follow the constructor's order: counter, storage, analytics.
        return new RatingControllerImpl(
                scope.get(ItchType.of(ClaimCounterController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()));
    }
}
