/*
 * Runs a one-time dependents migration when menus arrive, driven by a persistent flag in the
 * key-value storage. The constructor subscribes to MenusService. Each menus event either just
 * marks the migration done, or asks the delegate from setDelegate to create the current user's
 * dependent. On the first qualifying event it also asks the delegate to migrate dependents from
 * the username given to setPreviousAuthenticatedUsername.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.controller.DependentController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;

public class DependentControllerImpl implements DependentController {
    /**
     * Key of the flag in the key-value storage; once it holds true, the migration call is never
     * made again.
     */
    static final String HAS_COMPLETED_DEPENDENTS_MIGRATION_VERSION_2_5 = "HAS_COMPLETED_DEPENDENTS_MIGRATION_VERSION_2_5";

    /**
     * Null until setDelegate is called; the callback treats a null reference, or a null result
     * from get(), as having no delegate.
     */
    private SCRATCHWeakReference<DependentControllerDelegate> delegateReference;
    /**
     * Must be set before a qualifying menus event arrives; otherwise the migration is skipped and
     * the flag is still set.
     */
    private String fromUsername;

    DependentControllerImpl(final SCRATCHKeyValueStorage keyValueStorage, MenusService menusService, final CredentialStorage credentialStorage) {
        subscribeToMenus(keyValueStorage, menusService, credentialStorage);
    }

    private void subscribeToMenus(
            final SCRATCHKeyValueStorage keyValueStorage,
            MenusService menusService,
            final CredentialStorage credentialStorage) {

        SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
        menusService.menusObservable().subscribe(subscriptionManager, this, new SCRATCHConsumer2<Menus, DependentControllerImpl>() {
            @Override
            public void accept(Menus menus, DependentControllerImpl scoped) {
                String toUsername = credentialStorage.getSavedUsername();

                // Without specialized group insurance, or with no saved username, there is nothing
                // to migrate, so the flag is set straight away.
                if ((menus == null || menus.configInfo() == null || !menus.configInfo().hasSpecializedGroupInsurance()) || SCRATCHStringUtils.isBlank(toUsername)) {
                    keyValueStorage.putBoolean(HAS_COMPLETED_DEPENDENTS_MIGRATION_VERSION_2_5, true);
                } else {
                    DependentControllerDelegate delegate = delegateReference == null ? null : delegateReference.get();

                    if (delegate != null) {
                        // Builds the display name as the first name, a space, then the last name,
                        // so first name A and last name B give "A B". This runs on every
                        // qualifying event, not only the first.
                        delegate.createDependent(menus.personalInfo().firstName() + " " + menus.personalInfo().lastName(), credentialStorage.getSavedUsername());
                    }

                    boolean hasCompletedMigrationToTwoPointFive = keyValueStorage.getBoolean(HAS_COMPLETED_DEPENDENTS_MIGRATION_VERSION_2_5, false);

                    if (!hasCompletedMigrationToTwoPointFive && SCRATCHStringUtils.isNotEmpty(fromUsername) && delegate != null) {
                        delegate.executeDependentsMigration(fromUsername, toUsername);
                    }

                    // Set whether or not the migration ran, so a missing delegate or an empty
                    // fromUsername on the first qualifying event means it is never retried.
                    keyValueStorage.putBoolean(HAS_COMPLETED_DEPENDENTS_MIGRATION_VERSION_2_5, true);
                }
            }
        });
    }

    @Override
    public void setPreviousAuthenticatedUsername(String previousAuthenticatedUsername) {
        fromUsername = previousAuthenticatedUsername;
    }

    @Override
    public void setDelegate(DependentControllerDelegate delegate) {
        this.delegateReference = new SCRATCHWeakReference<>(delegate);
    }
}
