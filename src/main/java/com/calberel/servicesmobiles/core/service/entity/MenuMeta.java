/*
 * Describes the two Menu model properties for the model base class. MenuMapper takes their JSON
 * keys from here, and propertyFields hands both, in order, to the base constructor.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenuMeta extends SCRATCHBaseModelMeta<MenuImpl> {
    public static final SCRATCHModelProperty<MenuType> type = new SCRATCHModelProperty<>("type", "type", "setType", MenuType.class);
    /**
     * Java has no class literal for List<Section>, so the raw List.class is cast through Class.
     */
    public static final SCRATCHModelProperty<List<Section>> sections = new SCRATCHModelProperty<List<Section>>("sections", "sections", "setSections", (Class<List<Section>>) (Class) List.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        type,
        sections
    ));

    public MenuMeta(MenuImpl modelSource, boolean declaredNullableIsOverriden, boolean propertiesLockedFromInterface) {
        super(modelSource, declaredNullableIsOverriden, propertiesLockedFromInterface, propertyFields);
    }
}
