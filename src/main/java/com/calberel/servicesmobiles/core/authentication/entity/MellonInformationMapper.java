/*
 * Converts between MellonInformation and JSON nodes whose keys share the field names action,
 * SAMLResponse and relayState. toObject and toList read, fromObject and fromList write. The
 * instance methods and the nested ListMapper connect these static helpers to the HTTP JSON mapper
 * base class.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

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

public class MellonInformationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MellonInformation> {
    /**
     * Reads the root as a single JSON object.
     */
    public MellonInformation mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(MellonInformation obj) {
        return fromObject(obj).toString();
    }

    /**
     * A null node yields null. Each field is read as a nullable string, and applyDefaults runs
     * after all setters.
     */
    public static MellonInformation toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        MellonInformationImpl mellonInformation = new MellonInformationImpl();
        mellonInformation.setAction(node.getNullableString("action"));
        mellonInformation.setSAMLResponse(node.getNullableString("SAMLResponse"));
        mellonInformation.setRelayState(node.getNullableString("relayState"));
        mellonInformation.applyDefaults();

        return mellonInformation;
    }

    /**
     * Keeps the array's order and size and returns an unmodifiable list; a null array gives null.
     */
    public static List<MellonInformation> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<MellonInformation> list = new ArrayList<MellonInformation>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Uses a fresh mutable node from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(MellonInformation obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * A null resultNode is rejected before obj is checked. A null obj returns null without
     * touching the node. The keys written here are the ones toObject reads.
     */
    public static SCRATCHJsonNode fromObject(MellonInformation obj, SCRATCHMutableJsonNode resultNode) {
        Validate.notNull(resultNode);
        if (obj == null) {
            return null;
        }

        resultNode.setString("action", obj.action());
        resultNode.setString("SAMLResponse", obj.SAMLResponse());
        resultNode.setString("relayState", obj.relayState());
        return resultNode;
    }

    /**
     * Serializes each element in order through fromObject; a null list gives null.
     */
    public static SCRATCHJsonArray fromList(List<MellonInformation> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (MellonInformation mellonInformation : list) {
            array.addNode(fromObject(mellonInformation));
        }
        return array;
    }

    /**
     * Handles a root that is a JSON array of entries instead of a single object.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MellonInformation>> {
        public List<MellonInformation> mapObject(SCRATCHJsonRootNode rootNode) {
            return MellonInformationMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<MellonInformation> object) {
            return MellonInformationMapper.fromList(object).toString();
        }
    }
}
