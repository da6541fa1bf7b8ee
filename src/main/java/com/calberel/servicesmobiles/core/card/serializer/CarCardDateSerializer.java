/*
 * Writes a Date into a JSON node as a yyyy-MM-dd string with the Canadian locale, the pattern
 * CarCardDateDeserializer parses, so values keep only day precision.
 */
package com.calberel.servicesmobiles.core.card.serializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.Date;
import java.util.Locale;

public class CarCardDateSerializer implements SCRATCHJsonSerializer<Date> {
    private SCRATCHDateFormatterFactory factory = SCRATCHConfiguration.createDateFormatterFactory();

    @Override
    public void serialize(SCRATCHMutableJsonNode jsonNode, String path, Date dateField) {
        // A fresh formatter is created for each call.
        jsonNode.setString(path, factory.createDateFormatter("yyyy-MM-dd", Locale.CANADA).format(dateField));
    }
}
