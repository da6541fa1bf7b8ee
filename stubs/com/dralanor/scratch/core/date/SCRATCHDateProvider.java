// Stand-in for the maker's SCRATCH framework (not served): current date source.
package com.dralanor.scratch.core.date;

import java.util.Date;

/**
 * Gives the current date.
 */
public interface SCRATCHDateProvider {
    Date now();
}
