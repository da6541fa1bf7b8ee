/*
 * Hands out DefaultDateFormatter instances for five date uses, one getter each, so callers pick a
 * format by calling the matching method.
 */
package com.calberel.servicesmobiles.core.factory;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

public interface DateFormatterFactory {

    DefaultDateFormatter getShortDateFormatter();

    DefaultDateFormatter getLongDateFormatter();

    DefaultDateFormatter getTreatmentDateFormatter();

    DefaultDateFormatter getCookieExpiresDateFormatter();

    DefaultDateFormatter getHealthAccountDateFormatter();
}
