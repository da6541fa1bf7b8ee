/*
 * Describes the eight properties of an authentication payload as property descriptors, in the same
 * order as the implementation's fields. It passes that fixed list, the wrapped
 * AuthenticationPayloadImpl and its two flags to the base model meta.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuthenticationPayloadMeta extends SCRATCHBaseModelMeta<AuthenticationPayloadImpl> {

    public static final SCRATCHModelProperty<String> authId;
    public static final SCRATCHModelProperty<String> template;
    public static final SCRATCHModelProperty<String> stage;
    public static final SCRATCHModelProperty<String> header;
    public static final SCRATCHModelProperty<List<AuthenticationPayloadCallback>> callbacks;
    public static final SCRATCHModelProperty<String> tokenId;
    public static final SCRATCHModelProperty<String> successUrl;
    public static final SCRATCHModelProperty<MellonInformation> mellonInformation;
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    static {
        // The strings repeat the property name and the setter name used by
        // AuthenticationPayloadImpl, so renaming a setter there means changing the matching string
        // here.
        authId = new SCRATCHModelProperty<String>("authId", "authId", "setAuthId", String.class);
        template = new SCRATCHModelProperty<String>("template", "template", "setTemplate", String.class);
        stage = new SCRATCHModelProperty<String>("stage", "stage", "setStage", String.class);
        header = new SCRATCHModelProperty<String>("header", "header", "setHeader", String.class);
        // List.class is passed raw because the element type is erased at runtime;
        // List<AuthenticationPayloadCallback> exists only at compile time.
        callbacks = new SCRATCHModelProperty<List<AuthenticationPayloadCallback>>("callbacks", "callbacks", "setCallbacks", List.class);
        tokenId = new SCRATCHModelProperty<String>("tokenId", "tokenId", "setTokenId", String.class);
        successUrl = new SCRATCHModelProperty<String>("successUrl", "successUrl", "setSuccessUrl", String.class);
        mellonInformation = new SCRATCHModelProperty<MellonInformation>("mellonInformation", "mellonInformation", "setMellonInformation", MellonInformation.class);
        // Wrapped as unmodifiable so no meta instance or caller can alter the shared static list.
        propertyFields = Collections.unmodifiableList(Arrays.asList(authId, template, stage, header, callbacks, tokenId, successUrl, mellonInformation));
    }

    public AuthenticationPayloadMeta(AuthenticationPayloadImpl impl, boolean allowModification, boolean allowDuplicatedProperty) {
        super(impl, allowModification, allowDuplicatedProperty, propertyFields);
    }
}
