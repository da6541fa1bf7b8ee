/*
 * Creates a fresh MessageSectionViewModelImpl on each get call, resolving the
 * MessageMenuController it needs from the provider's scope by type, with an empty qualifier set.
 */
package com.calberel.servicesmobiles.core.viewmodel.messagesection;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.MessageMenuController;

public final class MessageSectionViewModelImpl_ItchProvider extends ItchNewInstanceProvider<MessageSectionViewModelImpl> {
    @Override
    public MessageSectionViewModelImpl get() {
        return new MessageSectionViewModelImpl( scope.get(ItchType.of(MessageMenuController.class), ItchQualifierValues.<MessageMenuController>empty()) );
    }
}
