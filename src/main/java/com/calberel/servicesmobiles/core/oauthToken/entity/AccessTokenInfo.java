/*
 * Abstract, serializable read-only view of a token record whose subclasses supply every field,
 * plus a string form of the plan member ID.
 */
package com.calberel.servicesmobiles.core.oauthToken.entity;

import java.io.Serializable;
import java.util.Date;

public abstract class AccessTokenInfo implements Serializable
{
    public abstract String accessToken();

    public abstract String tokenType();

    public abstract Long expiresInSeconds();

    public abstract String refreshToken();

    public abstract Long planMemberID();

    public abstract String certificateNumber();

    public abstract Date expirationDate();

    /**
     * Gives null when no ID is set, otherwise its decimal text, e.g. 12345L yields "12345".
     */
    public String getFormattedPlanMemberID()
    {
        if (planMemberID() != null)
        {
            return planMemberID().toString();
        }
        return null;
    }
}
