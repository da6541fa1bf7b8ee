/*
 * Itch injector for AuditActivity that has no fields of its own to set. It delegates to the
 * BaseActivity injector obtained from the scope.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;

@SuppressWarnings({"unused", "UseOfObsoleteCollectionType", "RedundantCast"})
public final class AuditActivity_ItchInjector extends ItchInjector<AuditActivity> {

    public AuditActivity_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final AuditActivity object) {
        // The cast picks the base class injector's type and always holds, since AuditActivity
        // extends BaseActivity.
        scope.getInjector(BaseActivity.class).inject((BaseActivity) object);
    }

}
