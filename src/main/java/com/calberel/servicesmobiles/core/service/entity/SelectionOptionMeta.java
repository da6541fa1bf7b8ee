/*
 * Lists the three SelectionOption properties, each with its property name, getter name, setter
 * name and type. It passes that fixed list, with a SelectionOptionImpl, to the model metadata base
 * class.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class SelectionOptionMeta extends SCRATCHBaseModelMeta<SelectionOptionImpl> {

	public final static SCRATCHModelProperty<String> optionId = new SCRATCHModelProperty<>("optionId", "optionId", "setOptionId", String.class);
	/**
	 * Typed as Boolean.class, although the field and setter use a primitive boolean.
	 */
	public final static SCRATCHModelProperty<Boolean> selected = new SCRATCHModelProperty<>("selected", "selected", "setSelected", Boolean.class);
	public final static SCRATCHModelProperty<String> label = new SCRATCHModelProperty<>("label", "label", "setLabel", String.class);
	/**
	 * The order matches the field declarations in SelectionOptionImpl.
	 */
	public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(optionId, selected, label));


	public SelectionOptionMeta(@Nonnull SelectionOptionImpl instance, boolean activateDirtyMechanism, boolean privateSetters) {
		super(instance, activateDirtyMechanism, privateSetters, propertyFields);
	}

}
