/*
 * Mutable concrete SessionInfo that keeps the six values in package-private fields, exposed
 * through the abstract accessors plus plain setters. Instances come from the no-argument
 * constructor, from copying another SessionInfo, or from the nested Builder. The Builder fills a
 * single instance through the setters and hands it back from build(). copyFrom and newCopy
 * duplicate the NSC cookie list and each cookie, while strings are shared. Equality and hashing
 * cover all six values, read through the accessors.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.calberel.servicesmobiles.core.http.HTTPCookie;
import com.calberel.servicesmobiles.core.http.HTTPCookieImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 *
 * Informations récupérées au moment de l'authentification.
 */
public class SessionInfoImpl extends SessionInfo implements SCRATCHMutableCopyable<SessionInfo> {
    /**
     * Starts from an empty instance, then copyFrom fills every field, so the new object gets its
     * own NSC cookie list.
     */
    public SessionInfoImpl(SessionInfo source) {
        this();
        this.copyFrom(source);
    }

    String ssqAuthId;

    @Override
    public String ssqAuthId() {
        return ssqAuthId;
    }

    String mellonEcsAuthId;

    @Override
    public String mellonEcsAuthId() {
        return mellonEcsAuthId;
    }

    String sessionId;

    @Override
    public String sessionId() {
        return sessionId;
    }

    String authenticationId;

    @Override
    public String authenticationId() {
        return authenticationId;
    }

    /**
     * Holds whatever list setNscCookies was given, not a copy, so later changes the caller makes
     * to that list show through nscCookies().
     */
    List<HTTPCookie> nscCookies;

    @Override
    public List<HTTPCookie> nscCookies() {
        return nscCookies;
    }

    String localeSSQ;

    @Override
    public String localeSSQ() {
        return localeSSQ;
    }

    public void setSsqAuthId(String ssqAuthId) {
        this.ssqAuthId = ssqAuthId;
    }

    public void setMellonEcsAuthId(String mellonEcsAuthId) {
        this.mellonEcsAuthId = mellonEcsAuthId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAuthenticationId(String authenticationId) {
        this.authenticationId = authenticationId;
    }

    public void setNscCookies(List<HTTPCookie> nscCookies) {
        this.nscCookies = nscCookies;
    }

    public void setLocaleSSQ(String localeSSQ) {
        this.localeSSQ = localeSSQ;
    }


    public SessionInfoImpl() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        // Requires the exact same runtime class, so a different SessionInfo subclass holding
        // identical values is never equal; each field is then compared null-safely through its
        // accessor.
        if (other == null || getClass() != other.getClass()) { return false; }

        SessionInfo that = (SessionInfo)other;

        if (ssqAuthId() != null ? !ssqAuthId().equals(that.ssqAuthId()) : that.ssqAuthId() != null) { return false; }
        if (mellonEcsAuthId() != null ? !mellonEcsAuthId().equals(that.mellonEcsAuthId()) : that.mellonEcsAuthId() != null) { return false; }
        if (sessionId() != null ? !sessionId().equals(that.sessionId()) : that.sessionId() != null) { return false; }
        if (authenticationId() != null ? !authenticationId().equals(that.authenticationId()) : that.authenticationId() != null) { return false; }
        // Relies on List.equals, so the NSC cookies must match in order and by each HTTPCookie's
        // own equals.
        if (nscCookies() != null ? !nscCookies().equals(that.nscCookies()) : that.nscCookies() != null) { return false; }
        if (localeSSQ() != null ? !localeSSQ().equals(that.localeSSQ()) : that.localeSSQ() != null) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in the same order as equals, with multiplier 31 and 0 for
        // null, so equal instances hash alike. Example: with only sessionId set, the result is
        // sessionId.hashCode() times 29791 (31 cubed), since three later fields each multiply by
        // 31.
        int hashResult = 0;
        hashResult = 31 * hashResult + (ssqAuthId() != null ? ssqAuthId().hashCode() : 0);
        hashResult = 31 * hashResult + (mellonEcsAuthId() != null ? mellonEcsAuthId().hashCode() : 0);
        hashResult = 31 * hashResult + (sessionId() != null ? sessionId().hashCode() : 0);
        hashResult = 31 * hashResult + (authenticationId() != null ? authenticationId().hashCode() : 0);
        hashResult = 31 * hashResult + (nscCookies() != null ? nscCookies().hashCode() : 0);
        hashResult = 31 * hashResult + (localeSSQ() != null ? localeSSQ().hashCode() : 0);
        return hashResult;
    }

    @Override
    public String toString() {
        return "SessionInfo{"+
        "ssqAuthId="+ssqAuthId+", "+
        "mellonEcsAuthId="+mellonEcsAuthId+", "+
        "sessionId="+sessionId+", "+
        "authenticationId="+authenticationId+", "+
        "nscCookies="+nscCookies+", "+
        "localeSSQ="+localeSSQ+"}";
    }

    /**
     * Wraps one SessionInfoImpl that every setter call mutates; build() returns that same instance
     * after applyDefaults rather than a copy, so using the builder afterwards also changes the
     * object already built.
     */
    public static class Builder {
        private final SessionInfoImpl instance;

        public Builder() {
            instance = new SessionInfoImpl();
        }

        /**
         * Starts from a deep copy of the template, so edits through this builder never touch the
         * template's NSC cookie list.
         */
        public Builder(@Nonnull SessionInfo template) {
            instance = new SessionInfoImpl(template);
        }

        public Builder ssqAuthId(String ssqAuthId) {
            instance.setSsqAuthId(ssqAuthId);
            return this;
        }

        public Builder mellonEcsAuthId(String mellonEcsAuthId) {
            instance.setMellonEcsAuthId(mellonEcsAuthId);
            return this;
        }

        public Builder sessionId(String sessionId) {
            instance.setSessionId(sessionId);
            return this;
        }

        public Builder authenticationId(String authenticationId) {
            instance.setAuthenticationId(authenticationId);
            return this;
        }

        public Builder nscCookies(List<HTTPCookie> nscCookies) {
            instance.setNscCookies(nscCookies);
            return this;
        }

        /**
         * Builds a fresh list from the current cookies plus the element and installs it, so a list
         * passed earlier to nscCookies(...) is not modified; a null current list is treated as
         * empty.
         */
        public Builder addNscCookiesElement(@Nonnull HTTPCookie element) {
            List<HTTPCookie> list = new ArrayList<>();
            if(instance.nscCookies() != null) {
                list.addAll(instance.nscCookies());
            }
            list.add(element);
            instance.setNscCookies(list);
            return this;
        }

        public Builder localeSSQ(String localeSSQ) {
            instance.setLocaleSSQ(localeSSQ);
            return this;
        }


        @Nonnull
        public SessionInfoImpl build() {
            return instance.applyDefaults();
        }
    }

    @Nonnull
    public SessionInfo validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public SessionInfoImpl newCopy() {
        return new SessionInfoImpl(this);
    }

    /**
     * Keeps null for a null list and null for null entries; every other cookie is rebuilt through
     * the HTTPCookieImpl copy constructor.
     */
    private List<HTTPCookie> deepCopyNscCookies(List<HTTPCookie> original) {
        if (original == null) { return null; }
        List<HTTPCookie> copy = new ArrayList<>();
        for (HTTPCookie object : original) {
            copy.add(object == null ? null : new HTTPCookieImpl(object));
        }
        return copy;
    }

    /**
     * Overwrites all six fields from source; strings are shared references and only the NSC cookie
     * list is duplicated.
     */
    @Override
    public void copyFrom(@Nonnull SessionInfo source) {
        ssqAuthId = source.ssqAuthId();
        mellonEcsAuthId = source.mellonEcsAuthId();
        sessionId = source.sessionId();
        authenticationId = source.authenticationId();
        nscCookies = deepCopyNscCookies(source.nscCookies());
        localeSSQ = source.localeSSQ();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull SessionInfo template) {
        return new Builder(template);
    }

    public SessionInfoImpl applyDefaults() {
        return this;
    }
}
