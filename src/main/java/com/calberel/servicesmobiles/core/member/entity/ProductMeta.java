/*
 * Declares the code and name property descriptors of ProductImpl, naming each getter, setter and
 * value type, and passes their unmodifiable list to the base meta class along with the readOnly
 * and deep flags.
 */
package com.calberel.servicesmobiles.core.member.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductMeta extends SCRATCHBaseModelMeta<ProductImpl> {
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<String>("code", "getCode", "setCode", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "getName", "setName", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(code, name));

    public ProductMeta(ProductImpl model, boolean readOnly, boolean deep) {
        super(model, readOnly, deep, propertyFields);
    }
}
