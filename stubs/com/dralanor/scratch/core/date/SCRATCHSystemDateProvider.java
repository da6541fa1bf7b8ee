// Stand-in for the maker's SCRATCH framework (not served): current date from the system clock.
package com.dralanor.scratch.core.date;

import java.util.Date;

/**
 * {@link SCRATCHDateProvider} reading the system clock.
 */
public class SCRATCHSystemDateProvider implements SCRATCHDateProvider {
    @Override
    public Date now() {
        return new Date();
    }
}
