/*
 * Lists the property descriptors of CarCardImpl and passes them, with the mutability and
 * non-null-check flags, to SCRATCHBaseModelMeta. Each descriptor pairs a property name with its
 * getter and setter method names, given as strings, and a value class.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class CarCardMeta extends SCRATCHBaseModelMeta<CarCardImpl> {

    public static final SCRATCHModelProperty<String> policyNumber = new SCRATCHModelProperty<>("policyNumber", "getPolicyNumber", "setPolicyNumber", String.class);
    public static final SCRATCHModelProperty<Date> effectiveDate = new SCRATCHModelProperty<>("effectiveDate", "getEffectiveDate", "setEffectiveDate", Date.class);
    public static final SCRATCHModelProperty<Date> expirationDate = new SCRATCHModelProperty<>("expirationDate", "getExpirationDate", "setExpirationDate", Date.class);
    /**
     * List.class is the raw class literal, so this descriptor records only List and not the
     * InsuredPerson element type; vehicles below is declared the same way.
     */
    public static final SCRATCHModelProperty<List<InsuredPerson>> insuredPeople = new SCRATCHModelProperty<>("insuredPeople", "getInsuredPeople", "setInsuredPeople", List.class);
    public static final SCRATCHModelProperty<PolicyAddress> policyAddress = new SCRATCHModelProperty<>("policyAddress", "getPolicyAddress", "setPolicyAddress", PolicyAddress.class);
    public static final SCRATCHModelProperty<List<Vehicle>> vehicles = new SCRATCHModelProperty<>("vehicles", "getVehicles", "setVehicles", List.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields;

    static {
        // Built once when the class loads and wrapped read-only, so every CarCardMeta instance
        // shares this one list, in declaration order.
        propertyFields = Collections.unmodifiableList(Arrays.asList(policyNumber, effectiveDate, expirationDate, insuredPeople, policyAddress, vehicles));
    }

    public CarCardMeta(CarCardImpl modelImpl, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(modelImpl, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
