/*
 * Converts drug simulation requests between the DrugSimulationRequest model and JSON nodes, in
 * both directions, for single objects or lists. Reading goes mapObject → toObject, which copies
 * four JSON keys into a fresh DrugSimulationRequestImpl, applies its defaults and validates it.
 * Writing goes objectToString → fromObject, which writes the same four keys back out. The nested
 * ListMapper does the same over a JSON array through toList and fromList, which loop over toObject
 * and fromObject element by element.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DrugSimulationRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DrugSimulationRequest> {

    @Override
    public DrugSimulationRequest mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            // The root must hold an object; its node is passed to toObject, so a null node gives
            // back null.
            return DrugSimulationRequestMapper.toObject(jsonRootNode.getObject());
        }

    @Override
    public String objectToString(final DrugSimulationRequest object) {
            return DrugSimulationRequestMapper.fromObject(object).toString();
        }

    @Nullable
    public static DrugSimulationRequest toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        // The JSON keys differ from the model names: "idMedicament" fills drugId and
        // "numeroParticipant" fills dependentIdentifier, while "din" and "planMemberId" keep their
        // names. For example, {"idMedicament": 42, "din": "X"} sets drugId to 42 and din to "X".
        final DrugSimulationRequestImpl instance = new DrugSimulationRequestImpl();
        instance.setDrugId(jsonNode.getNullableLong("idMedicament"));
        instance.setDin(jsonNode.getNullableString("din"));
        instance.setPlanMemberId(jsonNode.getNullableLong("planMemberId"));
        instance.setDependentIdentifier(jsonNode.getNullableString("numeroParticipant"));
        // Defaults go in before validateNonnull runs, so the validation sees the final field
        // values.
        instance.applyDefaults();

        return instance.validateNonnull();
    }

    @Nullable
    public static List<DrugSimulationRequest> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        // Elements are mapped in array order. A null array gives null, but an empty array gives an
        // empty list, and the returned list cannot be modified.
        List<DrugSimulationRequest> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(DrugSimulationRequestMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final DrugSimulationRequest object) {
        return DrugSimulationRequestMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final DrugSimulationRequest object, @Nonnull final SCRATCHMutableJsonNode node) {
        // The node is checked before the null-object shortcut, so the caller must pass a node even
        // when object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // Writes the same four keys that toObject reads, so a request written here maps back to
        // the same field values.
        node.setLong("idMedicament", object.drugId());
        node.setString("din", object.din());
        node.setLong("planMemberId", object.planMemberId());
        node.setString("numeroParticipant", object.dependentIdentifier());
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<DrugSimulationRequest> objectList) {
        if (objectList == null) {
            return null;
        }

        // Elements are written in list order into one new mutable array.
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (DrugSimulationRequest object : objectList) {
            jsonArray.addNode(DrugSimulationRequestMapper.fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DrugSimulationRequest>> {

        @Override
        public List<DrugSimulationRequest> mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            // The root must hold an array, and each element is read through toObject.
            return DrugSimulationRequestMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<DrugSimulationRequest> object) {
            return DrugSimulationRequestMapper.fromList(object).toString();
        }
    }
}
