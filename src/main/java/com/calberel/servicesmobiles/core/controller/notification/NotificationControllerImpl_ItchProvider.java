/*
 * Builds NotificationControllerImpl for the Itch dependency scope, looking up each constructor
 * argument in the inherited scope by its type with no qualifier.
 */
package com.calberel.servicesmobiles.core.controller.notification;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.calberel.servicesmobiles.core.service.RemoteConfigService;

public final class NotificationControllerImpl_ItchProvider extends ItchNewInstanceProvider<NotificationControllerImpl> {
    @Override
    public NotificationControllerImpl get() {
        // A new instance is created on every get() call; the argument order must match the
        // constructor: authorization controller, key-value storage, remote config service.
        return new NotificationControllerImpl(
                scope.get(ItchType.of(NotificationAuthorizationController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty()));
    }
}
