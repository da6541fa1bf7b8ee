/*
 * Describes the three properties of an authentication payload callback as property descriptors: a
 * type string plus string-to-string output and input maps. It passes their fixed list to the base
 * model meta along with the wrapped implementation and its two flags.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AuthenticationPayloadCallbackMeta extends SCRATCHBaseModelMeta<AuthenticationPayloadCallbackImpl> {

    public static final SCRATCHModelProperty<String> type;
    public static final SCRATCHModelProperty<Map<String, String>> output;
    public static final SCRATCHModelProperty<Map<String, String>> input;
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    static {
        type = new SCRATCHModelProperty<String>("type", "type", "setType", String.class);
        // Map.class is passed because generic type arguments are erased at runtime, so Map<String,
        // String> has no class literal of its own; input below works the same way.
        output = new SCRATCHModelProperty<Map<String, String>>("output", "output", "setOutput", Map.class);
        input = new SCRATCHModelProperty<Map<String, String>>("input", "input", "setInput", Map.class);
        propertyFields = Collections.unmodifiableList(Arrays.asList(type, output, input));
    }

    public AuthenticationPayloadCallbackMeta(AuthenticationPayloadCallbackImpl impl, boolean allowModification, boolean allowDuplicatedProperty) {
        super(impl, allowModification, allowDuplicatedProperty, propertyFields);
    }
}
