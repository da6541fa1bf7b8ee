/*
 * Describes the seven properties of AccessTokenInfoImpl for the model library's metadata base
 * class. Each property pairs a name with a getter name, a setter name and a value type. The
 * constructor passes a model, two check flags and the full property list to that base class.
 */
package com.calberel.servicesmobiles.core.oauthToken.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AccessTokenInfoMeta
        extends SCRATCHBaseModelMeta<AccessTokenInfoImpl>
{
    /**
     * The second and third strings equal the names of the accessor and setter in
     * AccessTokenInfoImpl, so they must be updated whenever those methods are renamed.
     */
    public static final SCRATCHModelProperty<String> accessToken = new SCRATCHModelProperty<>("accessToken", "accessToken", "setAccessToken", String.class);
    public static final SCRATCHModelProperty<String> tokenType = new SCRATCHModelProperty<>("tokenType", "tokenType", "setTokenType", String.class);
    public static final SCRATCHModelProperty<Long> expiresInSeconds = new SCRATCHModelProperty<>("expiresInSeconds", "expiresInSeconds", "setExpiresInSeconds", Long.class);
    public static final SCRATCHModelProperty<String> refreshToken = new SCRATCHModelProperty<>("refreshToken", "refreshToken", "setRefreshToken", String.class);
    public static final SCRATCHModelProperty<Long> planMemberID = new SCRATCHModelProperty<>("planMemberID", "planMemberID", "setPlanMemberID", Long.class);
    public static final SCRATCHModelProperty<String> certificateNumber = new SCRATCHModelProperty<>("certificateNumber", "certificateNumber", "setCertificateNumber", String.class);
    public static final SCRATCHModelProperty<Date> expirationDate = new SCRATCHModelProperty<>("expirationDate", "expirationDate", "setExpirationDate", Date.class);

    /**
     * Unmodifiable list of all seven properties, in the same order as the fields in
     * AccessTokenInfoImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        AccessTokenInfoMeta.accessToken,
        AccessTokenInfoMeta.tokenType,
        AccessTokenInfoMeta.expiresInSeconds,
        AccessTokenInfoMeta.refreshToken,
        AccessTokenInfoMeta.planMemberID,
        AccessTokenInfoMeta.certificateNumber,
        AccessTokenInfoMeta.expirationDate
    ));

    /**
     * checkNotSet and checkDirty are forwarded unchanged, and every instance shares the one static
     * property list.
     */
    public AccessTokenInfoMeta(AccessTokenInfoImpl model, boolean checkNotSet, boolean checkDirty)
    {
        super(model, checkNotSet, checkDirty, propertyFields);
    }
}
