/*
 * Provider for the itch library that builds a new MellonProviderImpl on each get call, so separate
 * calls share no cookie state.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class MellonProviderImpl_ItchProvider extends ItchNewInstanceProvider<MellonProviderImpl> {
    public MellonProviderImpl_ItchProvider() {
    }

    public MellonProviderImpl get() {
        return new MellonProviderImpl();
    }
}
