/*
 * Supplies a new ReviewRequestFactory on every get call, built with the Environment that this
 * provider's scope resolves under empty qualifiers.
 */
package com.calberel.appservicesmobiles.android.factory;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;

public final class ReviewRequestFactory_ItchProvider extends ItchNewInstanceProvider<ReviewRequestFactory> {
    @Override
    public ReviewRequestFactory get() {
        return new ReviewRequestFactory(this.scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()));
    }
}
