// Stand-in for the maker's SCRATCH framework (not served): date formatter.
package com.dralanor.scratch.core.date;

import java.util.Date;

/**
 * Formats dates to text and parses them back, with one pattern.
 */
public interface SCRATCHDateFormatter {
    String format(Date date);

    /**
     * @return the date, or null when the text is null or does not match the pattern
     */
    Date parse(String text);
}
