/*
 * Mutable, copyable implementation of AuthenticationContent that keeps menus, session info and
 * route in package-private fields. Values arrive through the setters, through the Builder, or
 * through copyFrom, which both the copy constructor and newCopy use. copyFrom wraps menus and
 * session info in new MenusImpl and SessionInfoImpl objects and shares the route constant. equals
 * and hashCode compare the same three values through the accessors.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.service.entity.MenusImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AuthenticationContentImpl  implements AuthenticationContent, SCRATCHMutableCopyable<AuthenticationContent> { 

    Menus menus;
    SessionInfo sessionInfo;
    Route route;
    

    /**
     * Starts empty through this() and then fills every field from the source through copyFrom, so
     * the source must be non-null.
     */
    public AuthenticationContentImpl(AuthenticationContent authenticationContent) {
        this();
        this.copyFrom(authenticationContent);
    }

    public AuthenticationContentImpl() {
    }

    @Override
    public Menus menus() {
        return menus;
    }

    @Override
    public SessionInfo sessionInfo() {
        return sessionInfo;
    }

    @Override
    public Route route() {
        return route;
    }

    
    public void setMenus(Menus menus) {
        this.menus = menus;
    }
    
    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }
    
    public void setRoute(Route route) {
        this.route = route;
    }
    


    /**
     * Requires the exact same runtime class, so an AuthenticationContentImpl never equals another
     * AuthenticationContent implementation even when the values match. A null value matches only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationContent that = (AuthenticationContent) o;

        if (menus() != null ? !menus().equals(that.menus()) : that.menus() != null) return false;
        if (sessionInfo() != null ? !sessionInfo().equals(that.sessionInfo()) : that.sessionInfo() != null) return false;
        if (route() != null ? !route().equals(that.route()) : that.route() != null) return false;

        return true;
    }

    /**
     * Folds the three values with multiplier 31, counting null as 0. With all fields null the
     * result is 0; with only route set it is route.hashCode(). Enum hash codes come from Object,
     * so the result is not stable across JVM runs.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (menus() != null ? menus().hashCode() : 0);
        result = 31 * result + (sessionInfo() != null ? sessionInfo().hashCode() : 0);
        result = 31 * result + (route() != null ? route().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly and embeds whatever the nested menus and session info objects
     * print for themselves.
     */
    @Override
    public String toString() {
        return "AuthenticationContent{" +
                "menus=" + menus +
                ", sessionInfo=" + sessionInfo +
                ", route=" + route +
                '}';
    }

    @Nonnull
    public AuthenticationContent validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<>();
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public AuthenticationContentImpl newCopy() {
        return new AuthenticationContentImpl(this);
    }

    /**
     * Overwrites every field, so none of the previous state survives. Null menus or session info
     * stay null; otherwise each is rebuilt as a new MenusImpl or SessionInfoImpl from the source's
     * value. Route is assigned directly because enum constants are shared. A null source throws
     * NullPointerException at the first accessor call.
     */
    @Override
    public void copyFrom(@Nonnull AuthenticationContent authenticationContent) {
        menus = authenticationContent.menus() == null ? null : new MenusImpl(
         authenticationContent.menus());
        sessionInfo = authenticationContent.sessionInfo() != null ? new SessionInfoImpl(
         authenticationContent.sessionInfo()) : null;
        route = authenticationContent.route();
        
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AuthenticationContent authenticationContent) {
        return new Builder(authenticationContent);
    }

    /**
     * Wraps one instance created up front, and every setter mutates it. build returns that same
     * object each time, so calling setters after build changes objects already handed out.
     */
    public static class Builder {

        private final AuthenticationContentImpl instance;

        public Builder() {
            instance = new AuthenticationContentImpl();
        }

        public Builder(@Nonnull AuthenticationContent authenticationContent) {
            instance = new AuthenticationContentImpl(authenticationContent);
        }

        public Builder menus(Menus menus) {
            instance.setMenus(menus);
            return this;
        }

        public Builder sessionInfo(SessionInfo sessionInfo) {
            instance.setSessionInfo(sessionInfo);
            return this;
        }

        public Builder route(Route route) {
            instance.setRoute(route);
            return this;
        }

        @Nonnull
        public AuthenticationContentImpl build() {
            return instance.applyDefaults();
        }
    }

    public AuthenticationContentImpl applyDefaults() {
        return this;
    }
}
