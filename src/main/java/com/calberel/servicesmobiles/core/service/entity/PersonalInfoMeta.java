/*
 * Describes the two PersonalInfoImpl string properties to the model base class by name, setter and
 * type. propertyFields passes them in the order lastName, firstName.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PersonalInfoMeta extends SCRATCHBaseModelMeta<PersonalInfoImpl> {

    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "lastName", "setLastName", String.class);

    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "firstName", "setFirstName", String.class);

    /**
     * Unmodifiable, so the property set given to every PersonalInfoMeta instance stays fixed.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(lastName, firstName));

    public PersonalInfoMeta(final PersonalInfoImpl instance, final boolean readAccess, final boolean writeAccess) {
        super(instance, readAccess, writeAccess, propertyFields);
    }

}
