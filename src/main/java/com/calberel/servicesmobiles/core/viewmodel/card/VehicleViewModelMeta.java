/*
 * Declares the typed keys for the three VehicleViewModelImpl fields, each with its name, getter
 * name, setter name and value class. It passes them in order to SCRATCHBaseModelMeta together with
 * the caller's strict and equalsIgnoreClass flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VehicleViewModelMeta extends SCRATCHBaseModelMeta<VehicleViewModelImpl> {
    public static final PropertyField<LabelViewModel> description = new PropertyField<>("description", "getDescription", "setDescription", LabelViewModel.class); 

    public static final PropertyField<LabelViewModel> vin = new PropertyField<>("vin", "getVin", "setVin", LabelViewModel.class); 

    /**
     * The getter string is "isHidden", not "getIsHidden", matching the method name in
     * VehicleViewModelImpl.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class); 

    /**
     * Unmodifiable and in declaration order: description, vin, isHidden.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(description, vin, isHidden));

    public VehicleViewModelMeta(VehicleViewModelImpl model, boolean strict, boolean equalsIgnoreClass) {
        super(model, strict, equalsIgnoreClass, propertyFields);
    }
}
