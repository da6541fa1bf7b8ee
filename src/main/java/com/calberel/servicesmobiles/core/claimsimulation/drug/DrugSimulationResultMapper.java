/*
 * Converts drug simulation results between JSON and the DrugSimulationResult model, for single
 * objects or lists. toObject reads twelve keys into a new DrugSimulationResultImpl through its
 * setters, then calls applyDefaults and validateNonnull. A result missing any of its seven
 * required values is therefore rejected with an exception instead of being returned. fromObject
 * writes the same twelve keys back. mapObject and objectToString route the framework's root-node
 * calls into these methods, and the nested ListMapper does the same for arrays through toList and
 * fromList.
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

public class DrugSimulationResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DrugSimulationResult> {

    @Override
    public DrugSimulationResult mapObject(final SCRATCHJsonRootNode jsonRootNode) {
        // The root must hold an object; a null node from getObject comes back as null without
        // validation.
        return DrugSimulationResultMapper.toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(final DrugSimulationResult object) {
        return DrugSimulationResultMapper.fromObject(object).toString();
    }

    @Nullable
    public static DrugSimulationResult toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        // Most JSON keys are French and differ from the model names: "idVerification" → requestId,
        // "nomMedicament" → drugName, "messageResultat" → eligibilityString, "messageAccumulateur"
        // → message and "dateSoumission" → submissionDate. Only "din" and "planMemberId" keep
        // their names.
        final DrugSimulationResultImpl instance = new DrugSimulationResultImpl();
        instance.setRequestId(jsonNode.getNullableLong("idVerification"));
        instance.setDin(jsonNode.getNullableString("din"));
        instance.setDrugName(jsonNode.getNullableString("nomMedicament"));
        instance.setEligibilityString(jsonNode.getNullableString("messageResultat"));
        instance.setMessage(jsonNode.getNullableString("messageAccumulateur"));
        instance.setNeedsAuthorization(jsonNode.getNullableBoolean("autorisationRequise"));
        instance.setAuthorizationTitle(jsonNode.getNullableString("titreAutorisation"));
        instance.setAuthorizationMessage(jsonNode.getNullableString("messageAutorisation"));
        instance.setReplacedByGeneric(jsonNode.getNullableBoolean("remplaceParMedicamentGenerique"));
        instance.setPlanMemberId(jsonNode.getNullableLong("planMemberId"));
        instance.setParticipantNumber(jsonNode.getNullableString("numeroParticipant"));
        // The date is read with getDate rather than a getNullable method, unlike every other key,
        // and setSubmissionDate stores its own copy of the value read.
        instance.setSubmissionDate(jsonNode.getDate("dateSoumission"));
        instance.applyDefaults();

        // Throws SCRATCHModelNullFieldException naming each missing required field. For example,
        // when the values read for requestId and din are both null, the message lists both.
        return instance.validateNonnull();
    }

    @Nullable
    public static List<DrugSimulationResult> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        // Elements are mapped in array order. Because toObject throws on an invalid element, one
        // bad entry aborts the whole list instead of being skipped. An empty array gives an empty,
        // unmodifiable list.
        List<DrugSimulationResult> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(DrugSimulationResultMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final DrugSimulationResult object) {
        return DrugSimulationResultMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final DrugSimulationResult object, @Nonnull final SCRATCHMutableJsonNode node) {
        // The node is checked before the null-object shortcut, so a node must be supplied even
        // when object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // Writes the same twelve keys that toObject reads, so writing a result and reading it back
        // gives the same values.
        node.setLong("idVerification", object.requestId());
        node.setString("din", object.din());
        node.setString("nomMedicament", object.drugName());
        node.setString("messageResultat", object.eligibilityString());
        node.setString("messageAccumulateur", object.message());
        node.setBoolean("autorisationRequise", object.needsAuthorization());
        node.setString("titreAutorisation", object.authorizationTitle());
        node.setString("messageAutorisation", object.authorizationMessage());
        node.setBoolean("remplaceParMedicamentGenerique", object.replacedByGeneric());
        node.setLong("planMemberId", object.planMemberId());
        node.setString("numeroParticipant", object.participantNumber());
        node.setDate("dateSoumission", object.submissionDate());
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<DrugSimulationResult> objectList) {
        if (objectList == null) {
            return null;
        }

        // Each element becomes one node, in list order, inside a single new array.
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (DrugSimulationResult object : objectList) {
            jsonArray.addNode(DrugSimulationResultMapper.fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DrugSimulationResult>> {

        @Override
        public List<DrugSimulationResult> mapObject(final SCRATCHJsonRootNode jsonRootNode) {
            // The root must hold an array, and any element that fails validation makes the whole
            // call throw.
            return DrugSimulationResultMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<DrugSimulationResult> object) {
            return DrugSimulationResultMapper.fromList(object).toString();
        }
    }
}
