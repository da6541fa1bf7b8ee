/*
 * Declares the property descriptors of GscMemberImpl, each pairing a property name with its getter
 * name, setter name and value type, and hands their list to the base meta class when wrapping a
 * model. The readOnly and deep flags pass straight through to that base constructor.
 */
package com.calberel.servicesmobiles.core.member.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GscMemberMeta extends SCRATCHBaseModelMeta<GscMemberImpl> {
    public static final SCRATCHModelProperty<String> certificateNumber = new SCRATCHModelProperty<String>("certificateNumber", "getCertificateNumber", "setCertificateNumber", String.class);
    public static final SCRATCHModelProperty<String> contract = new SCRATCHModelProperty<String>("contract", "getContract", "setContract", String.class);
    public static final SCRATCHModelProperty<String> rootDependentIdentifier = new SCRATCHModelProperty<String>("rootDependentIdentifier", "getRootDependentIdentifier", "setRootDependentIdentifier", String.class);
    public static final SCRATCHModelProperty<String> planMemberId = new SCRATCHModelProperty<String>("planMemberId", "getPlanMemberId", "setPlanMemberId", String.class);
    public static final SCRATCHModelProperty<String> provinceCode = new SCRATCHModelProperty<String>("provinceCode", "getProvinceCode", "setProvinceCode", String.class);
    /**
     * The type is the Integer wrapper class because a generic type argument cannot be a primitive.
     */
    public static final SCRATCHModelProperty<Integer> healthAccountType = new SCRATCHModelProperty<Integer>("healthAccountType", "getHealthAccountType", "setHealthAccountType", Integer.class);
    /**
     * List properties can only give the raw List.class, since element types are erased at runtime.
     */
    public static final SCRATCHModelProperty<List<Product>> products = new SCRATCHModelProperty<List<Product>>("products", "getProducts", "setProducts", List.class);
    public static final SCRATCHModelProperty<List<DependentInfo>> dependents = new SCRATCHModelProperty<List<DependentInfo>>("dependents", "getDependents", "setDependents", List.class);
    /**
     * The getter name follows the boolean is-prefix form, so it is isClaimAvailable rather than a
     * get-prefixed name.
     */
    public static final SCRATCHModelProperty<Boolean> isClaimAvailable = new SCRATCHModelProperty<Boolean>("isClaimAvailable", "isClaimAvailable", "setIsClaimAvailable", Boolean.class);
    public static final SCRATCHModelProperty<String> birthDate = new SCRATCHModelProperty<String>("birthDate", "getBirthDate", "setBirthDate", String.class);

    /**
     * The list holds all ten descriptors in declaration order and is unmodifiable, so the shared
     * static list cannot be altered by any meta instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(certificateNumber, contract, rootDependentIdentifier, planMemberId, provinceCode, healthAccountType, products, dependents, isClaimAvailable, birthDate));

    public GscMemberMeta(GscMemberImpl model, boolean readOnly, boolean deep) {
        super(model, readOnly, deep, propertyFields);
    }
}
