/*
 * Fills an AndroidBiometricProvider's localizedStringSource field with the LocalizedStringSource
 * that the given ItchScope resolves by type under an empty qualifier, once inject is called on
 * that instance.
 */
package com.calberel.appservicesmobiles.android.biometric;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AndroidBiometricProvider_ItchInjector extends ItchInjector<AndroidBiometricProvider> {
    public AndroidBiometricProvider_ItchInjector(ItchScope value) {
        super(value);
    }

    @Override
    public void inject(AndroidBiometricProvider value) {
        value.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    }
}
