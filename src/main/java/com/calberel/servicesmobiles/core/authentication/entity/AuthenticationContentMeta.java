/*
 * Describes the three AuthenticationContentImpl properties to SCRATCHBaseModelMeta. Each is a
 * SCRATCHModelProperty with a name, an accessor string, a setter string and the value class. They
 * are gathered into one unmodifiable list that every instance passes to the base class along with
 * its parent and two flags.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuthenticationContentMeta extends SCRATCHBaseModelMeta<AuthenticationContentImpl> {
    public static final SCRATCHModelProperty<Menus> menus = new SCRATCHModelProperty<>("menus","menus", "setMenus", Menus.class);
    public static final SCRATCHModelProperty<SessionInfo> sessionInfo = new SCRATCHModelProperty<>("sessionInfo","sessionInfo", "setSessionInfo", SessionInfo.class);
    public static final SCRATCHModelProperty<AuthenticationContent.Route> route = new SCRATCHModelProperty<>("route","route", "setRoute", AuthenticationContent.Route.class);
    


    /**
     * The explicit type witness lets the three differently typed properties share one list; the
     * setter strings here must match the setters on AuthenticationContentImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty<?>>asList(

        menus,
        sessionInfo,
        route));

    public AuthenticationContentMeta(AuthenticationContentImpl parent, boolean fetched, boolean nested) {
        super(parent, fetched, nested, propertyFields);
    }
}
