/*
 * Fills a ClaimDashboardFragment's view model field from the scope, looked up by its class with no
 * qualifier. The fragment reads the value only after it triggers this injection.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel;

public final class ClaimDashboardFragment_ItchInjector extends ItchInjector<ClaimDashboardFragment> {
    public ClaimDashboardFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ClaimDashboardFragment object) {
        object.claimDashboardViewModel = scope.get(ItchType.of(ClaimDashboardViewModel.class), ItchQualifierValues.empty());
    }
}
