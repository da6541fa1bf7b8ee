/*
 * Builds a new CardControllerImpl on each get call, looking up all nine of its dependencies in the
 * provider's scope by type, with no qualifier.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.card.CardHttpService;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.storage.entity.CarCardStorage;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardInfoStorage;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardStorage;

/**
 * Provider for {@link CardControllerImpl} that <b>provides new instances</b>
 */
public final class CardControllerImpl_ItchProvider extends ItchNewInstanceProvider<CardControllerImpl> {

    @Override
    public CardControllerImpl get() {
        // Arguments are positional and must stay in constructor order. Each new instance
        // subscribes to menus in its constructor, so each one starts its own card fetching.
        return new CardControllerImpl(
                this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(CardHttpService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(HealthCardStorage.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(HealthCardInfoStorage.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(CarCardStorage.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
