/*
 * Parses a JSON string field into a Date with the yyyy-MM-dd pattern and the Canadian locale, the
 * same format that CarCardDateSerializer writes.
 */
package com.calberel.servicesmobiles.core.card.serializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

import java.util.Date;
import java.util.Locale;

public class CarCardDateDeserializer implements SCRATCHJsonDeserializer<Date> {

    private SCRATCHDateFormatterFactory factory = SCRATCHConfiguration.createDateFormatterFactory();

    @Override
    public Date deserialize(SCRATCHJsonNode jsonNode, String path) {
        // A new formatter is built on every call, and the value is read with getString, so the
        // field at path must hold a string.
        return factory.createDateFormatter("yyyy-MM-dd", Locale.CANADA).parse(jsonNode.getString(path));
    }
}
