/*
 * Holds a mutable cookie in seven package-visible fields, exposed through getters, setters and a
 * fluent Builder that fills one instance and finishes it with applyDefaults. Copies flow through
 * copyFrom, which the copy constructor, newCopy and Builder(source) all use. equals and hashCode
 * cover all seven accessor values. The expires date is copied on the way in and on the way out, so
 * callers cannot change a stored Date.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HTTPCookieImpl extends HTTPCookie implements SCRATCHMutableCopyable<HTTPCookie> {

    String domain;

    String name;

    @Nullable String value;

    String path;

    @Nullable Boolean secure;

    @Nullable Date expires;

    Integer version;

    /**
     * Starts empty, then takes every field from source through its accessors; no defaults are
     * applied here.
     */
    public HTTPCookieImpl(HTTPCookie source) {
        this();
        copyFrom(source);
    }

    public HTTPCookieImpl() {
    }

    @Override
    public String domain() {
        return this.domain;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public @Nullable String value() {
        return this.value;
    }

    @Override
    public String path() {
        return this.path;
    }

    @Override
    public @Nullable Boolean secure() {
        return this.secure;
    }

    @Override
    public @Nullable Date expires() {
        // Returns a fresh Date on each call, so changing the returned object leaves this cookie
        // unchanged; setExpires copies for the same reason.
        return (expires == null) ? null : new Date(expires.getTime());
    }

    @Override
    public Integer version() {
        return this.version;
    }

    public void setDomain(String valDomain) {
        this.domain = valDomain;
    }

    public void setName(String valName) {
        this.name = valName;
    }

    public void setValue(@Nullable String valValue) {
        this.value = valValue;
    }

    public void setPath(String valPath) {
        this.path = valPath;
    }

    public void setSecure(@Nullable Boolean valSecure) {
        this.secure = valSecure;
    }

    public void setExpires(@Nullable Date valExpires) {
        this.expires = (valExpires == null) ? null : new Date(valExpires.getTime());
    }

    public void setVersion(Integer valVersion) {
        this.version = valVersion;
    }

    /**
     * Wraps one HTTPCookieImpl that every setter call changes directly. build returns that same
     * instance rather than a copy, so setter calls after build still change the built cookie, and
     * a second build returns the same object.
     */
    public static class Builder {
        private final HTTPCookieImpl instance;

        public Builder() {
            instance = new HTTPCookieImpl();
        }

        public Builder(@Nonnull HTTPCookie source) {
            instance = new HTTPCookieImpl(source);
        }

        public Builder domain(String domain) {
            instance.setDomain(domain);
            return this;
        }

        public Builder name(String name) {
            instance.setName(name);
            return this;
        }

        public Builder value(@Nullable String value) {
            instance.setValue(value);
            return this;
        }

        public Builder path(String path) {
            instance.setPath(path);
            return this;
        }

        public Builder secure(@Nullable Boolean secure) {
            instance.setSecure(secure);
            return this;
        }

        public Builder expires(@Nullable Date expires) {
            instance.setExpires(expires);
            return this;
        }

        public Builder version(Integer version) {
            instance.setVersion(version);
            return this;
        }

        public @Nonnull
        HTTPCookieImpl build() {
            // Fills a missing version before handing the instance out; the other fields stay as
            // set, including null ones.
            return instance.applyDefaults();
        }
    }

    public static @Nonnull
    Builder builder() {
        return new Builder();
    }

    public static @Nonnull
    Builder builder(@Nonnull HTTPCookie source) {
        return new Builder(source);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The getClass comparison means an instance can only equal another HTTPCookieImpl, never
        // another HTTPCookie subclass with the same values.
        if (object == null || getClass() != object.getClass()) return false;

        HTTPCookie that = (HTTPCookie) object;

        if (domain() != null ? !domain().equals(that.domain()) : that.domain() != null) return false;
        if (name() != null ? !name().equals(that.name()) : that.name() != null) return false;
        if (value() != null ? !value().equals(that.value()) : that.value() != null) return false;
        if (path() != null ? !path().equals(that.path()) : that.path() != null) return false;
        if (secure() != null ? !secure().equals(that.secure()) : that.secure() != null) return false;
        // Compares through expires(), which returns copies, so Date.equals decides by time value.
        if (expires() != null ? !expires().equals(that.expires()) : that.expires() != null)
            return false;
        if (version() != null ? !version().equals(that.version()) : that.version() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields that equals compares, using 0 for null, so equal cookies
        // hash alike.
        int result = domain() != null ? domain().hashCode() : 0;
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (value() != null ? value().hashCode() : 0);
        result = 31 * result + (path() != null ? path().hashCode() : 0);
        result = 31 * result + (secure() != null ? secure().hashCode() : 0);
        result = 31 * result + (expires() != null ? expires().hashCode() : 0);
        result = 31 * result + (version() != null ? version().hashCode() : 0);
        return result;
    }

    public @Nonnull
    HTTPCookie validateNonnull() {
        List<String> fieldNames = new ArrayList<String>();
        if (fieldNames.isEmpty()) {
            return this;
        }
        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fieldNames, ", "));

    }

    /**
     * Replaces only a null version, using the default integer provider given a value argument of
     * 0. A version that is already set, including one parsed from a header, is kept. Returns this
     * so Builder.build can return it directly.
     */
    public HTTPCookieImpl applyDefaults() {
        if(version()==null){
            Map args = SCRATCHMapBuilder.builder().and("value",0).build();
            setVersion(new SCRATCHDefaultProviderInteger().provide(Integer.class,args));
        }
        return this;
    }

    @Override
    public @Nonnull HTTPCookieImpl newCopy() {
        // Goes through the copy constructor, so the copy gets its own expires Date and shares the
        // other field objects, which are immutable String, Boolean and Integer values.
        return new HTTPCookieImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull HTTPCookie source) {
        // Reads the source's accessors rather than its fields, so a subclass's accessor logic
        // applies. applyDefaults is not run here, so a null version stays null.
        this.domain = source.domain();

        this.name = source.name();

        this.value = source.value();

        this.path = source.path();

        this.secure = source.secure();

        this.expires = source.expires();

        this.version = source.version();

    }
}
