// Stand-in for the maker's SCRATCH framework (not served): date formatter factory.
package com.dralanor.scratch.core.date;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates {@link SCRATCHDateFormatter}s.
 */
public interface SCRATCHDateFormatterFactory {
    SCRATCHDateFormatter createDateFormatter(String pattern, Locale locale);

    /**
     * Formatters on {@link SimpleDateFormat}, in the default time zone.
     */
    class JVMFactory implements SCRATCHDateFormatterFactory {
        @Override
        public SCRATCHDateFormatter createDateFormatter(final String pattern, final Locale locale) {
            return new SCRATCHDateFormatter() {
                @Override
                public String format(Date date) {
                    return new SimpleDateFormat(pattern, locale).format(date);
                }

                @Override
                public Date parse(String text) {
                    if (text == null) {
                        return null;
                    }
                    ParsePosition position = new ParsePosition(0);
                    Date date = new SimpleDateFormat(pattern, locale).parse(text, position);
                    return position.getIndex() == 0 ? null : date;
                }
            };
        }
    }
}
