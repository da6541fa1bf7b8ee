/*
 * Declares the three field keys that the health account model reads and writes, each naming its
 * property, getter, setter and value class. It passes them as one unmodifiable list to the base
 * meta class.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthAccountViewModelMeta extends SCRATCHBaseModelMeta<HealthAccountViewModelBase> {
    public static final PropertyField<HealthAccountHeaderViewModel> healthAccountHeader = new PropertyField<>("healthAccountHeader", "getHealthAccountHeader", "setHealthAccountHeader", HealthAccountHeaderViewModel.class);
    /**
     * The list fields use raw List.class because generic element types are erased at runtime.
     */
    public static final PropertyField<List<HealthAccountItemViewModel>> healthAccountItems = new PropertyField<>("healthAccountItems", "getHealthAccountItems", "setHealthAccountItems", List.class);
    public static final PropertyField<List<HealthAccountFooterViewModel>> healthAccountFooter = new PropertyField<>("healthAccountFooter", "getHealthAccountFooter", "setHealthAccountFooter", List.class);

    /**
     * Keeps the order header, items, footer; Collections.unmodifiableList rejects add and remove
     * on this shared static list.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    healthAccountHeader, healthAccountItems, healthAccountFooter)
    );

    public HealthAccountViewModelMeta(HealthAccountViewModelBase model, boolean hasDefault, boolean hasNonnul) {
        super(model, hasDefault, hasNonnul, propertyFields);
    }
}
