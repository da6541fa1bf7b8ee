/*
 * Describes the three String properties of InsuredPersonImpl, each by property name, getter name,
 * setter name and type. The fixed list goes to the SCRATCH base model meta together with the
 * object and the two flags chosen by the caller.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InsuredPersonMeta extends SCRATCHBaseModelMeta<InsuredPersonImpl> {
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "getFirstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "getLastName", "setLastName", String.class);
    public static final SCRATCHModelProperty<String> displayName = new SCRATCHModelProperty<String>("displayName", "getDisplayName", "setDisplayName", String.class);

    static {
        // Static initializers run in textual order, so the three constants above are already set
        // when this read-only list is built, in the order firstName, lastName, displayName.
        propertyFields = Collections.unmodifiableList(Arrays.asList(
                firstName,
                lastName,
                displayName
        ));
    }

    public InsuredPersonMeta(InsuredPersonImpl object, boolean nullAsMissing, boolean recordInvalidPropertyName) {
        super(object, nullAsMissing, recordInvalidPropertyName, propertyFields);
    }

}
