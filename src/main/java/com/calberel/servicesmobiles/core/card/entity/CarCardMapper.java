/*
 * Converts CarCard values to and from SCRATCH JSON nodes. toObject reads each field by key and
 * passes the nested parts to InsuredPersonMapper, PolicyAddressMapper and VehicleMapper. Dates go
 * through one shared static deserializer on the way in and one shared serializer on the way out.
 * The JSON keys differ from the property names: insured people live under "nameInsured" and
 * vehicles under "vehicules". The fromObject overloads write the same keys back, and ListMapper
 * applies the same conversion to arrays. A null node, array, object or list maps to null.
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
import com.calberel.servicesmobiles.core.card.serializer.CarCardDateDeserializer;
import com.calberel.servicesmobiles.core.card.serializer.CarCardDateSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class CarCardMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CarCard> {

    /**
     * Static, so one serializer and one deserializer serve every mapper instance and every call.
     */
    private static CarCardDateSerializer carCardDateSerializer = new CarCardDateSerializer();
    private static CarCardDateDeserializer carCardDateDeserializer = new CarCardDateDeserializer();

    @Override public CarCard mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override public String objectToString(CarCard o) {
        return fromObject(o).toString();
    }

    public static CarCard toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        final CarCardImpl instance = new CarCardImpl();


        instance.setPolicyNumber(node.getNullableString("policyNumber"));
        // Both dates are read by the shared deserializer from the node using their keys.
        instance.setEffectiveDate(carCardDateDeserializer.deserialize(node, "effectiveDate"));
        instance.setExpirationDate(carCardDateDeserializer.deserialize(node, "expirationDate"));
        instance.setInsuredPeople(InsuredPersonMapper.toList(node.getJsonArray("nameInsured")));
        instance.setPolicyAddress(PolicyAddressMapper.toObject(node.getJsonNode("policyAddress")));
        instance.setVehicles(VehicleMapper.toList(node.getJsonArray("vehicules")));
        // Any insured-people or vehicle list still null after the nested mappers run is replaced
        // with a default list.
        instance.applyDefaults();

        return instance;
    }

    public static List<CarCard> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<CarCard> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(CarCardMapper.toObject(array.getNode(i)));
        }
        // Callers receive a list they cannot add to or remove from.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(CarCard object) {
        // Writes into a new mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(CarCard object, SCRATCHMutableJsonNode node ) {
        // The node is checked before the null-object test, so a null node is rejected even when
        // the object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        // The keys mirror toObject, so a card written here reads back through toObject with the
        // same fields.
        node.setString("policyNumber", object.getPolicyNumber());
        carCardDateSerializer.serialize(node, "effectiveDate", object.getEffectiveDate());
        carCardDateSerializer.serialize(node, "expirationDate", object.getExpirationDate());
        node.setJsonArray("nameInsured", InsuredPersonMapper.fromList(object.getInsuredPeople()));
        node.setJsonNode("policyAddress", PolicyAddressMapper.fromObject(object.getPolicyAddress()));
        node.setJsonArray("vehicules", VehicleMapper.fromList(object.getVehicles()));

        return node;
    }

    public static SCRATCHJsonArray fromList(List<CarCard> list) {
        if (list == null) {
            return null;
        }
        // Each card is written into its own new node and added to the array in list order.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (CarCard instance : list) {
            array.addNode(fromObject(instance));
        }
        return array;
    }

    /**
     * Array form for HTTP use: mapObject reads the root array through toList, and objectToString
     * writes the list through fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CarCard>> {
        @Override public List<CarCard> mapObject(SCRATCHJsonRootNode node) {
            return CarCardMapper.toList(node.getArray());
        }

        @Override public String objectToString(List<CarCard> o) {
            return CarCardMapper.fromList(o).toString();
        }
    }
}
