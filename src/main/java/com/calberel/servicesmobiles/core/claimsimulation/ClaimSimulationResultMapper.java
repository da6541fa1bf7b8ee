/*
 * Converts full claim simulation results between objects and JSON nodes, in both directions, for
 * HTTP payloads. `toObject` and `fromObject` hold the key mapping and pass nested values to other
 * mappers: the request goes through `ClaimSimulationRequestMapper`, contract limits through
 * `ClaimSimulationResultContractLimitMapper`, and deduction messages through the generic
 * string-list helpers. Lists of results and the array-rooted `ListMapper` work one element at a
 * time through the same two methods, in input order.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Root-node adapter for a single result; `ListMapper` below handles a root array of results.
 */
@SuppressWarnings("UnusedReturnValue")
public class ClaimSimulationResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ClaimSimulationResult> {
    @Override
    public ClaimSimulationResult mapObject(SCRATCHJsonRootNode source) {
        return ClaimSimulationResultMapper.toObject(source.getObject());
    }

    @Override
    public String objectToString(ClaimSimulationResult object) {
        return ClaimSimulationResultMapper.fromObject(object).toString();
    }

    @Nullable
    public static ClaimSimulationResult toObject(@Nullable SCRATCHJsonNode node) {
        ClaimSimulationResult output = null;
        if (node != null) {
            ClaimSimulationResultImpl impl = new ClaimSimulationResultImpl();
            // The nested node is mapped by the request mapper; if that mapper returns null for a
            // missing node, the field is left null.
            impl.setRequest(ClaimSimulationRequestMapper.toObject(node.getJsonNode("verificationAdmissibilite")));
            impl.setServiceDescription(node.getNullableString("descriptionService"));
            impl.setEligibilityDate(node.getDate("dateAdmissibilite"));
            impl.setEligibilityNote(node.getNullableString("noteAdmissibilite"));
            impl.setSubmitDate(node.getDate("dateSoumission"));
            impl.setDeductibleAmount(node.getDouble("montantFranchise"));
            impl.setCoPaymentAmount(node.getDouble("montantCoassurance"));
            impl.setRefundedAmount(node.getDouble("montantRembourse"));
            // Converted with the generic string-list helper, while the contract limits below use
            // their own mapper because each element is an object.
            impl.setDeductionsMessage(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("messagesDeductions")));
            // `toList` returns an unmodifiable list, which is stored as is; later additions
            // through the builder work because `addContractLimitsElement` copies the list first.
            impl.setContractLimits(ClaimSimulationResultContractLimitMapper.toList(node.getJsonArray("limitationsContractuelles")));
            // Called once all ten fields are set, the same step used by the contract limit mapper.
            impl.applyDefaults();
            output = impl;
        }
        return output;
    }

    @Nullable
    public static List<ClaimSimulationResult> toList(@Nullable SCRATCHJsonArray array) {
        List<ClaimSimulationResult> output = null;
        if (array != null) {
            List<ClaimSimulationResult> list = new ArrayList<ClaimSimulationResult>();
            for (int i = 0; i < array.size(); i++) {
                list.add(ClaimSimulationResultMapper.toObject(array.getNode(i)));
            }
            // Null nodes in the array become null elements, and the list is wrapped so callers
            // cannot change it.
            output = Collections.unmodifiableList(list);
        }
        return output;
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable ClaimSimulationResult object) {
        return ClaimSimulationResultMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable ClaimSimulationResult object, @Nonnull SCRATCHMutableJsonNode output) {
        // The target is checked before `object`, so a null `output` is rejected even when there is
        // nothing to write.
        Validate.notNull(output);
        if (object != null) {
            // A null request is passed to the request mapper, whose result decides what is stored
            // under this key.
            output.setJsonNode("verificationAdmissibilite", ClaimSimulationRequestMapper.fromObject(object.request()));
            output.setString("descriptionService", object.serviceDescription());
            output.setDate("dateAdmissibilite", object.eligibilityDate());
            output.setString("noteAdmissibilite", object.eligibilityNote());
            output.setDate("dateSoumission", object.submitDate());
            output.setDouble("montantFranchise", object.deductibleAmount());
            output.setDouble("montantCoassurance", object.coPaymentAmount());
            output.setDouble("montantRembourse", object.refundedAmount());
            output.setJsonArray("messagesDeductions", SCRATCHJsonMapperImpl.stringListToJsonArray(object.deductionsMessage()));
            // A null contract limit list gives a null array from `fromList`, which is passed as is
            // to `setJsonArray`.
            output.setJsonArray("limitationsContractuelles", ClaimSimulationResultContractLimitMapper.fromList(object.contractLimits()));
            return output;
        } else {
            return null;
        }
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<ClaimSimulationResult> list) {
        SCRATCHJsonArray output = null;
        if (list != null) {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (ClaimSimulationResult object : list) {
                // Each element gets its own new node from the factory; a null result element
                // becomes a null node.
                array.addNode(ClaimSimulationResultMapper.fromObject(object));
            }
            output = array;
        }
        return output;
    }

    /**
     * Reads and writes JSON arrays of results; `objectToString` needs a non-null list, because
     * `fromList` returns null for null.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ClaimSimulationResult>> {
        @Override
        public List<ClaimSimulationResult> mapObject(SCRATCHJsonRootNode source) {
            return ClaimSimulationResultMapper.toList(source.getArray());
        }

        @Override
        public String objectToString(List<ClaimSimulationResult> object) {
            return ClaimSimulationResultMapper.fromList(object).toString();
        }

    }
}
