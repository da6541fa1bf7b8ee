/*
 * PanelActivity declares no injected fields of its own. Its injector therefore only forwards the
 * object to the BaseActivity injector taken from the scope.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;

public final class PanelActivity_ItchInjector extends ItchInjector<PanelActivity> {
    public PanelActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(PanelActivity object) {
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
