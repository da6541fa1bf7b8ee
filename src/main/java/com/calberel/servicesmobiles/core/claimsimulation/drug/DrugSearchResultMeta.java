/*
 * Describes the two model properties of DrugSearchResultImpl to the base meta class. Each entry
 * pairs a property name with its getter and setter names and its value type, and propertyFields
 * lists them in that order.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DrugSearchResultMeta extends SCRATCHBaseModelMeta<DrugSearchResultImpl> {
    public static final SCRATCHModelProperty<Boolean> moreResults = new SCRATCHModelProperty<Boolean>("moreResults", "moreResults", "setMoreResults", Boolean.class);
    /**
     * Generic types are erased at runtime, so the list property can only be described by the raw
     * List class.
     */
    public static final SCRATCHModelProperty<List<DrugSearchResultDrug>> results = new SCRATCHModelProperty<List<DrugSearchResultDrug>>("results", "results", "setResults", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.<SCRATCHModelProperty>unmodifiableList(Arrays.asList(moreResults, results));
    
    public DrugSearchResultMeta(DrugSearchResultImpl modelObject, boolean hasNonnullValidator, boolean hasPrimitiveDefaultsBuilder) {
        super(modelObject, hasNonnullValidator, hasPrimitiveDefaultsBuilder, propertyFields);
    }
}
