/*
 * Creates a new MoreViewModelImpl on each get call, looking up its five dependencies in the
 * injection scope by type with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.servicesmobiles.core.application.ApplicationInfo;
import com.calberel.servicesmobiles.core.controller.MoreController;
import com.calberel.servicesmobiles.core.session.SessionState;

public final class MoreViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MoreViewModelImpl> {
    @Override
    public MoreViewModelImpl get() {
        // Arguments follow the constructor's order, in which the session state comes before the
        // application info; the lookups are typed, so a swapped pair would not compile.
        return new MoreViewModelImpl(
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(MoreController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SessionState.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationInfo.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty())
        );
    }
}
