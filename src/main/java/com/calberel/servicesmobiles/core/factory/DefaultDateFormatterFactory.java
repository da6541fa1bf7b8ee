/*
 * Provides the short audit date formatter and the treatment date formatter that controllers draw
 * on.
 */
package com.calberel.servicesmobiles.core.factory;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

public interface DefaultDateFormatterFactory {
    public DefaultDateFormatter getAuditShortDateFormatter();
    public DefaultDateFormatter getTreatmentDateFormatter();
}
