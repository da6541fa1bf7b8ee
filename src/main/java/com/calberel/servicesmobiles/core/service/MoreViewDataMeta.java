/*
 * Declares one descriptor per MoreViewDataImpl property, giving the property name, the getter and
 * setter method names, and the value type. Their fixed list goes to the SCRATCHBaseModelMeta base
 * together with the instance and the validation and defaults flags. The name strings must match
 * the methods on MoreViewDataImpl exactly, because nothing here ties them to the code.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoreViewDataMeta extends SCRATCHBaseModelMeta<MoreViewDataImpl> {
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "getFirstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> viewProfileURL = new SCRATCHModelProperty<>("viewProfileURL", "getViewProfileURL", "setViewProfileURL", String.class);
    public static final SCRATCHModelProperty<String> termsURL = new SCRATCHModelProperty<>("termsURL", "getTermsURL", "setTermsURL", String.class);
    public static final SCRATCHModelProperty<String> privacyURL = new SCRATCHModelProperty<>("privacyURL", "getPrivacyURL", "setPrivacyURL", String.class);
    /**
     * The type is the raw List.class, since a class literal cannot carry the element type.
     */
    public static final SCRATCHModelProperty<List<CardViewData>> cards = new SCRATCHModelProperty<>("cards", "getCards", "setCards", List.class);
    /**
     * The two boolean properties use the method names shouldShowDependentItem and
     * shouldShowDialogueItem as getters, not get-prefixed names, and the boxed Boolean as type.
     */
    public static final SCRATCHModelProperty<Boolean> shouldShowDependentItem = new SCRATCHModelProperty<>("shouldShowDependentItem", "shouldShowDependentItem", "setShouldShowDependentItem", Boolean.class);
    public static final SCRATCHModelProperty<String> cubichealthURL = new SCRATCHModelProperty<>("cubichealthURL", "getCubichealthURL", "setCubichealthURL", String.class);
    public static final SCRATCHModelProperty<Boolean> shouldShowDialogueItem = new SCRATCHModelProperty<>("shouldShowDialogueItem", "shouldShowDialogueItem", "setShouldShowDialogueItem", Boolean.class);
    public static final SCRATCHModelProperty<String> dialogueURL = new SCRATCHModelProperty<>("dialogueURL", "getDialogueURL", "setDialogueURL", String.class);

    /**
     * Unmodifiable and in the same order as the declarations above; the base class receives this
     * list for every instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            firstName, viewProfileURL, termsURL, privacyURL, cards,
            shouldShowDependentItem, cubichealthURL, shouldShowDialogueItem, dialogueURL
    ));

    public MoreViewDataMeta(MoreViewDataImpl instance, boolean enableValidation, boolean enableApplyDefaults) {
        super(instance, enableValidation, enableApplyDefaults, propertyFields);
    }
}
