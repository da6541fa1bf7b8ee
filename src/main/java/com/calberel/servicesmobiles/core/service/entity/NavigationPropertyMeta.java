/*
 * Describes the two NavigationPropertyImpl properties to the model base class by name, setter and
 * type. propertyFields hands them to it in the order optionId, parameters.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NavigationPropertyMeta extends SCRATCHBaseModelMeta<NavigationPropertyImpl> {

    /**
     * NavigationPropertyMapper takes the option id's JSON key from this constant's
     * getJsonPropertyName. Changing it changes the key read and written.
     */
    public static final SCRATCHModelProperty<String> optionId = new SCRATCHModelProperty<String>("optionId", "optionId", "setOptionId", String.class);

    public static final SCRATCHModelProperty<Map<String, String>> parameters = new SCRATCHModelProperty<Map<String, String>>("parameters", "parameters", "setParameters", Map.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(optionId, parameters));

    public NavigationPropertyMeta(final NavigationPropertyImpl instance, final boolean readAccess, final boolean writeAccess) {
        super(instance, readAccess, writeAccess, propertyFields);
    }

}
