/*
 * Describes the six SessionInfoImpl properties for the SCRATCH model base class, each by its name
 * strings, setter name and value type. It passes the full list, with the model and its
 * thread-safety and immutability flags, to the base constructor.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.calberel.servicesmobiles.core.http.HTTPCookie;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class SessionInfoMeta extends SCRATCHBaseModelMeta<SessionInfoImpl>  {
    public static final SCRATCHModelProperty<String> ssqAuthId = new SCRATCHModelProperty<>("ssqAuthId", "ssqAuthId", "setSsqAuthId", String.class);
    public static final SCRATCHModelProperty<String> mellonEcsAuthId = new SCRATCHModelProperty<>("mellonEcsAuthId", "mellonEcsAuthId", "setMellonEcsAuthId", String.class);
    public static final SCRATCHModelProperty<String> sessionId = new SCRATCHModelProperty<>("sessionId", "sessionId", "setSessionId", String.class);
    public static final SCRATCHModelProperty<String> authenticationId = new SCRATCHModelProperty<>("authenticationId", "authenticationId", "setAuthenticationId", String.class);
    /**
     * Uses the raw List.class because Java has no class literal for List<HTTPCookie>, so the
     * element type is not recorded here.
     */
    public static final SCRATCHModelProperty<List<HTTPCookie>> nscCookies = new SCRATCHModelProperty<>("nscCookies", "nscCookies", "setNscCookies", List.class);
    public static final SCRATCHModelProperty<String> localeSSQ = new SCRATCHModelProperty<>("localeSSQ", "localeSSQ", "setLocaleSSQ", String.class);

    /**
     * Lists the properties in the same order as the accessors in SessionInfo, wrapped as an
     * unmodifiable list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        ssqAuthId,
        mellonEcsAuthId,
        sessionId,
        authenticationId,
        nscCookies,
        localeSSQ
    ));

    public SessionInfoMeta(@Nonnull SessionInfoImpl model, boolean threadSafe, boolean hardImmutable) {
        super(model, threadSafe, hardImmutable, propertyFields);
    }
}
