/*
 * Lists the eight property descriptors of HealthCardImpl and passes them, with the mutability and
 * non-null-check flags, to SCRATCHBaseModelMeta. Each descriptor names its property and gives its
 * getter and setter method names, as strings, with a value class.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthCardMeta extends SCRATCHBaseModelMeta<HealthCardImpl> {

    public static final SCRATCHModelProperty<String> z1Field = new SCRATCHModelProperty<>("z1Field", "getZ1Field", "setZ1Field", String.class);
    public static final SCRATCHModelProperty<String> z5Field = new SCRATCHModelProperty<>("z5Field", "getZ5Field", "setZ5Field", String.class);
    public static final SCRATCHModelProperty<String> z6Field = new SCRATCHModelProperty<>("z6Field", "getZ6Field", "setZ6Field", String.class);
    public static final SCRATCHModelProperty<String> policyNo = new SCRATCHModelProperty<>("policyNo", "getPolicyNo", "setPolicyNo", String.class);
    /**
     * The getter and setter strings match HealthCardImpl's isShowESILogo and setIsShowESILogo
     * exactly; the value class is Boolean, although those methods use a primitive boolean.
     */
    public static final SCRATCHModelProperty<Boolean> isShowESILogo = new SCRATCHModelProperty<>("isShowESILogo", "isShowESILogo", "setIsShowESILogo", Boolean.class);
    public static final SCRATCHModelProperty<String> versoType = new SCRATCHModelProperty<>("versoType", "getVersoType", "setVersoType", String.class);
    public static final SCRATCHModelProperty<String> logo = new SCRATCHModelProperty<>("logo", "getLogo", "setLogo", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields;

    static {
        // Built once at class load and read-only, in the field order of HealthCardImpl, and shared
        // by every instance.
        propertyFields = Collections.unmodifiableList(Arrays.asList(z1Field, z5Field, z6Field, policyNo, isShowESILogo, versoType, logo, name));
    }

    public HealthCardMeta(HealthCardImpl modelImpl, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(modelImpl, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
