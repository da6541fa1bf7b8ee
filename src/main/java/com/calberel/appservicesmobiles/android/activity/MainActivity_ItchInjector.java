/*
 * Fills a MainActivity with six collaborators from the Itch scope. Each is looked up by its class
 * with an empty qualifier: the health-account, claim, services, killswitch and rating controllers,
 * plus the review request factory. Once these subclass fields are set, the BaseActivity injector
 * runs on the same object, so inherited dependencies are filled as well.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.factory.ReviewRequestFactory;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.controller.ClaimController;
import com.calberel.servicesmobiles.core.controller.RatingController;
import com.calberel.servicesmobiles.core.controller.ServicesController;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;

public final class MainActivity_ItchInjector extends ItchInjector<MainActivity> {
    public MainActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(MainActivity object) {
        object.healthAccountController = scope.get(ItchType.of(HealthAccountController.class), ItchQualifierValues.empty());
        object.claimController = scope.get(ItchType.of(ClaimController.class), ItchQualifierValues.empty());
        object.servicesController = scope.get(ItchType.of(ServicesController.class), ItchQualifierValues.empty());
        object.killswitchController = scope.get(ItchType.of(KillswitchController.class), ItchQualifierValues.empty());
        object.ratingController = scope.get(ItchType.of(RatingController.class), ItchQualifierValues.empty());
        object.reviewRequestFactory = scope.get(ItchType.of(ReviewRequestFactory.class), ItchQualifierValues.empty());
        // Fields declared in BaseActivity are left to that type's injector, which must be
        // available in the scope; this method assigns only the six fields above.
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
