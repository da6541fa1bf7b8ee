/*
 * Itch injector for AccountMigrationActivity that sets no fields of its own. It only fetches the
 * BaseActivity injector from the scope and runs it on the activity, so the base class dependencies
 * get filled.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;

@SuppressWarnings({"unused", "UseOfObsoleteCollectionType", "RedundantCast"})
public final class AccountMigrationActivity_ItchInjector extends ItchInjector<AccountMigrationActivity> {

    public AccountMigrationActivity_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final AccountMigrationActivity object) {
        // The cast selects the BaseActivity injector's generic type, and it cannot fail because
        // AccountMigrationActivity extends BaseActivity.
        scope.getInjector(BaseActivity.class).inject((BaseActivity) object);
    }

}
