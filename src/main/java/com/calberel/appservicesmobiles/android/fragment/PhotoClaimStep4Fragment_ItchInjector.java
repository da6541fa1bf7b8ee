/*
 * Fills two package-private fields of PhotoClaimStep4Fragment from an ItchScope: the claim form
 * controller and a LocalizedStringSource, each looked up by type with empty qualifiers.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController;

public final class PhotoClaimStep4Fragment_ItchInjector extends ItchInjector<PhotoClaimStep4Fragment> {
    public PhotoClaimStep4Fragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final PhotoClaimStep4Fragment object) {
        // The claim controller is resolved by type alone, with empty qualifiers, just as the step
        // 1, 3 and 5 injectors resolve it.
        object.photoClaimController = scope.get(ItchType.of(PhotoClaimFormController.class),
                ItchQualifierValues.empty());
        // The two assignments do not depend on each other, so their order does not matter; the
        // field must be non-private for this write.
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    }
}
