/*
 * Describes HealthCareSpendingAccountImpl's two properties to the SCRATCH base model meta; each
 * entry gives a key, the accessor and setter names declared on the Impl, and the value type.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthCareSpendingAccountMeta extends SCRATCHBaseModelMeta<HealthCareSpendingAccountImpl> {
	public static final SCRATCHModelProperty<String> userXad = new SCRATCHModelProperty<String>("userXad", "userXad", "setUserXad", String.class);
	public static final SCRATCHModelProperty<String> certificateNumber = new SCRATCHModelProperty<String>("certificateNumber", "certificateNumber", "setCertificateNumber", String.class);
	/**
	 * Unmodifiable and shared by every instance through the constructor; it lists exactly the two
	 * properties above, in the Impl's field order.
	 */
	public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(userXad, certificateNumber));

	public HealthCareSpendingAccountMeta(HealthCareSpendingAccountImpl target, boolean ignoreNonnullFields, boolean strictDeserialization) {
		super(target, ignoreNonnullFields, strictDeserialization, propertyFields);
	}
}
