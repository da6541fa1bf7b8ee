/*
 * Creates a new AuthenticationControllerImpl on every get() call. Each of its ten constructor
 * dependencies is resolved from the provider's scope by type, with empty qualifier values. The
 * arguments must keep the constructor's parameter order: operation factory, authentication
 * storage, credential storage, menus, environment, session manager, localized strings, killswitch,
 * connectivity, performance.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.AuthenticationOperationFactory;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

public final class AuthenticationControllerImpl_ItchProvider extends ItchNewInstanceProvider<AuthenticationControllerImpl> {
  @Override
  public AuthenticationControllerImpl get() {
    // Empty qualifier values mean each lookup resolves the unqualified binding of its type.
    // Reordering or adding constructor parameters requires this argument list to change with them.
    return new AuthenticationControllerImpl(this.scope.get(ItchType.of(AuthenticationOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(KillswitchController.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(PerformanceService.class), ItchQualifierValues.empty()));
  }
}
