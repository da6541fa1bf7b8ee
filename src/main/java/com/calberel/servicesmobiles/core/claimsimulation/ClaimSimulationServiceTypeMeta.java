/*
 * Lists the four service type properties for the SCRATCH model meta base class. Each gives its
 * field name, a setter name matching the setters on ClaimSimulationServiceTypeImpl, and its value
 * class.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ClaimSimulationServiceTypeMeta
        extends SCRATCHBaseModelMeta<ClaimSimulationServiceTypeImpl> {
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty("title", "title", "setTitle", String.class);
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty("code", "code", "setCode", String.class);
    /**
     * The raw List.class is used for List<String> because generic element types are erased at
     * runtime.
     */
    public static final SCRATCHModelProperty<List<String>> excludedProvinces = new SCRATCHModelProperty("excludedProvinces", "excludedProvinces", "setExcludedProvinces", List.class);
    /**
     * Unmodifiable list of all four properties, in a fixed order, passed to the base constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{id, title, code, excludedProvinces}));

    public ClaimSimulationServiceTypeMeta(ClaimSimulationServiceTypeImpl model, boolean mutable, boolean fullConversion) {
        super(model, mutable, fullConversion, propertyFields);
    }
}
