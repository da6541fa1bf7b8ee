/*
 * Converts between the JSON form of a validation result and DentalClaimValidation, for single
 * objects and for lists. The static toObject and fromObject do the field mapping. toList and
 * fromList apply that mapping to each element, and the nested ListMapper uses them for HTTP
 * replies whose root is an array. The JSON keys differ from the Java names: "Tooth" stands for
 * "Teeth", "dentalProcedureCode" holds procedureCode, and "labFeeInd" holds isLabFeesRequired.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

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

public class DentalClaimValidationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DentalClaimValidation> {
    @Override
    public DentalClaimValidation mapObject(SCRATCHJsonRootNode rootNode) {
        // Expects the root to be a JSON object; ListMapper handles array roots.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(DentalClaimValidation object) {
        return fromObject(object).toString();
    }

    public static DentalClaimValidation toObject(SCRATCHJsonNode objectNode) {
        // A null node yields null rather than an empty result.
        if (objectNode == null) {
            return null;
        }

        DentalClaimValidationImpl dentalClaimValidation = new DentalClaimValidationImpl();
        // Only the code and the count are read as nullable; the five flags are read with
        // getBoolean.
        dentalClaimValidation.setProcedureCode(objectNode.getNullableString("dentalProcedureCode"));
        dentalClaimValidation.setIsTeethSurfaceValid(objectNode.getBoolean("isToothSurfaceValid"));
        dentalClaimValidation.setIsTeethCodeValid(objectNode.getBoolean("isToothCodeValid"));
        dentalClaimValidation.setIsLabFeesRequired(objectNode.getBoolean("labFeeInd"));
        dentalClaimValidation.setIsTeethCodeRequired(objectNode.getBoolean("isToothCodeRequired"));
        dentalClaimValidation.setIsTeethSurfaceRequired(objectNode.getBoolean("isToothSurfaceRequired"));
        dentalClaimValidation.setRequiredTeethSurfaceCount(objectNode.getNullableInt("requiredToothSurfaceCount"));

        return dentalClaimValidation.applyDefaults();
    }

    public static List<DentalClaimValidation> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<DentalClaimValidation> list = new ArrayList<>();
        // Keeps the order of the array elements.
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        // The returned list cannot be modified; callers must copy it before adding or removing
        // entries.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(DentalClaimValidation dentalClaimValidation) {
        return fromObject(dentalClaimValidation, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(DentalClaimValidation object, SCRATCHMutableJsonNode objectNode) {
        // The target node is checked before the null check on object, so it must be supplied even
        // when object is null.
        Validate.notNull(objectNode);

        // A null object leaves the node untouched and returns null instead of the node.
        if (object == null) {
            return null;
        }

        objectNode.setString("dentalProcedureCode", object.procedureCode());
        objectNode.setBoolean("isToothSurfaceValid", object.isTeethSurfaceValid());
        objectNode.setBoolean("isToothCodeValid", object.isTeethCodeValid());
        objectNode.setBoolean("labFeeInd", object.isLabFeesRequired());
        objectNode.setBoolean("isToothCodeRequired", object.isTeethCodeRequired());
        objectNode.setBoolean("isToothSurfaceRequired", object.isTeethSurfaceRequired());
        // Writes the keys that toObject reads, so a value written here and read back keeps all
        // seven fields.
        objectNode.setInt("requiredToothSurfaceCount", object.requiredTeethSurfaceCount());

        return objectNode;
    }

    public static SCRATCHJsonArray fromList(List<DentalClaimValidation> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (DentalClaimValidation dentalClaimValidation : list) {
            array.addNode(fromObject(dentalClaimValidation));
        }

        return array;
    }

    /**
     * Used as the response mapper of the validation HTTP call; it reads the root as an array.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DentalClaimValidation>> {
        @Override
        public List<DentalClaimValidation> mapObject(SCRATCHJsonRootNode rootNode) {
            return DentalClaimValidationMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<DentalClaimValidation> object) {
            return DentalClaimValidationMapper.fromList(object).toString();
        }
    }
}
