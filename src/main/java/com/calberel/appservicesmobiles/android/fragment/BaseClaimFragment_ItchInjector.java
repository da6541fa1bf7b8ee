/*
 * Fills a BaseClaimFragment's credentialStorage field from the given scope, using the unqualified
 * binding for that type.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

public final class BaseClaimFragment_ItchInjector extends ItchInjector<BaseClaimFragment> {
    public BaseClaimFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(BaseClaimFragment object) {
        // Assigns the field directly, which is why BaseClaimFragment leaves it package-private;
        // subclass injectors call this to fill the inherited field.
        object.credentialStorage = scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty());
    }
}
