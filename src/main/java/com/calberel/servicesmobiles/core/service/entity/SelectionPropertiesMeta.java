/*
 * Describes the two model properties of SelectionPropertiesImpl, header and options, each with its
 * accessor name, setter name and value type. It passes them as one fixed, unmodifiable list to the
 * base model metadata, together with the model and its dirty and staged flags.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectionPropertiesMeta extends SCRATCHBaseModelMeta<SelectionPropertiesImpl> {
	public static final SCRATCHModelProperty<String> header = new SCRATCHModelProperty<>("header","header", "setHeader", String.class);
	public static final SCRATCHModelProperty<List<SelectionOption>> options = new SCRATCHModelProperty<>("options","options", "setOptions", List.class);

	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
			header,
			options
		));

	public SelectionPropertiesMeta(SelectionPropertiesImpl model, boolean dirty, boolean staged) {
		super(model, dirty, staged, propertyFields);
	}
}
