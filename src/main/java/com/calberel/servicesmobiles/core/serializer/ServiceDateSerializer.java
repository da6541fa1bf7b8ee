/*
 * Writes a Date as a yyyy-MM-dd string with the Canadian locale, the same pattern
 * ServiceDateDeserializer parses.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.Date;
import java.util.Locale;

public class ServiceDateSerializer implements SCRATCHJsonSerializer<Date> {

    private final SCRATCHDateFormatterFactory factory = SCRATCHConfiguration.createDateFormatterFactory();

    @Override
    public void serialize(SCRATCHMutableJsonNode into, String key, Date date) {
        // A null date still sets the key, passing null to setString instead of skipping it as
        // MenuTypeSerializer does; a new formatter is created per call.
        into.setString(key, date == null ? null : factory.createDateFormatter("yyyy-MM-dd", Locale.CANADA).format(date));
    }
}
