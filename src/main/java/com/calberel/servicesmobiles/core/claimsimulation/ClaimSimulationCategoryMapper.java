/*
 * Converts ClaimSimulationCategory objects to and from JSON. The title is read from and written to
 * the "libelle" key, and the service types to the "typesVerificationAdmissibilite" array, which
 * ClaimSimulationServiceTypeMapper handles element by element. The static toObject/fromObject pair
 * works on single nodes, and toList/fromList apply them across arrays. The instance methods and
 * ListMapper plug these into the HTTP layer, for a single object or a root array respectively.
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

public class ClaimSimulationCategoryMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ClaimSimulationCategory> {

    public ClaimSimulationCategoryMapper() {
    }

    @Override
    public ClaimSimulationCategory mapObject(SCRATCHJsonRootNode source) {
        return toObject(source.getObject());
    }

    @Override
    public String objectToString(ClaimSimulationCategory source) {
        return fromObject(source).toString();
    }

    public static ClaimSimulationCategory toObject(SCRATCHJsonNode node) {
        // A null node maps to null, not to an empty category.
        if (node == null) {
            return null;
        }

        ClaimSimulationCategoryImpl result = new ClaimSimulationCategoryImpl();
        result.setTitle(node.getNullableString("libelle"));
        result.setCategories(ClaimSimulationServiceTypeMapper.toList(node.getJsonArray("typesVerificationAdmissibilite")));

        // applyDefaults leaves the instance unchanged, so its return value can be ignored here.
        result.applyDefaults();

        return result;
    }

    public static List<ClaimSimulationCategory> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        // Entries keep the array's order, and the result is wrapped unmodifiable, so a caller that
        // needs to add to it must copy it first, as Builder.addCategoriesElement does.
        List<ClaimSimulationCategory> result = new ArrayList<ClaimSimulationCategory>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(ClaimSimulationCategory source) {
        return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(ClaimSimulationCategory source, SCRATCHMutableJsonNode output) {
        // output is checked before source, so a null output fails even when source is null, a case
        // that would otherwise just return null.
        Validate.notNull(output);
        if (source == null) {
            return null;
        }
        output.setString("libelle", source.title());
        output.setJsonArray("typesVerificationAdmissibilite", ClaimSimulationServiceTypeMapper.fromList(source.categories()));
        return output;
    }

    public static SCRATCHJsonArray fromList(List<ClaimSimulationCategory> list) {
        if (list == null) {
            return null;
        }
        // Each element is serialized into its own new node through the one-argument fromObject.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ClaimSimulationCategory item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ClaimSimulationCategory>> {

        @Override
        public List<ClaimSimulationCategory> mapObject(SCRATCHJsonRootNode source) {
            // Expects the response root to be a JSON array of categories.
            return ClaimSimulationCategoryMapper.toList(source.getArray());
        }

        @Override
        public String objectToString(List<ClaimSimulationCategory> source) {
            return ClaimSimulationCategoryMapper.fromList(source).toString();
        }

    }

}
