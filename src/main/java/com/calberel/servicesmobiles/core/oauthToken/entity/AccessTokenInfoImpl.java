/*
 * Mutable implementation of the token record with setters, value equality, copying and a builder.
 * A Builder starts from either a new empty instance or a copy of another token, and it sets fields
 * through the setters. build() returns that same instance, so any later builder call changes the
 * object that was already returned. The expiration Date is copied both on the way in and on the
 * way out, so callers never share the stored Date. equals and hashCode both cover all seven fields
 * through the accessors.
 */
package com.calberel.servicesmobiles.core.oauthToken.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class AccessTokenInfoImpl extends AccessTokenInfo implements SCRATCHMutableCopyable<AccessTokenInfo>
{
    /**
     * Fields have package access, so code in this package can read or assign them without the
     * setters.
     */
    String accessToken;
    String tokenType;
    Long expiresInSeconds;
    String refreshToken;
    Long planMemberID;
    String certificateNumber;
    Date expirationDate;

    /**
     * Delegates to copyFrom, which reads the original through its accessors, so the expiration
     * date arrives as whatever Date that accessor returns.
     */
    public AccessTokenInfoImpl(AccessTokenInfo original)
    {
        this();
        copyFrom(original);
    }

    public AccessTokenInfoImpl()
    {
    }

    @Override
    public String accessToken()
    {
        return accessToken;
    }

    @Override
    public String tokenType()
    {
        return tokenType;
    }

    @Override
    public Long expiresInSeconds()
    {
        return expiresInSeconds;
    }

    @Override
    public String refreshToken()
    {
        return refreshToken;
    }

    @Override
    public Long planMemberID()
    {
        return planMemberID;
    }

    @Override
    public String certificateNumber()
    {
        return certificateNumber;
    }

    @Override
    public Date expirationDate()
    {
        // Returns a fresh Date on each call; mutating it does not change this record.
        return expirationDate == null ? null : new Date(expirationDate.getTime());
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public void setTokenType(String tokenType)
    {
        this.tokenType = tokenType;
    }

    public void setExpiresInSeconds(Long expiresInSeconds)
    {
        this.expiresInSeconds = expiresInSeconds;
    }

    public void setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
    }

    public void setPlanMemberID(Long planMemberID)
    {
        this.planMemberID = planMemberID;
    }

    public void setCertificateNumber(String certificateNumber)
    {
        this.certificateNumber = certificateNumber;
    }

    public void setExpirationDate(Date expirationDate)
    {
        // Stores a copy, so later changes to the caller's Date do not alter the expiration.
        this.expirationDate = expirationDate == null ? null : new Date(expirationDate.getTime());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Exact class comparison: an object of another AccessTokenInfo subclass is not equal to
        // this one even when all seven fields match.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        AccessTokenInfo that = (AccessTokenInfo)o;

        if (accessToken() != null ? !accessToken().equals(that.accessToken()) : that.accessToken() != null)
        {
            return false;
        }
        if (tokenType() != null ? !tokenType().equals(that.tokenType()) : that.tokenType() != null)
        {
            return false;
        }
        if (expiresInSeconds() != null ? !expiresInSeconds().equals(that.expiresInSeconds()) : that.expiresInSeconds() != null)
        {
            return false;
        }
        if (refreshToken() != null ? !refreshToken().equals(that.refreshToken()) : that.refreshToken() != null)
        {
            return false;
        }
        if (planMemberID() != null ? !planMemberID().equals(that.planMemberID()) : that.planMemberID() != null)
        {
            return false;
        }
        if (certificateNumber() != null ? !certificateNumber().equals(that.certificateNumber()) : that.certificateNumber() != null)
        {
            return false;
        }
        // Date equality compares millisecond timestamps, and the accessor copies compare like the
        // stored values.
        if (expirationDate() != null ? !expirationDate().equals(that.expirationDate()) : that.expirationDate() != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts at 0 and folds each field as 31 * result + fieldHash, with null counting as 0.
        // For example, with only tokenType "x" set (hash 120) the value is 0 after accessToken and
        // 120 after tokenType. Five more multiplications by 31 give 3435498120, which wraps in int
        // arithmetic to -859469176.
        int result = 0;
        result = 31 * result + (accessToken() != null ? accessToken().hashCode() : 0);
        result = 31 * result + (tokenType() != null ? tokenType().hashCode() : 0);
        result = 31 * result + (expiresInSeconds() != null ? expiresInSeconds().hashCode() : 0);
        result = 31 * result + (refreshToken() != null ? refreshToken().hashCode() : 0);
        result = 31 * result + (planMemberID() != null ? planMemberID().hashCode() : 0);
        result = 31 * result + (certificateNumber() != null ? certificateNumber().hashCode() : 0);
        result = 31 * result + (expirationDate() != null ? expirationDate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Prints all seven fields in declaration order, with null fields shown as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("AccessTokenInfo{");
        sb.append("accessToken=").append(accessToken);
        sb.append(", tokenType=").append(tokenType);
        sb.append(", expiresInSeconds=").append(expiresInSeconds);
        sb.append(", refreshToken=").append(refreshToken);
        sb.append(", planMemberID=").append(planMemberID);
        sb.append(", certificateNumber=").append(certificateNumber);
        sb.append(", expirationDate=").append(expirationDate);
        sb.append('}');
        return sb.toString();
    }

    @Nonnull
    public AccessTokenInfo validateNonnull()
    {
        // No field is added to this list, so the exception branch is not reached and the instance
        // itself is returned.
        List<String> invalidFields = new ArrayList<>();
        if (!invalidFields.isEmpty())
        {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(invalidFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public AccessTokenInfoImpl newCopy()
    {
        // Goes through the copy constructor, so the copy gets its own expiration Date.
        return new AccessTokenInfoImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AccessTokenInfo other)
    {
        // Overwrites all seven fields, including with nulls; other must not be null.
        accessToken = other.accessToken();
        tokenType = other.tokenType();
        expiresInSeconds = other.expiresInSeconds();
        refreshToken = other.refreshToken();
        planMemberID = other.planMemberID();
        certificateNumber = other.certificateNumber();
        expirationDate = other.expirationDate();
    }

    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AccessTokenInfo original)
    {
        return new Builder(original);
    }

    /**
     * No defaults are defined; the instance is returned unchanged and unchecked.
     */
    public AccessTokenInfoImpl applyDefaults()
    {
        return this;
    }

    public static class Builder
    {
        /**
         * The single instance that each setter call mutates and that build() hands out.
         */
        private final AccessTokenInfoImpl instance;

        public Builder()
        {
            instance = new AccessTokenInfoImpl();
        }

        public Builder(@Nonnull AccessTokenInfo original)
        {
            // Starts from a copy, so the builder's changes never reach the original token.
            instance = new AccessTokenInfoImpl(original);
        }

        public Builder accessToken(String accessToken)
        {
            instance.setAccessToken(accessToken);
            return this;
        }

        public Builder tokenType(String tokenType)
        {
            instance.setTokenType(tokenType);
            return this;
        }

        public Builder expiresInSeconds(Long expiresInSeconds)
        {
            instance.setExpiresInSeconds(expiresInSeconds);
            return this;
        }

        public Builder refreshToken(String refreshToken)
        {
            instance.setRefreshToken(refreshToken);
            return this;
        }

        public Builder planMemberID(Long planMemberID)
        {
            instance.setPlanMemberID(planMemberID);
            return this;
        }

        public Builder certificateNumber(String certificateNumber)
        {
            instance.setCertificateNumber(certificateNumber);
            return this;
        }

        public Builder expirationDate(Date expirationDate)
        {
            instance.setExpirationDate(expirationDate);
            return this;
        }

        @Nonnull
        public AccessTokenInfoImpl build()
        {
            // Returns the builder's own instance, not a copy.
            return instance.applyDefaults();
        }
    }
}
