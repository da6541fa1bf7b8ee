/*
 * Describes the four properties of DrugSimulationRequestImpl for the model base class. Each
 * constant pairs a property name with two further strings and its value type. propertyFields hands
 * all four, in a fixed and unmodifiable order, to the base constructor together with the two
 * strictness flags. The names here are the Java property names, not the JSON keys the request
 * mapper uses, such as "idMedicament" for drugId.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DrugSimulationRequestMeta extends SCRATCHBaseModelMeta<DrugSimulationRequestImpl> {

    public static final SCRATCHModelProperty<Long> drugId = new SCRATCHModelProperty<Long>("drugId", "drugId", "setDrugId", Long.class);
    public static final SCRATCHModelProperty<String> din = new SCRATCHModelProperty<String>("din", "din", "setDin", String.class);
    public static final SCRATCHModelProperty<Long> planMemberId = new SCRATCHModelProperty<Long>("planMemberId", "planMemberId", "setPlanMemberId", Long.class);
    public static final SCRATCHModelProperty<String> dependentIdentifier = new SCRATCHModelProperty<String>("dependentIdentifier", "dependentIdentifier", "setDependentIdentifier", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        drugId, din, planMemberId, dependentIdentifier
    ));

    public DrugSimulationRequestMeta(final DrugSimulationRequestImpl classReflected,
                                         final boolean disallowNulls,
                                         final boolean disallowUnknownProperties) {
        super(classReflected, disallowNulls, disallowUnknownProperties, propertyFields);
    }
}
