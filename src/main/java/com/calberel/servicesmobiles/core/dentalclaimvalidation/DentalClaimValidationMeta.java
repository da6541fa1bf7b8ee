/*
 * Describes DentalClaimValidationImpl's seven properties for the model framework: each property
 * records its name, accessor, setter and value type. propertyFields lists them in the same order
 * the model declares its fields, and the constructor hands that list to the base class together
 * with the instance and its pristine and finalized flags.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DentalClaimValidationMeta extends SCRATCHBaseModelMeta<DentalClaimValidationImpl> {

    public static final SCRATCHModelProperty<String> procedureCode = new SCRATCHModelProperty<String>("procedureCode", "procedureCode", "setProcedureCode", String.class);
    /**
     * The five flag properties are typed Boolean.class even though the model stores primitive
     * booleans.
     */
    public static final SCRATCHModelProperty<Boolean> isTeethSurfaceValid = new SCRATCHModelProperty<Boolean>("isTeethSurfaceValid", "isTeethSurfaceValid", "setIsTeethSurfaceValid", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> isTeethCodeValid = new SCRATCHModelProperty<Boolean>("isTeethCodeValid", "isTeethCodeValid", "setIsTeethCodeValid", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> isLabFeesRequired = new SCRATCHModelProperty<Boolean>("isLabFeesRequired", "isLabFeesRequired", "setIsLabFeesRequired", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> isTeethCodeRequired = new SCRATCHModelProperty<Boolean>("isTeethCodeRequired", "isTeethCodeRequired", "setIsTeethCodeRequired", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> isTeethSurfaceRequired = new SCRATCHModelProperty<Boolean>("isTeethSurfaceRequired", "isTeethSurfaceRequired", "setIsTeethSurfaceRequired", Boolean.class);
    public static final SCRATCHModelProperty<Integer> requiredTeethSurfaceCount = new SCRATCHModelProperty<Integer>("requiredTeethSurfaceCount", "requiredTeethSurfaceCount", "setRequiredTeethSurfaceCount", Integer.class);
    /**
     * Wrapped as unmodifiable and shared by every meta instance; adding a model field means adding
     * its property here as well.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(procedureCode, isTeethSurfaceValid, isTeethCodeValid, isLabFeesRequired, isTeethCodeRequired, isTeethSurfaceRequired, requiredTeethSurfaceCount));

    public DentalClaimValidationMeta(DentalClaimValidationImpl obj, boolean pristine, boolean finalized) {
        super(obj, pristine, finalized, propertyFields);
    }
}
