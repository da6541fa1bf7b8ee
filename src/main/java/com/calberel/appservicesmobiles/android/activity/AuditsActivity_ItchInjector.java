/*
 * Itch injector for AuditsActivity. It first resolves an AuditsViewModel from the scope by type
 * with an empty qualifier and assigns it to the activity's field. It then runs the BaseActivity
 * injector on the same object, so the base class dependencies are filled after the view model.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel;

@SuppressWarnings({"unused", "UseOfObsoleteCollectionType", "RedundantCast"})
public final class AuditsActivity_ItchInjector extends ItchInjector<AuditsActivity> {

    public AuditsActivity_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final AuditsActivity object) {
        object.auditsViewModel = scope.get(ItchType.of(AuditsViewModel.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject((BaseActivity) object);
    }

}
