/*
 * Fills the five package-visible service fields of a BaseActivity by asking the given scope for
 * each one by type, each with an empty qualifier set. The scope comes from the constructor through
 * the ItchInjector superclass and is read through its scope field. inject overwrites whatever the
 * fields held before, assigning them in the order they are declared in BaseActivity.
 */
package com.calberel.appservicesmobiles.android.internal;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.servicesmobiles.core.controller.ActionCalledObservable;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.session.SessionState;

@SuppressWarnings("ALL")
public final class BaseActivity_ItchInjector extends ItchInjector<BaseActivity> {
public BaseActivity_ItchInjector(ItchScope scope) {
    super(scope);
}

@Override
public void inject(BaseActivity object) {
    object.actionCalledObservable = scope.get(
            ItchType.of(ActionCalledObservable.class),
            ItchQualifierValues.empty()
    );
    object.sessionState = scope.get(
            ItchType.of(SessionState.class),
            ItchQualifierValues.empty()
    );
    object.interactionHandler = scope.get(
            ItchType.of(InteractionHandler.class),
            ItchQualifierValues.empty()
    );
    object.localizedStringSource = scope.get(
            ItchType.of(LocalizedStringSource.class),
            ItchQualifierValues.empty()
    );
    object.connectivityService = scope.get(
            ItchType.of(SCRATCHConnectivityService.class),
            ItchQualifierValues.empty()
    );
}
}
