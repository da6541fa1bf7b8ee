/*
 * Fills the collaborator fields of ClaimV2Fragment from an ItchScope, looking up each one by its
 * class with empty qualifiers and casting the result to the field type. The fragment asks
 * AndroidScope to inject it in onCreate, before it reads any of these fields.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.controller.MessageController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeController;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;

/**
 * Assigns package-private fields of the fragment directly, so it has to stay in the fragment's
 * package.
 */
public final class ClaimV2Fragment_ItchInjector extends ItchInjector<ClaimV2Fragment> {
  public ClaimV2Fragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Makes eleven independent lookups, one per field, with no lookup depending on another; a field
   * added to the fragment stays null unless a matching line is added here.
   */
  @Override
  public void inject(ClaimV2Fragment component) {
    component.serviceTypeController = (ServiceTypeController)scope.get(ItchType.of(ServiceTypeController.class), ItchQualifierValues.empty());
    component.claimStorage = (ClaimStorage)scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty());
    component.claimFormController = (ClaimFormController)scope.get(ItchType.of(ClaimFormController.class), ItchQualifierValues.empty());
    component.gscMemberController = (GscMemberController)scope.get(ItchType.of(GscMemberController.class), ItchQualifierValues.empty());
    component.menusService = (MenusService)scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
    component.interactionHandler = (InteractionHandler)scope.get(ItchType.of(InteractionHandler.class), ItchQualifierValues.empty());
    component.sessionManager = (SessionManager)scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
    component.messageController = (MessageController)scope.get(ItchType.of(MessageController.class), ItchQualifierValues.empty());
    component.connectivityService = (SCRATCHConnectivityService)scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty());
    component.localizedStringSource = (LocalizedStringSource)scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    component.performanceService = (PerformanceService)scope.get(ItchType.of(PerformanceService.class), ItchQualifierValues.empty());
  }
}
