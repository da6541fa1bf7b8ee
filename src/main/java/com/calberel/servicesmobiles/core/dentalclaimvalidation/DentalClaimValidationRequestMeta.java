/*
 * Describes the six DentalClaimValidationRequestImpl properties for the SCRATCH model layer, each
 * as a name, a getter name, a setter name and a Java type. The constructor passes these as
 * propertyFields to SCRATCHBaseModelMeta, along with the wrapped instance and the mutability and
 * nonnull-check flags.
 */
package com.calberel.servicesmobiles.core.dentalclaimvalidation;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DentalClaimValidationRequestMeta extends SCRATCHBaseModelMeta<DentalClaimValidationRequestImpl> {

    public DentalClaimValidationRequestMeta(DentalClaimValidationRequestImpl dentalClaimValidationRequestImpl, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(dentalClaimValidationRequestImpl, isMutable, nonnullCheckIsEnable, propertyFields);
    }
    /**
     * The second and third strings must match the accessor and setter method names on
     * DentalClaimValidationRequestImpl.
     */
    public static final SCRATCHModelProperty<Long> planMemberID = new SCRATCHModelProperty<java.lang.Long>("planMemberID", "planMemberID", "setPlanMemberID", java.lang.Long.class);
    public static final SCRATCHModelProperty<String> providerProvinceCode = new SCRATCHModelProperty<java.lang.String>("providerProvinceCode", "providerProvinceCode", "setProviderProvinceCode", java.lang.String.class);
    public static final SCRATCHModelProperty<String> procedureCode = new SCRATCHModelProperty<java.lang.String>("procedureCode", "procedureCode", "setProcedureCode", java.lang.String.class);
    public static final SCRATCHModelProperty<java.util.Date> serviceDate = new SCRATCHModelProperty<java.util.Date>("serviceDate", "serviceDate", "setServiceDate", java.util.Date.class);
    public static final SCRATCHModelProperty<String> teethCode = new SCRATCHModelProperty<java.lang.String>("teethCode", "teethCode", "setTeethCode", java.lang.String.class);
    public static final SCRATCHModelProperty<String> teethSurface = new SCRATCHModelProperty<java.lang.String>("teethSurface", "teethSurface", "setTeethSurface", java.lang.String.class);
    /**
     * Must stay below the six property declarations, because static fields initialize from top to
     * bottom. Moved higher, the list would be filled with nulls.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(planMemberID, providerProvinceCode, procedureCode, serviceDate, teethCode, teethSurface));
}
