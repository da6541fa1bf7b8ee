/*
 * Describes the eight String properties of PolicyAddressImpl, each by property name, getter name,
 * setter name and type. The fixed list goes to the SCRATCH base model meta together with the
 * object and the two flags chosen by the caller. The names match the JSON keys PolicyAddressMapper
 * uses and the getters declared by PolicyAddress.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PolicyAddressMeta extends SCRATCHBaseModelMeta<PolicyAddressImpl> {
    /**
     * Assigned once in the static block below, and read-only after that.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    public static final SCRATCHModelProperty<String> displayName = new SCRATCHModelProperty<String>("displayName", "getDisplayName", "setDisplayName", String.class);
    public static final SCRATCHModelProperty<String> addressLine1 = new SCRATCHModelProperty<String>("addressLine1", "getAddressLine1", "setAddressLine1", String.class);
    public static final SCRATCHModelProperty<String> addressLine2 = new SCRATCHModelProperty<String>("addressLine2", "getAddressLine2", "setAddressLine2", String.class);
    public static final SCRATCHModelProperty<String> addressLine3 = new SCRATCHModelProperty<String>("addressLine3", "getAddressLine3", "setAddressLine3", String.class);
    public static final SCRATCHModelProperty<String> city = new SCRATCHModelProperty<String>("city", "getCity", "setCity", String.class);
    public static final SCRATCHModelProperty<String> state = new SCRATCHModelProperty<String>("state", "getState", "setState", String.class);
    public static final SCRATCHModelProperty<String> postalCode = new SCRATCHModelProperty<String>("postalCode", "getPostalCode", "setPostalCode", String.class);
    public static final SCRATCHModelProperty<String> country = new SCRATCHModelProperty<String>("country", "getCountry", "setCountry", String.class);

    static {
        // Static initializers run in textual order, so the eight constants above are already set
        // when this list is built. Its order follows the abstract getters: display name, three
        // address lines, city, state, postal code, country.
        propertyFields = Collections.unmodifiableList(Arrays.asList(
                displayName,
                addressLine1,
                addressLine2,
                addressLine3,
                city,
                state,
                postalCode,
                country
        ));
    }

    public PolicyAddressMeta(PolicyAddressImpl object, boolean nullAsMissing, boolean recordInvalidPropertyName) {
        // Every instance shares the same static property list; only the object and the two flags
        // differ per instance.
        super(object, nullAsMissing, recordInvalidPropertyName, propertyFields);
    }

}
