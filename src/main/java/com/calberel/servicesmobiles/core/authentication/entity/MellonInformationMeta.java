/*
 * Describes the three string properties of MellonInformationImpl for the model framework's base
 * meta class. The shared propertyFields list is passed to the base class by every instance. Each
 * entry names the property, its getter, its setter and its value class.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MellonInformationMeta extends SCRATCHBaseModelMeta<MellonInformationImpl> {
    /**
     * The getter and setter names here must match the methods on MellonInformationImpl.
     */
    public static final SCRATCHModelProperty<String> action = new SCRATCHModelProperty<String>("action", "action", "setAction", String.class);
    public static final SCRATCHModelProperty<String> SAMLResponse = new SCRATCHModelProperty<String>("SAMLResponse", "SAMLResponse", "setSAMLResponse", String.class);
    public static final SCRATCHModelProperty<String> relayState = new SCRATCHModelProperty<String>("relayState", "relayState", "setRelayState", String.class);
    /**
     * Unmodifiable, shared by all instances, in declaration order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            action,
            SAMLResponse,
            relayState
    ));


    public MellonInformationMeta(MellonInformationImpl object, boolean nonnullEnabled, boolean defaultsEnabled) {
        super(object, nonnullEnabled, defaultsEnabled, propertyFields);
    }
}
