/*
 * Describes each property of ClaimSimulationRequestImpl for the base model-metadata class. It
 * declares one property descriptor per field and collects them in a fixed-order list. The
 * constructor passes that list to the base together with an initial instance and two flags.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ClaimSimulationRequestMeta extends SCRATCHBaseModelMeta<ClaimSimulationRequestImpl> {
    /**
     * Each descriptor gives the property name, the accessor name and the setter name as plain
     * strings, plus the value type. Renaming those methods in the Impl class is not caught by the
     * compiler here.
     */
    public static final SCRATCHModelProperty<Integer> planMemberId =
            new SCRATCHModelProperty<Integer>("planMemberId", "planMemberId", "setPlanMemberId",
                    Integer.class);

    public static final SCRATCHModelProperty<String> certificateNumber =
            new SCRATCHModelProperty<String>("certificateNumber", "certificateNumber",
                    "setCertificateNumber", String.class);

    public static final SCRATCHModelProperty<String> dependentIdentifier =
            new SCRATCHModelProperty<String>("dependentIdentifier", "dependentIdentifier",
                    "setDependentIdentifier", String.class);

    public static final SCRATCHModelProperty<String> serviceTypeId =
            new SCRATCHModelProperty<String>("serviceTypeId", "serviceTypeId", "setServiceTypeId",
                    String.class);

    public static final SCRATCHModelProperty<String> serviceTypeCode =
            new SCRATCHModelProperty<String>("serviceTypeCode", "serviceTypeCode", "setServiceTypeCode",
                    String.class);

    public static final SCRATCHModelProperty<Date> serviceDate =
            new SCRATCHModelProperty<Date>("serviceDate", "serviceDate", "setServiceDate",
                    Date.class);

    /**
     * Typed as the boxed Double, while the Impl stores and sets a primitive double.
     */
    public static final SCRATCHModelProperty<Double> amountRequested =
            new SCRATCHModelProperty<Double>("amountRequested", "amountRequested",
                    "setAmountRequested", Double.class);

    public static final SCRATCHModelProperty<String> provinceCode =
            new SCRATCHModelProperty<String>("provinceCode", "provinceCode", "setProvinceCode",
                    String.class);

    /**
     * Lists all eight descriptors in the order they are declared, and the list cannot be modified.
     * Only descriptors in this list reach the base class through the constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections
            .unmodifiableList(Arrays.asList(planMemberId, certificateNumber,
                    dependentIdentifier, serviceTypeId, serviceTypeCode, serviceDate, amountRequested,
                    provinceCode));

    public ClaimSimulationRequestMeta(final ClaimSimulationRequestImpl initial,
            final boolean allowComputedFieldsMutable, final boolean allowNullFields) {
        super(initial, allowComputedFieldsMutable, allowNullFields, propertyFields);
    }
}
