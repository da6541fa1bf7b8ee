/*
 * Fills a DependentsActivity from an Itch scope: it sets the credential storage field from the
 * unqualified CredentialStorage binding. It then passes the same object to the BaseActivity
 * injector, so the fields that class declares are filled in the same call.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

public final class DependentsActivity_ItchInjector extends ItchInjector<DependentsActivity> {
    public DependentsActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(DependentsActivity object) {
        object.credentialStorage = scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
