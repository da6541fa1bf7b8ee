/*
 * Describes the eight ConfigInfoImpl properties for the model framework base class. Each
 * SCRATCHModelProperty pairs a property name with the accessor and setter method names and the
 * value type. propertyFields lists them in declaration order and is passed to the base class
 * together with the wrapped instance and the two mutator flags supplied by the caller.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConfigInfoMeta extends SCRATCHBaseModelMeta<ConfigInfoImpl> {

    /**
     * The method names are plain strings that the compiler does not check. Renaming an accessor or
     * setter in ConfigInfoImpl means changing the matching string here as well.
     */
    public static final SCRATCHModelProperty<String> ecsProfile = new SCRATCHModelProperty<String>("ecsProfile", "ecsProfile", "setEcsProfile", String.class);

    public static final SCRATCHModelProperty<String> privacy = new SCRATCHModelProperty<String>("privacy", "privacy", "setPrivacy", String.class);

    public static final SCRATCHModelProperty<String> termsOfUse = new SCRATCHModelProperty<String>("termsOfUse", "termsOfUse", "setTermsOfUse", String.class);

    public static final SCRATCHModelProperty<Boolean> hasSpecializedGroupInsurance = new SCRATCHModelProperty<Boolean>("hasSpecializedGroupInsurance", "hasSpecializedGroupInsurance", "setHasSpecializedGroupInsurance", Boolean.class);

    public static final SCRATCHModelProperty<Boolean> hasCubichealthAccount = new SCRATCHModelProperty<Boolean>("hasCubichealthAccount", "hasCubichealthAccount", "setHasCubichealthAccount", Boolean.class);

    public static final SCRATCHModelProperty<String> cubichealthURL = new SCRATCHModelProperty<String>("cubichealthURL", "cubichealthURL", "setCubichealthURL", String.class);

    public static final SCRATCHModelProperty<Boolean> hasDialogueAccount = new SCRATCHModelProperty<Boolean>("hasDialogueAccount", "hasDialogueAccount", "setHasDialogueAccount", Boolean.class);

    public static final SCRATCHModelProperty<String> dialogueURL = new SCRATCHModelProperty<String>("dialogueURL", "dialogueURL", "setDialogueURL", String.class);

    /**
     * The list is unmodifiable, so the shared static list cannot be changed at runtime. A new
     * property declared above reaches the base class only if it is also listed here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            ecsProfile,
            privacy,
            termsOfUse,
            hasSpecializedGroupInsurance,
            hasCubichealthAccount,
            cubichealthURL,
            hasDialogueAccount,
            dialogueURL
    ));

    /**
     * Every instance passes the same static propertyFields list to the base class.
     */
    public ConfigInfoMeta(ConfigInfoImpl actual, boolean isMutatorAccessible, boolean isMutatorValidation) {
        super(actual, isMutatorAccessible, isMutatorValidation, propertyFields);
    }
}
