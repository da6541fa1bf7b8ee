/*
 * Describes the two properties of ClaimSimulationCategoryImpl, each by property name, getter name,
 * setter name and type, and hands this fixed list to the base meta class.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ClaimSimulationCategoryMeta extends SCRATCHBaseModelMeta<ClaimSimulationCategoryImpl> {

    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "title", "setTitle", String.class);

    /**
     * The type is the raw List.class, because a class literal cannot carry the element type.
     */
    public static final SCRATCHModelProperty<List<ClaimSimulationServiceType>> categories = new SCRATCHModelProperty<>("categories", "categories", "setCategories", List.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{title, categories}));

    public ClaimSimulationCategoryMeta(ClaimSimulationCategoryImpl modelInstance, boolean mutable, boolean isNull) {
        super(modelInstance, mutable, isNull, propertyFields);
    }

}
