/*
 * Describes the three properties of ActionDataImpl for the SCRATCH model meta base class. Each
 * property is given by two names, its setter's name and its value class, and the list of them goes
 * to the base constructor.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ActionDataMeta extends SCRATCHBaseModelMeta<ActionDataImpl> {

    public final static SCRATCHModelProperty<String> actionId = new SCRATCHModelProperty<String>("actionId", "actionId", "setActionId", String.class);
    /**
     * A class literal cannot carry type arguments, so this descriptor is built from the raw
     * List.class and assigned without a type check.
     */
    public final static SCRATCHModelProperty<List<NavigationProperty>> navigationProperties = new SCRATCHModelProperty("navigationProperties", "navigationProperties", "setNavigationProperties", List.class);
    public final static SCRATCHModelProperty<SelectionProperties> selectionProperties = new SCRATCHModelProperty("selectionProperties", "selectionProperties", "setSelectionProperties", SelectionProperties.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(actionId, navigationProperties, selectionProperties));

    public ActionDataMeta(final ActionDataImpl instance, final boolean includeValidatedNonnulls,
                                  final boolean includeNonNullFields) {
        super(instance, includeValidatedNonnulls, includeNonNullFields, propertyFields);
    }
}
