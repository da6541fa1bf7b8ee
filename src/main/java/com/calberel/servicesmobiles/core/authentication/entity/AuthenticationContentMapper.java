/*
 * Converts AuthenticationContent to and from JSON nodes under the keys menus, sessionInfo and
 * route. Menus and session info are delegated to MenusMapper and SessionInfoMapper, while route
 * travels as the enum constant's name. The instance methods mapObject and objectToString adapt the
 * static toObject and fromObject to SCRATCHHttpJsonBidirectionalMapperImpl. ListMapper does the
 * same for JSON arrays through toList and fromList.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHEnumUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.service.entity.MenusMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthenticationContentMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AuthenticationContent> {

    /**
     * Expects the root to be a JSON object; the array form goes through ListMapper.
     */
    @Override
    public AuthenticationContent mapObject(SCRATCHJsonRootNode rootNode) {
        return AuthenticationContentMapper.toObject(rootNode.getObject());
    }

    /**
     * Needs a non-null object, because fromObject returns null for null input and calling toString
     * on that throws NullPointerException.
     */
    @Override
    public String objectToString(AuthenticationContent object) {
        return AuthenticationContentMapper.fromObject(object).toString();
    }

    /**
     * A missing node gives null. Otherwise a fresh AuthenticationContentImpl is filled, with each
     * key read on its own. The route string is resolved against Route.values() by
     * SCRATCHEnumUtils.getEnum.
     */
    public static AuthenticationContent toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        AuthenticationContentImpl authenticationContent = new AuthenticationContentImpl();
        authenticationContent.setMenus(MenusMapper.toObject(jsonNode.getJsonNode("menus")));
          

        authenticationContent.setSessionInfo(SessionInfoMapper.toObject(jsonNode.getJsonNode("sessionInfo")));
          

        authenticationContent.setRoute(SCRATCHEnumUtils.getEnum(AuthenticationContent.Route.values(), jsonNode.getString("route")));
          



        authenticationContent.applyDefaults();
        return authenticationContent;
    }

    /**
     * A null array gives null. Elements are mapped in index order into an unmodifiable list, and
     * an element that toObject receives as null becomes a null entry.
     */
    public static List<AuthenticationContent> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<AuthenticationContent> objectList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            objectList.add(AuthenticationContentMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(objectList);
    }

    /**
     * Writes into a fresh mutable node taken from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(AuthenticationContent authenticationContent) {
        return AuthenticationContentMapper.fromObject(authenticationContent, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(
            AuthenticationContent authenticationContent,
            SCRATCHMutableJsonNode mutableJsonNode
    ) {
        // The target node is checked before the content, so a null node is rejected even when the
        // content is null and nothing would be written.
        Validate.notNull(mutableJsonNode);
        if (authenticationContent == null) {
            return null;
        }

        mutableJsonNode.setJsonNode("menus", MenusMapper.fromObject(authenticationContent.menus()));
          

        mutableJsonNode.setJsonNode("sessionInfo", SessionInfoMapper.fromObject(authenticationContent.sessionInfo()));
          

        // Route is written as its constant name, so MAIN becomes the string "MAIN"; a null route
        // writes a null string value.
        mutableJsonNode.setString("route", (authenticationContent.route() != null) ? authenticationContent.route().name(): null);
          



        return mutableJsonNode;
    }

    /**
     * A null list gives null. Each element goes through fromObject and is appended in list order;
     * a null element passes a null node to addNode.
     */
    public static SCRATCHJsonArray fromList(List<AuthenticationContent> authenticationContent) {
        if (authenticationContent == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AuthenticationContent object : authenticationContent) {
            mutableJsonArray.addNode(AuthenticationContentMapper.fromObject(object));
        }
        return mutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AuthenticationContent>> {
        @Override
        public List<AuthenticationContent> mapObject(SCRATCHJsonRootNode rootNode) {
            return AuthenticationContentMapper.toList(rootNode.getArray());
        }
    
        @Override
        public String objectToString(List<AuthenticationContent> object) {
            return AuthenticationContentMapper.fromList(object).toString();
        }
    }
}
