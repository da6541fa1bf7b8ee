/*
 * Converts GscMember models to and from JSON for HTTP exchange. The instance methods mapObject and
 * objectToString wrap the static toObject and fromObject, and the list helpers loop over those
 * single-item converters; ListMapper does the same for an array root. Nested product and pacs
 * arrays are handed to ProductMapper and DependentInfoMapper, and each field is read and written
 * under the same JSON key.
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

public class GscMemberMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<GscMember> {
    @Override

    public GscMember mapObject(SCRATCHJsonRootNode input) {
        // Expects the root to hold a JSON object.
        return toObject(input.getObject());
    }

    @Override

    public String objectToString(GscMember input) {
        return fromObject(input).toString();
    }

    /**
     * Builds a GscMemberImpl field by field from a JSON object; a null node yields null rather
     * than an empty model.
     */
    public static GscMember toObject(SCRATCHJsonNode input) {
        if (input == null){
            return null;
        }
        GscMemberImpl model = new GscMemberImpl();
        model.setCertificateNumber(input.getNullableString("certificateNumber"));
        model.setContract(input.getNullableString("contract"));
        model.setRootDependentIdentifier(input.getNullableString("numero"));
        model.setPlanMemberId(input.getNullableString("planMemberId"));
        model.setProvinceCode(input.getNullableString("provinceResidence"));
        model.setHealthAccountType(input.getInt("typeCompteSante"));
        model.setProducts(ProductMapper.toList(input.getJsonArray("produits")));
        model.setDependents(DependentInfoMapper.toList(input.getJsonArray("pacs")));
        model.setIsClaimAvailable(input.getBoolean("onlineClaimSubmissionAvailable"));
        model.setBirthDate(input.getNullableString("dateNaissance"));
        // Defaults are applied only after every field is set, so they see the parsed values.
        model.applyDefaults();
        return model;

    }

    /**
     * Converts elements in index order into an unmodifiable list; a null array gives null, an
     * empty one an empty list.
     */
    public static List<GscMember> toList(SCRATCHJsonArray input) {
        if (input == null) {
            return null;
        }
        List<GscMember> list = new ArrayList<GscMember>();
        for(int i = 0; i < input.size(); i++) {
            list.add(toObject(input.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(GscMember model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Fills and returns the given node, using the keys toObject reads. The node is validated
     * before the model null check, so it is needed even when the model is null and null is
     * returned.
     */
    public static SCRATCHJsonNode fromObject(GscMember model, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (model == null){
            return null;
        }
        node.setString("certificateNumber", model.getCertificateNumber());
        node.setString("contract", model.getContract());
        node.setString("numero", model.getRootDependentIdentifier());
        node.setString("planMemberId", model.getPlanMemberId());
        node.setString("provinceResidence", model.getProvinceCode());
        node.setInt("typeCompteSante", model.getHealthAccountType());
        node.setJsonArray("produits", ProductMapper.fromList(model.getProducts()));
        node.setJsonArray("pacs", DependentInfoMapper.fromList(model.getDependents()));
        node.setBoolean("onlineClaimSubmissionAvailable", model.isClaimAvailable());
        node.setString("dateNaissance", model.getBirthDate());
        return node;
    }

    /**
     * Serializes members in list order into a new array; a null list gives null, not an empty
     * array.
     */
    public static SCRATCHJsonArray fromList(List<GscMember> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (GscMember model : list) {
            array.addNode(fromObject(model));
        }
        return array;
    }

    /**
     * Maps a JSON array root to a member list and back through the static list helpers.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<GscMember>> {
        @Override

        public List<GscMember> mapObject(SCRATCHJsonRootNode input) {
            return GscMemberMapper.toList(input.getArray());
        }

        @Override

        public String objectToString(List<GscMember> input) {
            return GscMemberMapper.fromList(input).toString();
        }
    }

}
