/*
 * Builds a new ClaimCounterControllerImpl on each get call, taking the key-value storage from the
 * provider's scope by type, with no qualifier.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

/**
 * Provider for {@link ClaimCounterControllerImpl} that <b>provides new instances</b>
 */
public final class ClaimCounterControllerImpl_ItchProvider extends ItchNewInstanceProvider<ClaimCounterControllerImpl> {

    @Override
    public ClaimCounterControllerImpl get() {
        return new ClaimCounterControllerImpl(
                this.scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()));
    }
}
