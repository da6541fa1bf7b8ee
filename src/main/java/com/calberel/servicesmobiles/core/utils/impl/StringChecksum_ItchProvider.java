/*
 * Creates the StringChecksum objects the Itch framework asks for, with a new object made on every
 * get call.
 */
package com.calberel.servicesmobiles.core.utils.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

/**
 * Itch provider for {@link StringChecksum}.
 */
public final class StringChecksum_ItchProvider extends ItchNewInstanceProvider<StringChecksum> {
    @Override
    public StringChecksum get() {
        return new StringChecksum();
    }
}
