/*
 * Reads the "tokenId" string from a JSON object node, and returns an empty string instead when the
 * node is null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class Itg1AuthenticateMapper extends JsonMapper<String> {

    @Override
    public String mapObject(SCRATCHJsonNode node) {
        if(node != null) {
            return node.getString("tokenId");
        }

        return "";
    }
}
