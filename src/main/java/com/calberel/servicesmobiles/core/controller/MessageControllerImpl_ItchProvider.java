/*
 * Provider that creates a new MessageControllerImpl on each get() call. Its storage and Checksum
 * are looked up in the scope by type with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;
import com.calberel.servicesmobiles.core.utils.Checksum;

public final class MessageControllerImpl_ItchProvider extends ItchNewInstanceProvider<MessageControllerImpl> {
    @Override
    public MessageControllerImpl get() {
        return new MessageControllerImpl(
                this.scope.get(ItchType.of(SCRATCHDictionaryStorage.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(Checksum.class), ItchQualifierValues.empty())
        );
    }
}
