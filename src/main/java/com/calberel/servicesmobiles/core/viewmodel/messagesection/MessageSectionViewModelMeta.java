/*
 * Describes the two bindable properties of MessageSectionViewModelBase by name, getter and setter,
 * and hands them to the base meta class in a fixed, unmodifiable list.
 */
package com.calberel.servicesmobiles.core.viewmodel.messagesection;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MessageSectionViewModelMeta extends SCRATCHBaseModelMeta<MessageSectionViewModelBase> {
    // The raw List class is the only type token available for a generic list, hence the unchecked
    // and rawtypes suppression on the class.
    static public final PropertyField<List<LabelViewModel>> messageLabels = new PropertyField<List<LabelViewModel>>("messageLabels", "getMessageLabels", "setMessageLabels", List.class);
    static public final PropertyField<Boolean> isHidden = new PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    // Unmodifiable, so the property set stays messageLabels then isHidden for every meta instance.
    static public final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            messageLabels,
            isHidden
    ));

    public MessageSectionViewModelMeta(MessageSectionViewModelBase model, boolean validateOnInit, boolean disableUnknownPropertyChecking) {
        super(model, validateOnInit, disableUnknownPropertyChecking, propertyFields);
    }
}
