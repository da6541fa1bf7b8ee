package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;

/**
 * Resolves ClaimV2Activity's localized strings from the scope's unqualified binding, then its
 * BaseActivity fields.
 */
public final class ClaimV2Activity_ItchInjector extends ItchInjector<ClaimV2Activity> {
    public ClaimV2Activity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ClaimV2Activity object) {
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
