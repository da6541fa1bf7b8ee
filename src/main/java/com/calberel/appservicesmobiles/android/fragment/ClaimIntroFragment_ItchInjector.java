/*
 * Injects a ClaimIntroFragment by handing it to the BaseClaimFragment injector, because it
 * declares no injected fields of its own.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class ClaimIntroFragment_ItchInjector extends ItchInjector<ClaimIntroFragment> {
    public ClaimIntroFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ClaimIntroFragment object) {
        // Without this delegation, the inherited credentialStorage field would stay null.
        this.scope.getInjector(BaseClaimFragment.class).inject(object);
    }

}
