/*
 * Assigns MessageFragment's package-private messageController from an ItchScope, looking up
 * MessageController by type with no qualifier values.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.MessageController;

public final class MessageFragment_ItchInjector extends ItchInjector<MessageFragment> {
    public MessageFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final MessageFragment object) {
        // The direct field write works only because the injector shares the fragment's package and
        // the field is not private.
        object.messageController = scope.get(ItchType.of(MessageController.class), ItchQualifierValues.empty());
    }
}
