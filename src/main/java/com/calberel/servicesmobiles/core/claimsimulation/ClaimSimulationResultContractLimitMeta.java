/*
 * Describes the six properties of a contract limit for the model framework: each one gives its
 * name, its getter name, its setter name and its value type. `propertyFields` gathers them in a
 * fixed order, and the constructor hands that list to the base meta class together with the model
 * and two inclusion flags.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The property constructors below are called on the raw type and assigned to typed fields, which
 * is why unchecked warnings are suppressed.
 */
@SuppressWarnings({
        "unchecked",
        "ConstantConditions",
})
public class ClaimSimulationResultContractLimitMeta extends SCRATCHBaseModelMeta<ClaimSimulationResultContractLimitImpl> {
    // Arguments are the property name, the getter name, the setter name and the value type; these
    // names must match the methods of `ClaimSimulationResultContractLimitImpl`.
    public static final SCRATCHModelProperty<String> applicableTo =
            new SCRATCHModelProperty("applicableTo", "applicableTo", "setApplicableTo", String.class);

    public static final SCRATCHModelProperty<Date> coverageStartDate =
            new SCRATCHModelProperty("coverageStartDate", "coverageStartDate", "setCoverageStartDate", Date.class);

    public static final SCRATCHModelProperty<String> limitDescription =
            new SCRATCHModelProperty("limitDescription", "limitDescription", "setLimitDescription", String.class);

    public static final SCRATCHModelProperty<String> treatmentDescription =
            new SCRATCHModelProperty("treatmentDescription", "treatmentDescription", "setTreatmentDescription", String.class);

    // Amounts are declared with the boxed `Double` type here.
    public static final SCRATCHModelProperty<Double> amountUsed =
            new SCRATCHModelProperty("amountUsed", "amountUsed", "setAmountUsed", Double.class);

    public static final SCRATCHModelProperty<Double> numberOfTreatmentUsed =
            new SCRATCHModelProperty("numberOfTreatmentUsed", "numberOfTreatmentUsed", "setNumberOfTreatmentUsed", Double.class);

    // Read-only list in declaration order; a new property must be added here as well as declared
    // above, or the base class never sees it.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                ClaimSimulationResultContractLimitMeta.applicableTo,
                ClaimSimulationResultContractLimitMeta.coverageStartDate,
                ClaimSimulationResultContractLimitMeta.limitDescription,
                ClaimSimulationResultContractLimitMeta.treatmentDescription,
                ClaimSimulationResultContractLimitMeta.amountUsed,
                ClaimSimulationResultContractLimitMeta.numberOfTreatmentUsed
            )
    );

    // The two flags are passed through unchanged; the shown code does not read them.
    public ClaimSimulationResultContractLimitMeta(@Nonnull ClaimSimulationResultContractLimitImpl model, boolean includeReadOnly, boolean includeTransients) {
        super(model, includeReadOnly, includeTransients, ClaimSimulationResultContractLimitMeta.propertyFields);
    }
}
