package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps HTTPCookie to and from a JSON object. Keys: domain, name, value, path, secure, expires,
 * version.
 */
public class  HTTPCookieMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HTTPCookie>{
    @Override
    public HTTPCookie mapObject(SCRATCHJsonRootNode rootNode)  {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(HTTPCookie object)  {
        // A null object makes fromObject return null, and calling toString() on it throws
        // NullPointerException.
        return fromObject(object).toString();
    }

    /**
      * Map a value from node to output HTTPCookie.
      * @param node source value to be converted.
      * @return output HTTPCookie value.
      */
   public static HTTPCookie toObject(SCRATCHJsonNode node)  {
        HTTPCookieImpl result = new HTTPCookieImpl();

        // A null node gives null rather than an empty cookie.
        if(node==null) return null;

        // domain
         result.setDomain(node.getNullableString("domain"));


        // name
         result.setName(node.getNullableString("name"));


        // value
         result.setValue(node.getNullableString("value"));


        // path
         result.setPath(node.getNullableString("path"));


        // secure
         result.setSecure(node.getNullableBoolean("secure"));


        // expires
         result.setExpires(node.getDate("expires"));


        // version
         result.setVersion(node.getNullableInt("version"));


         // Applies the same defaults as Builder.build(), so a JSON cookie without version still
         // gets one.
         return result.applyDefaults();
    }


    /**
      * Map a value list from node to output HTTPCookie list.
      *
      * This mapper assumes that the node parameter is an array of HTTPCookie.
      *
      * @param node node containing the array of HTTPCookie
      *
      * @return a list of HTTPCookie
      */
    public static List<HTTPCookie> toList(SCRATCHJsonArray node) {
        // A null array gives null, and an empty array gives an empty list. A null element gives a
        // null entry.
        if(node==null) return null;
       List<HTTPCookie> result = new ArrayList<HTTPCookie>();
        for(int i=0; i<node.size(); i++){
           result.add(toObject(node.getNode(i)));
        }
        // The returned list is unmodifiable.
        return Collections.unmodifiableList(result);
    }

    /**
      * Map a HTTPCookie to output SCRATCHJsonNode.
      * @param object to be converted.
      * @return output SCRATCHJsonNode.
      */
    public static SCRATCHJsonNode fromObject(HTTPCookie object) {
        // Writes into a fresh node on every call.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
      * Map a HTTPCookie to output SCRATCHJsonNode.
      *
      * @param object to be converted.
      * @param target a JSON node holding the output.
      *
      * @return output SCRATCHJsonNode.
      */
    public static SCRATCHJsonNode fromObject(HTTPCookie object, SCRATCHMutableJsonNode target) {
        // Checked before the null object test, so a null target throws even when object is null.
        Validate.notNull(target);
        if(object==null) return null;

        // domain
        target.setString("domain", object.domain());

        // name
        target.setString("name", object.name());

        // value
        target.setString("value", object.value());

        // path
        target.setString("path", object.path());

        // secure
        target.setBoolean("secure", object.secure());

        // expires
        target.setDate("expires", object.expires());

        // version
        target.setInt("version", object.version());


        // Returns the same target that was passed in, now filled.
        return target;
    }

    /**
      * Map a HTTPCookie list to output SCRATCHJsonArray.
      * @param objects to be converted.
      * @return output SCRATCHJsonArray.
      */
    public static SCRATCHJsonArray fromList(List<HTTPCookie> objects) {
        if(objects==null) return null;

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for(HTTPCookie tmpObject:objects){
            result.addNode(fromObject(tmpObject));
        }

        return result;
    }

    /**
      * Map a value list from node to output HTTPCookie list.
      *
      * This mapper assumes that the node parameter is an array of HTTPCookie.
      *
      */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HTTPCookie>> {

        @Override
        public List<HTTPCookie> mapObject(SCRATCHJsonRootNode rootNode) {
            return HTTPCookieMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<HTTPCookie> object) {
            // A null list makes fromList return null, so toString() throws NullPointerException.
            return HTTPCookieMapper.fromList(object).toString();
        }
    }
}
