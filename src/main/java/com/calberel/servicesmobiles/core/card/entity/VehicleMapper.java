/*
 * Converts Vehicle models to and from JSON nodes for HTTP requests and responses. Parsing runs
 * from a root node through toObject, which fills a VehicleImpl key by key and then applies its
 * defaults. Writing runs through fromObject, which copies the same seven keys onto a mutable node.
 * The list helpers loop over these single-item methods, and the nested ListMapper plugs them into
 * the same mapper base for JSON arrays.
 */
package com.calberel.servicesmobiles.core.card.entity;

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

public class VehicleMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Vehicle> {
    @Override
    public Vehicle mapObject(SCRATCHJsonRootNode rootNode) {
        return VehicleMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Vehicle object) {
        return VehicleMapper.fromObject(object).toString();
    }

    /**
     * A null node maps to null rather than to an empty model, so a missing vehicle stays missing.
     */
    public static Vehicle toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final VehicleImpl newModel = new VehicleImpl();
        newModel.setDisplayName(node.getNullableString("displayName"));
        newModel.setMake(node.getNullableString("make"));
        newModel.setModel(node.getNullableString("model"));
        // Year and stored use non-nullable getters, unlike the string keys, and the JSON key
        // stored feeds the isStored setter.
        newModel.setYear(node.getInt("year"));
        newModel.setVin(node.getNullableString("vin"));
        newModel.setVehicleType(node.getNullableString("vehicleType"));
        newModel.setIsStored(node.getBoolean("stored"));

        // Defaults are applied only after every parsed value is set, so they see the values read
        // from the node.
        newModel.applyDefaults();

        return newModel;
    }

    /**
     * The list keeps array order, an element that toObject maps to null stays as a null entry, and
     * the returned list cannot be modified.
     */
    public static List<Vehicle> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<Vehicle> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final Vehicle object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final Vehicle object, final SCRATCHMutableJsonNode node) {
        // The target node is checked before the object, so a null node is rejected even when
        // object is null; a null object then yields null and leaves the node untouched.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("displayName", object.getDisplayName());
        node.setString("make", object.getMake());
        node.setString("model", object.getModel());
        node.setInt("year", object.getYear());
        node.setString("vin", object.getVin());
        node.setString("vehicleType", object.getVehicleType());
        node.setBoolean("stored", object.isStored());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<Vehicle> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Vehicle item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    /**
     * Array counterpart of the outer mapper: it reads the root as an array and writes through
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Vehicle>> {
        @Override
        public List<Vehicle> mapObject(SCRATCHJsonRootNode rootNode) {
            return VehicleMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Vehicle> object) {
            return VehicleMapper.fromList(object).toString();
        }
    }
}
