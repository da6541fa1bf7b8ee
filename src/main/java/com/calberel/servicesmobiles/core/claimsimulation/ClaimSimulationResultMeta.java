/*
 * Describes each property of the claim simulation result model to the SCRATCH model meta base
 * class, which receives them as one list through the constructor. Each static property gives its
 * field name, a setter name and the class of its value, and propertyFields gathers all ten in a
 * fixed order.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ClaimSimulationResultMeta
        extends SCRATCHBaseModelMeta<ClaimSimulationResultImpl> {
    public static final SCRATCHModelProperty<ClaimSimulationRequest> request = new SCRATCHModelProperty("request", "request", "setRequest", ClaimSimulationRequest.class);
    public static final SCRATCHModelProperty<String> serviceDescription = new SCRATCHModelProperty("serviceDescription", "serviceDescription", "setServiceDescription", String.class);
    public static final SCRATCHModelProperty<Date> eligibilityDate = new SCRATCHModelProperty("eligibilityDate", "eligibilityDate", "setEligibilityDate", Date.class);
    public static final SCRATCHModelProperty<String> eligibilityNote = new SCRATCHModelProperty("eligibilityNote", "eligibilityNote", "setEligibilityNote", String.class);
    public static final SCRATCHModelProperty<Date> submitDate = new SCRATCHModelProperty("submitDate", "submitDate", "setSubmitDate", Date.class);
    public static final SCRATCHModelProperty<Double> deductibleAmount = new SCRATCHModelProperty("deductibleAmount", "deductibleAmount", "setDeductibleAmount", Double.class);
    public static final SCRATCHModelProperty<Double> coPaymentAmount = new SCRATCHModelProperty("coPaymentAmount", "coPaymentAmount", "setCoPaymentAmount", Double.class);
    public static final SCRATCHModelProperty<Double> refundedAmount = new SCRATCHModelProperty("refundedAmount", "refundedAmount", "setRefundedAmount", Double.class);
    /**
     * Only the raw List class can be passed for a list-valued property, because Java erases the
     * element type; the generic List<String> exists only at compile time.
     */
    public static final SCRATCHModelProperty<List<String>> deductionsMessage = new SCRATCHModelProperty("deductionsMessage", "deductionsMessage", "setDeductionsMessage", List.class);
    public static final SCRATCHModelProperty<List<ClaimSimulationResultContractLimit>> contractLimits = new SCRATCHModelProperty("contractLimits", "contractLimits", "setContractLimits", List.class);
    /**
     * Wrapped with Collections.unmodifiableList, so adding or removing entries throws
     * UnsupportedOperationException; a new property must also be added to this array to reach the
     * base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{request, serviceDescription, eligibilityDate, eligibilityNote, submitDate, deductibleAmount, coPaymentAmount, refundedAmount, deductionsMessage, contractLimits}));

    /**
     * The model and the mutable and fullConversion flags are forwarded unchanged to the base class
     * together with the shared property list.
     */
    public ClaimSimulationResultMeta(ClaimSimulationResultImpl model, boolean mutable, boolean fullConversion) {
        super(model, mutable, fullConversion, propertyFields);
    }
}
