/*
 * Converts dental claim validation requests to and from SCRATCH JSON nodes, one at a time or as
 * lists, and serves as a two-way mapper for the SCRATCH HTTP layer. toObject reads each JSON key
 * into a new DentalClaimValidationRequestImpl and then applies its defaults. fromObject writes the
 * six values back under the same keys. Three keys differ from the model names:
 * dentalProcedureCode, toothCode and toothSurface. The service date goes through a static
 * serializer and deserializer pair, and the list methods loop over the single-object methods.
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
import com.calberel.servicesmobiles.core.serializer.ServiceDateDeserializer;
import com.calberel.servicesmobiles.core.serializer.ServiceDateSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DentalClaimValidationRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DentalClaimValidationRequest> {
    /**
     * One serializer and one deserializer are created when the class loads and are reused by every
     * call.
     */
    private static ServiceDateSerializer serializer_com_calberel_servicesmobiles_core_serializer_ServiceDateSerializer = new ServiceDateSerializer();
    private static ServiceDateDeserializer serializer_com_calberel_servicesmobiles_core_serializer_ServiceDateDeserializer = new ServiceDateDeserializer();

    @Override
    public DentalClaimValidationRequest mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    /**
     * model must not be null: fromObject returns null for a null model, and toString would then be
     * called on null.
     */
    @Override
    public String objectToString(DentalClaimValidationRequest model) {
        return fromObject(model).toString();
    }

    public static DentalClaimValidationRequest toObject(SCRATCHJsonNode json) {
        // A null node maps to null rather than to an empty request.
        if (json == null) {
            return null;
        }

        DentalClaimValidationRequestImpl object = new DentalClaimValidationRequestImpl();

        object.setPlanMemberID(json.getNullableLong("planMemberID"));
        object.setProviderProvinceCode(json.getNullableString("providerProvinceCode"));
        object.setProcedureCode(json.getNullableString("dentalProcedureCode"));
        object.setServiceDate(serializer_com_calberel_servicesmobiles_core_serializer_ServiceDateDeserializer.deserialize(json, "serviceDate"));
        object.setTeethCode(json.getNullableString("toothCode"));
        object.setTeethSurface(json.getNullableString("toothSurface"));

        // Defaults are applied after all keys are read. An absent toothCode or toothSurface
        // therefore gets the default provider's value, while other missing keys stay null.
        object.applyDefaults();

        return object;
    }

    public static List<DentalClaimValidationRequest> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<DentalClaimValidationRequest> objects = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            objects.add(toObject(jsonArray.getNode((i))));
        }

        // Returns an unmodifiable list. If getNode yields null for an element, toObject returns
        // null and the list holds a null entry there.
        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(DentalClaimValidationRequest object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(DentalClaimValidationRequest object, SCRATCHMutableJsonNode json) {
        // The target node is checked before the object, so a null json fails even when object is
        // also null.
        Validate.notNull(json);

        if (object == null) {
            return null;
        }

        // Values are written exactly as the accessors return them. These keys must stay in step
        // with toObject so that a round trip keeps every field.
        json.setLong("planMemberID", object.planMemberID());
        json.setString("providerProvinceCode", object.providerProvinceCode());
        json.setString("dentalProcedureCode", object.procedureCode());
        serializer_com_calberel_servicesmobiles_core_serializer_ServiceDateSerializer.serialize(json, "serviceDate", object.serviceDate());
        json.setString("toothCode", object.teethCode());
        json.setString("toothSurface", object.teethSurface());

        return json;
    }

    public static SCRATCHJsonArray fromList(List<DentalClaimValidationRequest> objectList) {
        if (objectList == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (DentalClaimValidationRequest object : objectList) {
            mutableJsonArray.addNode(fromObject(object));
        }

        return mutableJsonArray;
    }

    /**
     * Applies the same mapping to a JSON array root. As with objectToString above, the list passed
     * to objectToString must not be null.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DentalClaimValidationRequest>> {
        @Override
        public List<DentalClaimValidationRequest> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<DentalClaimValidationRequest> model) {
            return fromList(model).toString();
        }
    }
}
