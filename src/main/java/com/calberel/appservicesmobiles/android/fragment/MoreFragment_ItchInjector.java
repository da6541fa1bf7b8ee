/*
 * Fills MoreFragment's moreViewModel field from an ItchScope, looking up MoreViewModel by type
 * with an empty set of qualifiers.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel;

public final class MoreFragment_ItchInjector extends ItchInjector<MoreFragment> {
    public MoreFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final MoreFragment object) {
        // The field is written directly, so it must stay visible to this package for the
        // assignment to compile.
        object.moreViewModel = scope.get(ItchType.of(MoreViewModel.class), ItchQualifierValues.empty());
    }
}
