/*
 * Defines the two typed field keys the footer view model stores its labels under. Each key names
 * its property, getter, setter and value type. The file also defines an unmodifiable list of both
 * keys, which it hands to the base meta class.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Automatically generated object.
 */
public class HealthAccountFooterViewModelMeta extends SCRATCHBaseModelMeta<HealthAccountFooterViewModelBase> {
    public static final PropertyField<LabelViewModel> accountTitle = new PropertyField<>("accountTitle", "getAccountTitle", "setAccountTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> accountDescription = new PropertyField<>("accountDescription", "getAccountDescription", "setAccountDescription", LabelViewModel.class);

    /**
     * Shared by every meta instance, and its order puts accountTitle before accountDescription.
     */
    public static final List<? extends PropertyField> propertyFields =
        Collections.unmodifiableList(Arrays.asList(accountTitle, accountDescription));

    /**
     * Forwards the instance and both flags unchanged, together with the static key list.
     */
    public HealthAccountFooterViewModelMeta(final HealthAccountFooterViewModelBase instance, final boolean valuesSet, final boolean immutable) {
        super(instance, valuesSet, immutable, propertyFields);
    }
}
