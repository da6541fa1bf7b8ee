/*
 * Sets the interactionHandler field of an InteractionSheetDialogFragment to the InteractionHandler
 * that the given scope returns for that type with an empty qualifier set. The scope reaches inject
 * through the constructor and the ItchInjector superclass.
 */
package com.calberel.appservicesmobiles.android.interaction;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;

@SuppressWarnings("ALL")
public final class InteractionSheetDialogFragment_ItchInjector extends ItchInjector<InteractionSheetDialogFragment> {
public InteractionSheetDialogFragment_ItchInjector(ItchScope scope) {
    super(scope);
}

@Override
public void inject(InteractionSheetDialogFragment object) {
    object.interactionHandler = scope.get(
            ItchType.of(InteractionHandler.class),
            ItchQualifierValues.empty()
    );
}
}
