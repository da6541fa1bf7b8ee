/*
 * Describes the drug simulation result model to the SCRATCH model layer. Each static property
 * pairs a key with a setter name and a value type, and the ordered list of all twelve properties
 * is handed to the base meta class. Instances are built per model, with flags for snapshot and
 * child use passed straight through.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Meta class tied to DrugSimulationResultImpl; its behaviour beyond the property list comes from
 * SCRATCHBaseModelMeta.
 */
public class DrugSimulationResultMeta extends SCRATCHBaseModelMeta<DrugSimulationResultImpl> {
    /**
     * Each property passes its key twice, then the setter name and the Java type of the value. The
     * setter name must match a method on the model for the pairing to line up.
     */
    public static final SCRATCHModelProperty<Long> requestId = new SCRATCHModelProperty<Long>("requestId", "requestId", "setRequestId", Long.class);
    public static final SCRATCHModelProperty<String> din = new SCRATCHModelProperty<String>("din", "din", "setDin", String.class);
    public static final SCRATCHModelProperty<String> drugName = new SCRATCHModelProperty<String>("drugName", "drugName", "setDrugName", String.class);
    public static final SCRATCHModelProperty<String> eligibilityString = new SCRATCHModelProperty<String>("eligibilityString", "eligibilityString", "setEligibilityString", String.class);
    public static final SCRATCHModelProperty<String> message = new SCRATCHModelProperty<String>("message", "message", "setMessage", String.class);
    public static final SCRATCHModelProperty<Boolean> needsAuthorization = new SCRATCHModelProperty<Boolean>("needsAuthorization", "needsAuthorization", "setNeedsAuthorization", Boolean.class);
    public static final SCRATCHModelProperty<String> authorizationTitle = new SCRATCHModelProperty<String>("authorizationTitle", "authorizationTitle", "setAuthorizationTitle", String.class);
    public static final SCRATCHModelProperty<String> authorizationMessage = new SCRATCHModelProperty<String>("authorizationMessage", "authorizationMessage", "setAuthorizationMessage", String.class);
    public static final SCRATCHModelProperty<Boolean> replacedByGeneric = new SCRATCHModelProperty<Boolean>("replacedByGeneric", "replacedByGeneric", "setReplacedByGeneric", Boolean.class);
    public static final SCRATCHModelProperty<Long> planMemberId = new SCRATCHModelProperty<Long>("planMemberId", "planMemberId", "setPlanMemberId", Long.class);
    public static final SCRATCHModelProperty<String> participantNumber = new SCRATCHModelProperty<String>("participantNumber", "participantNumber", "setParticipantNumber", String.class);
    public static final SCRATCHModelProperty<Date> submissionDate = new SCRATCHModelProperty<Date>("submissionDate", "submissionDate", "setSubmissionDate", Date.class);

    /**
     * Holds the same properties in declaration order and cannot be changed. A property declared
     * above but left out of this array is never passed to the base meta, so new properties must be
     * added here too.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{requestId, din, drugName, eligibilityString, message, needsAuthorization, authorizationTitle, authorizationMessage, replacedByGeneric, planMemberId, participantNumber, submissionDate}));

    /**
     * Keeps no state of its own and forwards the model, both flags and the shared property list to
     * the base.
     */
    public DrugSimulationResultMeta(DrugSimulationResultImpl model, boolean isSnapshot, boolean isChild) {
        super(model, isSnapshot, isChild, propertyFields);
    }
}
