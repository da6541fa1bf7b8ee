/*
 * Describes the six properties of AuthenticationProfileImpl for the model framework's base meta
 * class. Each property records its name, getter name, setter name and value type. All six are
 * collected in propertyFields, and every meta instance hands that list to the base class.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuthenticationProfileMeta extends SCRATCHBaseModelMeta<AuthenticationProfileImpl> {
    /**
     * The arguments are the property name, the getter name, the setter name and the value class;
     * they must match the methods on AuthenticationProfileImpl.
     */
    public static final SCRATCHModelProperty<String> claimBanId = new SCRATCHModelProperty<String>("claimBanId", "claimBanId", "setClaimBanId", String.class);
    public static final SCRATCHModelProperty<String> client = new SCRATCHModelProperty<String>("client", "client", "setClient", String.class);
    public static final SCRATCHModelProperty<String> clientType = new SCRATCHModelProperty<String>("clientType", "clientType", "setClientType", String.class);
    /**
     * The raw List.class is used because Java has no class literal for List<String>.
     */
    public static final SCRATCHModelProperty<List<String>> contracts = new SCRATCHModelProperty<List<String>>("contracts", "contracts", "setContracts", List.class);
    public static final SCRATCHModelProperty<Boolean> hasClaimAccess = new SCRATCHModelProperty<Boolean>("hasClaimAccess", "hasClaimAccess", "setHasClaimAccess", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> healthAccount = new SCRATCHModelProperty<Boolean>("healthAccount", "healthAccount", "setHealthAccount", Boolean.class);
    /**
     * Shared by all instances; its order follows the declaration order of the properties above.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            claimBanId,
            client,
            clientType,
            contracts,
            hasClaimAccess,
            healthAccount
    ));


    public AuthenticationProfileMeta(AuthenticationProfileImpl object, boolean nonnullEnabled, boolean defaultsEnabled) {
        super(object, nonnullEnabled, defaultsEnabled, propertyFields);
    }
}
