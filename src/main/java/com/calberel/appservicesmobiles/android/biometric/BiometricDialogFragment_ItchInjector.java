/*
 * Fills a BiometricDialogFragment's biometricProvider and localizedStringSource fields from the
 * given ItchScope when inject is called. Each value is looked up by its declared type under an
 * empty qualifier, so any qualified binding of those types is not used here.
 */
package com.calberel.appservicesmobiles.android.biometric;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.BiometricProvider;

public final class BiometricDialogFragment_ItchInjector extends ItchInjector<BiometricDialogFragment> {
    public BiometricDialogFragment_ItchInjector(ItchScope value) {
        super(value);
    }

    @Override
    public void inject(BiometricDialogFragment value) {
        value.biometricProvider = scope.get(ItchType.of(BiometricProvider.class), ItchQualifierValues.empty());
        value.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    }
}
