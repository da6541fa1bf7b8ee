/*
 * Converts claim certificates between JSON nodes and ClaimCertificate objects. The outer mapper
 * handles single objects and ListMapper handles JSON arrays. Reading builds a ClaimCertificateImpl
 * field by field and then calls applyDefaults. Writing copies the four accessor values into a new
 * mutable node from the configured JSON factory. Both mappers rely on the same static helpers, so
 * their instance methods only unwrap the root node or call toString on the result.
 */
package com.calberel.servicesmobiles.core.service.entity;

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

public class ClaimCertificateMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ClaimCertificate> {
    public ClaimCertificate mapObject(SCRATCHJsonRootNode object) {
        return toObject(object.getObject());
    }

    public String objectToString(ClaimCertificate object) {
        return fromObject(object).toString();
    }

    public static ClaimCertificate toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        
        ClaimCertificateImpl o = new ClaimCertificateImpl();
        o.setLabel(node.getNullableString("label"));
        o.setUserXad(node.getNullableString("userXad"));
        o.setNumber(node.getNullableString("number"));
        o.setIsPlaceholder(node.getBoolean("isPlaceholder"));
        // applyDefaults runs after every setter, so it sees the values read from JSON rather than
        // empty fields.
        o.applyDefaults();
        return o;
    }

    public static List<ClaimCertificate> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<ClaimCertificate> list = new ArrayList<ClaimCertificate>();
        // The size is read once before the loop. A null node taken from the array becomes a null
        // entry, because toObject returns null for it.
        for (int i=0, length=array.size(); i < length; i++) {
            list.add(ClaimCertificateMapper.toObject(array.getNode(i)));
        }
        // The list is unmodifiable, so callers that need to add or remove entries must copy it
        // first.
        return Collections.unmodifiableList(list);
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ClaimCertificate>> {
        public List<ClaimCertificate> mapObject(SCRATCHJsonRootNode object) {
            return ClaimCertificateMapper.toList(object.getArray());
        }

        public String objectToString(List<ClaimCertificate> object) {
            return ClaimCertificateMapper.fromList(object).toString();
        }
    }

    public static SCRATCHJsonNode fromObject(ClaimCertificate object) {
        // Each call gets its own new mutable node, so two results never share a node.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(ClaimCertificate object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node is rejected even when the object
        // is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("label", object.label());
        node.setString("userXad", object.userXad());
        node.setString("number", object.number());
        node.setBoolean("isPlaceholder", object.isPlaceholder());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<ClaimCertificate> object) {
        if (object == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Elements are written in list order, so the JSON array keeps the same order as the input
        // list.
        for (ClaimCertificate value: object) {
            array.addNode(fromObject(value));
        }
        return array;
    }
}
