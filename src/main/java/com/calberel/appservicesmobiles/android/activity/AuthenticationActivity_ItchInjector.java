package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.controller.DependentController;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.session.SessionState;

/**
 * Resolves the login screen's view model, controllers and services from the scope, each with no
 * qualifier. The view model's provider makes a new instance on every get, so each screen has its
 * own.
 */
public final class AuthenticationActivity_ItchInjector extends ItchInjector<AuthenticationActivity> {
    public AuthenticationActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AuthenticationActivity object) {
        object.authenticationViewModel = scope.get(ItchType.of(AuthenticationViewModel.class), ItchQualifierValues.empty());
        object.authenticationController = scope.get(ItchType.of(AuthenticationController.class), ItchQualifierValues.empty());
        object.credentialStorage = scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty());
        object.dependentController = scope.get(ItchType.of(DependentController.class), ItchQualifierValues.empty());
        object.killswitchController = scope.get(ItchType.of(KillswitchController.class), ItchQualifierValues.empty());
        object.sessionState = scope.get(ItchType.of(SessionState.class), ItchQualifierValues.empty());
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        object.analytics = scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty());
        // BaseActivity's own fields are injected last, through the injector the scope keeps for
        // that class.
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
