/*
 * Mutable implementation of AuthenticationResponse holding a session info and a profile. It
 * supports value equality, deep copies through copyFrom and newCopy, and construction through a
 * Builder. The Builder sets fields on one wrapped instance and returns that instance from build.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AuthenticationResponseImpl implements AuthenticationResponse, SCRATCHMutableCopyable<AuthenticationResponse> {

    SessionInfo sessionInfo;
    AuthenticationProfile authenticationProfile;

    /**
     * Copy constructor; the nested values are rebuilt by copyFrom rather than shared.
     */
    public AuthenticationResponseImpl(AuthenticationResponse authenticationResponse) {
        this();

        copyFrom(authenticationResponse);
    }

    public AuthenticationResponseImpl() {}

    public SessionInfo sessionInfo() {
        return sessionInfo;
    }
    public AuthenticationProfile authenticationProfile() {
        return authenticationProfile;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public void setAuthenticationProfile(AuthenticationProfile authenticationProfile) {
        this.authenticationProfile = authenticationProfile;
    }


    /**
     * Because of the getClass comparison, an instance never equals a different implementation
     * class of AuthenticationResponse, even one holding the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationResponse that = (AuthenticationResponse) o;
        if (sessionInfo() != null ? !sessionInfo().equals(that.sessionInfo()) : that.sessionInfo() != null) return false;
        if (authenticationProfile() != null ? !authenticationProfile().equals(that.authenticationProfile()) : that.authenticationProfile() != null) return false;

        return true;
    }

    /**
     * Combines the two fields as 31 * sessionHash + profileHash; with both fields null the result
     * is 0, matching equals, where two all-null responses are equal.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (sessionInfo() != null ? sessionInfo().hashCode() : 0);
        result = 31 * result + (authenticationProfile() != null ? authenticationProfile().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AuthenticationResponse{");
        sb.append("sessionInfo=").append(sessionInfo).append(", ");
        sb.append("authenticationProfile=").append(authenticationProfile);
        sb.append('}');

        return sb.toString();
    }

    /**
     * No field is checked, so the list stays empty; the method never throws and returns this.
     */
    @Nonnull
    public AuthenticationResponse validateNonnull() {
        // List Mutable and Immutable objects for nonull fields
        final List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public AuthenticationResponseImpl newCopy() {
        return new AuthenticationResponseImpl(this);
    }

    /**
     * Wraps each non-null nested value in a new Impl built from it, so this object does not keep
     * the source's nested references; a null value stays null. A null source throws
     * NullPointerException on its first accessor call.
     */
    public void copyFrom(@Nonnull AuthenticationResponse source) {
        sessionInfo = source.sessionInfo() == null ? null : new SessionInfoImpl(source.sessionInfo());
        authenticationProfile = source.authenticationProfile() == null ? null : new AuthenticationProfileImpl(source.authenticationProfile());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AuthenticationResponse copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Sets no defaults and returns this, so build hands back the instance unchanged.
     */
    public AuthenticationResponseImpl applyDefaults() {

        return this;
    }

    /**
     * build returns the wrapped instance itself, not a copy. Calling a setter method after build
     * therefore changes the object already returned.
     */
    public static class Builder {

        private final AuthenticationResponseImpl instance;

        public Builder() {
            instance = new AuthenticationResponseImpl();
        }

        /**
         * Starts from a copy of the given response, so the builder's changes do not reach the
         * argument.
         */
        public Builder(@Nonnull AuthenticationResponse authenticationResponse) {
            instance = new AuthenticationResponseImpl(authenticationResponse);
        }
      public Builder sessionInfo(SessionInfo sessionInfo) {
            instance.setSessionInfo(sessionInfo);
            return this;
        }
        public Builder authenticationProfile(AuthenticationProfile authenticationProfile) {
            instance.setAuthenticationProfile(authenticationProfile);
            return this;
        }

        @Nonnull
        public AuthenticationResponseImpl build() {
            return instance.applyDefaults();
        }

    }
}
