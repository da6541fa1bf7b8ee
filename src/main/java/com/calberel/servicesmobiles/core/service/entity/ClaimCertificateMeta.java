/*
 * Describes the four ClaimCertificateImpl properties for the model framework base class. Each
 * property pairs a name with its accessor and setter method names and its value type.
 * propertyFields passes them, in declaration order, to the base constructor along with the
 * caller's two mutator flags.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ClaimCertificateMeta extends SCRATCHBaseModelMeta<ClaimCertificateImpl> {

    /**
     * The method names are plain strings that the compiler does not check, so they must follow any
     * rename of label() or setLabel.
     */
    public static final SCRATCHModelProperty<String> label = new SCRATCHModelProperty<String>("label", "label", "setLabel", String.class);

    public static final SCRATCHModelProperty<String> userXad = new SCRATCHModelProperty<String>("userXad", "userXad", "setUserXad", String.class);

    public static final SCRATCHModelProperty<String> number = new SCRATCHModelProperty<String>("number", "number", "setNumber", String.class);

    public static final SCRATCHModelProperty<Boolean> isPlaceholder = new SCRATCHModelProperty<Boolean>("isPlaceholder", "isPlaceholder", "setIsPlaceholder", Boolean.class);

    /**
     * The list is unmodifiable, so the shared static list cannot be changed at runtime.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            label,
            userXad,
            number,
            isPlaceholder
    ));

    public ClaimCertificateMeta(ClaimCertificateImpl actual, boolean isMutatorAccessible, boolean isMutatorValidation) {
        super(actual, isMutatorAccessible, isMutatorValidation, propertyFields);
    }
}
