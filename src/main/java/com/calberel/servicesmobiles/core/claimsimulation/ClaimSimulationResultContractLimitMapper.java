/*
 * Converts contract limit results between objects and JSON nodes, in both directions, for HTTP
 * payloads. The static `toObject` and `fromObject` methods hold the field-to-key mapping, and the
 * list helpers and both mapper classes delegate to them element by element. Reading builds a
 * `ClaimSimulationResultContractLimitImpl`, fills it from six keys and then applies its defaults.
 * Writing copies the same six values back under the same keys, so a round trip keeps every mapped
 * field.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Root-node adapter for single objects; `ListMapper` below does the same job for JSON arrays.
 */
@SuppressWarnings("UnusedReturnValue")
public class ClaimSimulationResultContractLimitMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ClaimSimulationResultContractLimit> {
    @Override
    public ClaimSimulationResultContractLimit mapObject(SCRATCHJsonRootNode source) {
        // Expects the root node to hold a JSON object, not an array.
        return ClaimSimulationResultContractLimitMapper.toObject(source.getObject());
    }

    @Override
    public String objectToString(ClaimSimulationResultContractLimit object) {
        return ClaimSimulationResultContractLimitMapper.fromObject(object).toString();
    }

    @Nullable
    public static ClaimSimulationResultContractLimit toObject(@Nullable SCRATCHJsonNode node) {
        // Stays null when `node` is null, so a missing nested object maps to a null field rather
        // than an empty instance.
        ClaimSimulationResultContractLimit output = null;
        if (node != null) {
            ClaimSimulationResultContractLimitImpl impl = new ClaimSimulationResultContractLimitImpl();
            // Each key here must match the key written by `fromObject`, or a round trip drops that
            // field.
            impl.setApplicableTo(node.getNullableString("applicableA"));
            impl.setCoverageStartDate(node.getDate("dateDebutAccum"));
            impl.setLimitDescription(node.getNullableString("descriptionLimitation"));
            impl.setTreatmentDescription(node.getNullableString("descriptionTraitement"));
            impl.setAmountUsed(node.getDouble("montantUtilise"));
            impl.setNumberOfTreatmentUsed(node.getDouble("nbTraitementsUtilises"));
            // Runs after every setter so that any default sees the values read from JSON.
            impl.applyDefaults();
            output = impl;
        }
        return output;
    }

    @Nullable
    public static List<ClaimSimulationResultContractLimit> toList(@Nullable SCRATCHJsonArray array) {
        List<ClaimSimulationResultContractLimit> output = null;
        if (array != null) {
            // Built in a mutable list, then wrapped so callers cannot add or remove elements; a
            // null node in the array becomes a null element at the same index.
            List<ClaimSimulationResultContractLimit> list = new ArrayList<ClaimSimulationResultContractLimit>();
            for (int i = 0; i < array.size(); i++) {
                list.add(ClaimSimulationResultContractLimitMapper.toObject(array.getNode(i)));
            }
            output = Collections.unmodifiableList(list);
        }
        return output;
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable ClaimSimulationResultContractLimit object) {
        // Allocates a fresh node from the configured JSON factory and fills it through the
        // two-argument overload.
        return ClaimSimulationResultContractLimitMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes into a caller-supplied node and returns that same node, or null when `object` is
     * null, in which case `output` is left untouched.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable ClaimSimulationResultContractLimit object, @Nonnull SCRATCHMutableJsonNode output) {
        // `output` is checked even when `object` is null, so a null target is rejected in every
        // case.
        Validate.notNull(output);
        if (object != null) {
            output.setString("applicableA", object.applicableTo());
            output.setDate("dateDebutAccum", object.coverageStartDate());
            output.setString("descriptionLimitation", object.limitDescription());
            output.setString("descriptionTraitement", object.treatmentDescription());
            output.setDouble("montantUtilise", object.amountUsed());
            output.setDouble("nbTraitementsUtilises", object.numberOfTreatmentUsed());
            return output;
        } else {
            return null;
        }
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<ClaimSimulationResultContractLimit> list) {
        SCRATCHJsonArray output = null;
        if (list != null) {
            // Keeps the input order; a null list element is passed to `fromObject` and so is added
            // as a null node.
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (ClaimSimulationResultContractLimit object : list) {
                array.addNode(ClaimSimulationResultContractLimitMapper.fromObject(object));
            }
            output = array;
        }
        return output;
    }

    /**
     * Handles a root that is a JSON array of contract limits, using the same per-element mapping
     * as the outer class.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ClaimSimulationResultContractLimit>> {
        @Override
        public List<ClaimSimulationResultContractLimit> mapObject(SCRATCHJsonRootNode source) {
            return ClaimSimulationResultContractLimitMapper.toList(source.getArray());
        }

        @Override
        public String objectToString(List<ClaimSimulationResultContractLimit> object) {
            // `fromList` returns null for a null list, so this call needs a non-null list.
            return ClaimSimulationResultContractLimitMapper.fromList(object).toString();
        }

    }
}
