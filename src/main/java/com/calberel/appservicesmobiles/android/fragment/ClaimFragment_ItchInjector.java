/*
 * Fills a ClaimFragment's credential storage, session manager and menus service fields from the
 * scope, each through an unqualified lookup by type. It assigns the package-private fields
 * directly, so they stay unset until the fragment asks the scope to inject it. Adding a dependency
 * means adding a matching line here.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;

public final class ClaimFragment_ItchInjector extends ItchInjector<ClaimFragment> {
    public ClaimFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ClaimFragment object) {
        // Each line resolves one dependency independently of the others.
        object.credentialStorage = scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty());
        object.sessionManager = scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
        object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
    }
}
