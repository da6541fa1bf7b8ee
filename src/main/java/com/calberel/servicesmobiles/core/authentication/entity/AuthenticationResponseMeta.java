/*
 * Describes the two properties of AuthenticationResponseImpl (sessionInfo and
 * authenticationProfile) for the model framework's base meta class. The shared propertyFields list
 * is handed to the base class by every meta instance.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuthenticationResponseMeta extends SCRATCHBaseModelMeta<AuthenticationResponseImpl> {
    /**
     * The arguments are the property name, the getter name, the setter name and the value class.
     * The getter and setter names must match the methods on AuthenticationResponseImpl.
     */
    public static final SCRATCHModelProperty<SessionInfo> sessionInfo = new SCRATCHModelProperty<SessionInfo>("sessionInfo", "sessionInfo", "setSessionInfo", SessionInfo.class);
    public static final SCRATCHModelProperty<AuthenticationProfile> authenticationProfile = new SCRATCHModelProperty<AuthenticationProfile>("authenticationProfile", "authenticationProfile", "setAuthenticationProfile", AuthenticationProfile.class);
    /**
     * Unmodifiable and shared by all instances, in declaration order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            sessionInfo,
            authenticationProfile
    ));


    public AuthenticationResponseMeta(AuthenticationResponseImpl object, boolean nonnullEnabled, boolean defaultsEnabled) {
        super(object, nonnullEnabled, defaultsEnabled, propertyFields);
    }
}
