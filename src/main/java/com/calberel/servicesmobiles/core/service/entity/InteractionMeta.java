/*
 * Describes the nine Interaction model properties for the model base class. Each
 * SCRATCHModelProperty bundles two names, the setter name and the value class. InteractionMapper
 * takes each property's JSON key from getJsonPropertyName. propertyFields gathers all nine in
 * declaration order and hands them to the base constructor, so a new property must be declared
 * here and also added to that list.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InteractionMeta extends SCRATCHBaseModelMeta<InteractionImpl> {
    public static final SCRATCHModelProperty<Integer> displayOrder = new SCRATCHModelProperty<>("displayOrder", "displayOrder", "setDisplayOrder", Integer.class);
    public static final SCRATCHModelProperty<Integer> level = new SCRATCHModelProperty<>("level", "level", "setLevel", Integer.class);
    public static final SCRATCHModelProperty<InteractionType> type = new SCRATCHModelProperty<>("type", "type", "setType", InteractionType.class);
    public static final SCRATCHModelProperty<String> label = new SCRATCHModelProperty<>("label", "label", "setLabel", String.class);
    /**
     * Java has no class literal for List<Interaction>, so the raw List.class is cast through Class
     * to get the generic type.
     */
    public static final SCRATCHModelProperty<List<Interaction>> interactions = new SCRATCHModelProperty<List<Interaction>>("interactions", "interactions", "setInteractions", (Class<List<Interaction>>) (Class) List.class);
    public static final SCRATCHModelProperty<ActionData> actionData = new SCRATCHModelProperty<>("actionData", "actionData", "setActionData", ActionData.class);
    public static final SCRATCHModelProperty<Boolean> responsiveTarget = new SCRATCHModelProperty<>("responsiveTarget", "responsiveTarget", "setResponsiveTarget", Boolean.class);
    public static final SCRATCHModelProperty<String> icon = new SCRATCHModelProperty<>("icon", "icon", "setIcon", String.class);
    public static final SCRATCHModelProperty<Boolean> isFromClaimSection = new SCRATCHModelProperty<>("isFromClaimSection", "isFromClaimSection", "setIsFromClaimSection", Boolean.class);

    /**
     * The list is unmodifiable, so no meta instance can change this shared static list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            displayOrder,
            level,
            type,
            label,
            interactions,
            actionData,
            responsiveTarget,
            icon,
            isFromClaimSection
    ));

    /**
     * All three arguments go straight to the base class, together with the fixed property list.
     */
    public InteractionMeta(InteractionImpl modelSource, boolean declaredNonnullIsOverriden, boolean propertiesLockedFromInterface) {
        super(modelSource, declaredNonnullIsOverriden, propertiesLockedFromInterface, propertyFields);
    }
}
