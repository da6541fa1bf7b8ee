/*
 * Converts claim simulation requests to and from JSON nodes. toObject reads each field under its
 * JSON key into a new ClaimSimulationRequestImpl, and fromObject writes the same keys back. The
 * two key lists must match for a round trip to give an equal object. The list helpers and the
 * nested ListMapper apply the same per-object conversion to JSON arrays. A null node, object or
 * list passed to the static helpers gives null back.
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

public class ClaimSimulationRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ClaimSimulationRequest> {
    public ClaimSimulationRequestMapper() {
    }

    @Nonnull
    @Override
    public ClaimSimulationRequest mapObject(@Nonnull final SCRATCHJsonRootNode rootNode) {
        // Unwraps the root into its object node and hands it to the static toObject.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final ClaimSimulationRequest object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static ClaimSimulationRequest toObject(@Nullable final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final ClaimSimulationRequestImpl object = new ClaimSimulationRequestImpl();

        // JSON keys differ from the Java field names; for example, certificateNumber is stored
        // under numeroCertificat. fromObject writes the same keys.
        object.setPlanMemberId(node.getNullableInt("planMemberId"));
        object.setCertificateNumber(node.getNullableString("numeroCertificat"));
        object.setDependentIdentifier(node.getNullableString("numeroParticipant"));
        object.setServiceTypeId(node.getNullableString("idTypeVerification"));
        object.setServiceTypeCode(node.getNullableString("codeBenefice"));
        // Unlike the other fields, these two are read with getDate and getDouble rather than a
        // getNullable variant. The amount goes into a primitive double.
        object.setServiceDate(node.getDate("dateService"));
        object.setAmountRequested(node.getDouble("montantReclame"));
        object.setProvinceCode(node.getNullableString("codeProvinceService"));

        // Runs the same final step that Builder.build() runs, so objects read from JSON go through
        // it as well.
        object.applyDefaults();

        return object;
    }

    @Nullable
    public static List<ClaimSimulationRequest> toList(@Nullable final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<ClaimSimulationRequest> result = new ArrayList<ClaimSimulationRequest>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }
        // Elements map one to one and keep their order. The returned list cannot be modified.
        return Collections.unmodifiableList(result);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final ClaimSimulationRequest object) {
        // Writes into a fresh mutable node from the configured JSON factory.
        return ClaimSimulationRequestMapper.fromObject(object,
                SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final ClaimSimulationRequest object,
            final SCRATCHMutableJsonNode node) {
        // Checked before the null-object test, so a null target node fails even when there is
        // nothing to write.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // Fields are set under the same keys that toObject reads. The node returned is the one
        // passed in.
        node.setInt("planMemberId", object.planMemberId());
        node.setString("numeroCertificat", object.certificateNumber());
        node.setString("numeroParticipant", object.dependentIdentifier());
        node.setString("idTypeVerification", object.serviceTypeId());
        node.setString("codeBenefice", object.serviceTypeCode());
        node.setDate("dateService", object.serviceDate());
        node.setDouble("montantReclame", object.amountRequested());
        node.setString("codeProvinceService", object.provinceCode());

        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<ClaimSimulationRequest> input) {
        if (input == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final ClaimSimulationRequest object : input) {
            // One node per element, in list order.
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Maps a top-level JSON array of requests through toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ClaimSimulationRequest>> {
        public ListMapper() {
        }

        @Nonnull
        @Override
        public List<ClaimSimulationRequest> mapObject(@Nonnull final SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<ClaimSimulationRequest> object) {
            return fromList(object).toString();
        }
    }
}
