/*
 * Defines one PropertyField key per car card field, giving its name, getter name, setter name and
 * value class. It passes the whole list to SCRATCHBaseModelMeta for a CarCardViewModelBase.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CarCardViewModelMeta extends SCRATCHBaseModelMeta<CarCardViewModelBase> {
    public static final PropertyField<LabelViewModel> policyNumber = new PropertyField<>("policyNumber", "getPolicyNumber", "setPolicyNumber", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> effectiveDate = new PropertyField<>("effectiveDate", "getEffectiveDate", "setEffectiveDate", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> expirationDate = new PropertyField<>("expirationDate", "getExpirationDate", "setExpirationDate", LabelViewModel.class);
    /**
     * List fields use the raw List.class, because the element type is erased at runtime.
     */
    public static final PropertyField<List<LabelViewModel>> insuredPeople = new PropertyField<>("insuredPeople", "getInsuredPeople", "setInsuredPeople", List.class);
    public static final PropertyField<LabelViewModel> policyAddress = new PropertyField<>("policyAddress", "getPolicyAddress", "setPolicyAddress", LabelViewModel.class);
    public static final PropertyField<List<VehicleViewModel>> vehicles = new PropertyField<>("vehicles", "getVehicles", "setVehicles", List.class);
    public static final PropertyField<ButtonViewModel> nextEffectiveCardButton = new PropertyField<>("nextEffectiveCardButton", "getNextEffectiveCardButton", "setNextEffectiveCardButton", ButtonViewModel.class);

    /**
     * Same order as validateNonnull's checks and the builder annotation; wrapped unmodifiable so
     * the shared static list cannot be changed.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            policyNumber,
            effectiveDate,
            expirationDate,
            insuredPeople,
            policyAddress,
            vehicles,
            nextEffectiveCardButton
    ));

    /**
     * constrainToFields and useFieldsAnnotations are handed to the superclass unchanged, together
     * with propertyFields.
     */
    public CarCardViewModelMeta(CarCardViewModelBase model, boolean constrainToFields, boolean useFieldsAnnotations) {
        super(model, constrainToFields, useFieldsAnnotations, propertyFields);
    }
}
