/*
 * Parses a JSON string property as a date in yyyy-MM-dd form with the Canadian locale.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

import java.util.Date;
import java.util.Locale;

public class ServiceDateDeserializer implements SCRATCHJsonDeserializer<Date> {

    private SCRATCHDateFormatterFactory factory = SCRATCHConfiguration.createDateFormatterFactory();

    @Override
    public Date deserialize(SCRATCHJsonNode node, String name) {
        // A new formatter is created on every call, from the factory obtained once when the
        // deserializer is constructed.
        return factory.createDateFormatter("yyyy-MM-dd", Locale.CANADA).parse(node.getString(name));
    }
}
