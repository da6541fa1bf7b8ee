/*
 * Creates a new NotificationsAlertViewModel on every get() call, resolving its four constructor
 * dependencies from the provider's scope by type with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.notification.NotificationController;
import com.calberel.servicesmobiles.core.service.RemoteConfigService;

public final class NotificationsAlertViewModel_ItchProvider extends ItchNewInstanceProvider<NotificationsAlertViewModel> {
    @Override
    public NotificationsAlertViewModel get() {
        // The lookups must follow the constructor's parameter order: string source, notification
        // controller, remote config service, then analytics.
        return new NotificationsAlertViewModel(
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(NotificationController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty())
        );
    }
}
