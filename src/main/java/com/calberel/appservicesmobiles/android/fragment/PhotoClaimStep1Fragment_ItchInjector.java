/*
 * Assigns PhotoClaimStep1Fragment's photoClaimController from an ItchScope by type with empty
 * qualifiers, which gives that step access to the claim controller.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController;

public final class PhotoClaimStep1Fragment_ItchInjector extends ItchInjector<PhotoClaimStep1Fragment> {
    public PhotoClaimStep1Fragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final PhotoClaimStep1Fragment object) {
        // Writes the package-private field directly, so the field must stay non-private and the
        // class must stay in this package.
        object.photoClaimController = scope.get(ItchType.of(PhotoClaimFormController.class),
                ItchQualifierValues.empty());
    }
}
