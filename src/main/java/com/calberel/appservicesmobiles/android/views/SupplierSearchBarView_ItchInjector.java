/*
 * Fills the localizedStringSource field of a SupplierSearchBarView from the scope given to the
 * constructor, looking the value up by the type LocalizedStringSource with an empty qualifier set.
 */
package com.calberel.appservicesmobiles.android.views;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class SupplierSearchBarView_ItchInjector extends ItchInjector<SupplierSearchBarView> {
	public SupplierSearchBarView_ItchInjector(ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(SupplierSearchBarView object) {
		object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
	}
}
