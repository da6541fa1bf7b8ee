/*
 * Converts service types between SCRATCH JSON nodes and model objects, mapping the JSON keys id,
 * libelle, codeBenefice and provincesExclues to id, title, code and excludedProvinces. The static
 * toObject and fromObject pair handles one object, and toList and fromList handle arrays by
 * looping over those. The outer mapper plugs them into the HTTP bidirectional mapper base for a
 * root object, and the nested ListMapper does the same for a root array.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClaimSimulationServiceTypeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ClaimSimulationServiceType> {
    public ClaimSimulationServiceType mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(ClaimSimulationServiceType object) {
        return fromObject(object).toString();
    }

    /**
     * A null node yields null; otherwise a new instance is filled field by field from the node.
     */
    public static ClaimSimulationServiceType toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        ClaimSimulationServiceTypeImpl object = new ClaimSimulationServiceTypeImpl();

        object.setId(jsonNode.getNullableString("id"));

        object.setTitle(jsonNode.getNullableString("libelle"));

        object.setCode(jsonNode.getNullableString("codeBenefice"));

        object.setExcludedProvinces(SCRATCHJsonMapperImpl.jsonArrayToStringList(jsonNode.getJsonArray("provincesExclues")));

        object.applyDefaults();

        return object;
    }

    public static List<ClaimSimulationServiceType> toList(SCRATCHJsonArray jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        // Each index becomes one entry in the same order, and the result is wrapped as
        // unmodifiable so callers cannot add or remove entries.
        List<ClaimSimulationServiceType> list = new ArrayList();
        for (int i = 0; i < jsonNode.size(); i++) {
            list.add(toObject(jsonNode.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }


    public static SCRATCHJsonNode fromObject(ClaimSimulationServiceType object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is checked before the object, so a null node fails even when the object is
     * null. A null object returns null and leaves the node untouched.
     */
    public static SCRATCHJsonNode fromObject(ClaimSimulationServiceType object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }
        jsonNode.setString("id", object.id());
        jsonNode.setString("libelle", object.title());
        jsonNode.setString("codeBenefice", object.code());
        jsonNode.setJsonArray("provincesExclues", SCRATCHJsonMapperImpl.stringListToJsonArray(object.excludedProvinces()));
        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<ClaimSimulationServiceType> list) {
        if (list == null) {
            return null;
        }
        // A new mutable array from the configured JSON factory receives one freshly created node
        // per list element, in list order.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ClaimSimulationServiceType object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ClaimSimulationServiceType>> {
        public List<ClaimSimulationServiceType> mapObject(SCRATCHJsonRootNode rootNode) {
            return ClaimSimulationServiceTypeMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<ClaimSimulationServiceType> object) {
            return ClaimSimulationServiceTypeMapper.fromList(object).toString();
        }
    }
}
