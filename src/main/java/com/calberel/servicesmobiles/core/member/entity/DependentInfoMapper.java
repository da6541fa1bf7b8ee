/*
 * Converts between DependentInfo objects and JSON nodes keyed prenom, nom, numero,
 * provinceResidence and dateNaissance. toObject reads each key into a DependentInfoImpl.Builder
 * and fromObject writes the same keys back, so the two key lists must stay in step. toList and
 * fromList apply these per element, and ListMapper plugs them into the same bidirectional mapper
 * base for a root-level array.
 */
package com.calberel.servicesmobiles.core.member.entity;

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

public class DependentInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DependentInfo> {

    /**
     * Reads the root as a single JSON object and passes it to toObject.
     */
    public DependentInfo mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }
    public String objectToString(final DependentInfo object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null; each key is read with getNullableString, so a field can come out
     * null.
     */
    public static DependentInfo toObject(final SCRATCHJsonNode node) {
        if (node == null) return null;
        final DependentInfoImpl.Builder builder = new DependentInfoImpl.Builder();
            builder.firstName(node.getNullableString("prenom"));
            builder.lastName(node.getNullableString("nom"));
            builder.dependentIdentifier(node.getNullableString("numero"));
            builder.provinceCode(node.getNullableString("provinceResidence"));
            builder.birthDate(node.getNullableString("dateNaissance"));
        return builder.build();
    }
    public static List<DependentInfo> toList(final SCRATCHJsonArray array) {
        if (array == null) return null;
        final List<DependentInfo> list = new ArrayList<DependentInfo>();
        // Elements are converted in array order, and the result is wrapped unmodifiable, so
        // callers cannot add or remove entries.
        for (int i = 0; i < array.size(); i++) list.add(toObject(array.getNode(i)));
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final DependentInfo object) {
        return fromObject(
           object,
           SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validate.notNull on node runs before the null check on object, so a null node is rejected
     * even when object is null; a null object returns null without writing to node.
     */
    public static SCRATCHJsonNode fromObject(final DependentInfo object, final SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (object == null) return null;
        // Writes into the caller's node and returns that same node; the one-argument overload
        // supplies a fresh node from the configured JSON factory on each call.
        node.setString("prenom", object.getFirstName());
        node.setString("nom", object.getLastName());
        node.setString("numero", object.getDependentIdentifier());
        node.setString("provinceResidence", object.getProvinceCode());
        node.setString("dateNaissance", object.getBirthDate());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<DependentInfo> list) {
        if (list == null) return null;
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final DependentInfo object : list) array.addNode(fromObject(object));
        return array;
    }

    /**
     * Maps a top-level JSON array, delegating to the outer class's toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DependentInfo>> {
        public List<DependentInfo> mapObject(final SCRATCHJsonRootNode rootNode) {
            return DependentInfoMapper.toList(rootNode.getArray());
        }

        public String objectToString(final List<DependentInfo> list) {
            return DependentInfoMapper.fromList(list).toString();
        }
    }

}
