/*
 * Describes the five Section properties to the model metadata base class. For each property it
 * gives the property name, the getter name, the setter name and the value type, and it passes that
 * fixed list, together with a SectionImpl, to the base constructor.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class SectionMeta extends SCRATCHBaseModelMeta<SectionImpl> {

	public final static SCRATCHModelProperty<Integer> displayOrder = new SCRATCHModelProperty<>("displayOrder", "displayOrder", "setDisplayOrder", Integer.class);
	public final static SCRATCHModelProperty<String> label = new SCRATCHModelProperty<>("label", "label", "setLabel", String.class);
	public final static SCRATCHModelProperty<String> icon = new SCRATCHModelProperty<>("icon", "icon", "setIcon", String.class);
	public final static SCRATCHModelProperty<MessageMenu> message = new SCRATCHModelProperty<>("message", "message", "setMessage", MessageMenu.class);
	/**
	 * Uses the raw List.class because Java generics are erased, so no class literal for
	 * List<Interaction> exists.
	 */
	public final static SCRATCHModelProperty<List<Interaction>> interactions = new SCRATCHModelProperty<>("interactions", "interactions", "setInteractions", List.class);
	/**
	 * The order follows the field declarations in SectionImpl, and the list is unmodifiable.
	 */
	public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(displayOrder, label, icon, message, interactions));


	public SectionMeta(@Nonnull SectionImpl instance, boolean activateDirtyMechanism, boolean privateSetters) {
		super(instance, activateDirtyMechanism, privateSetters, propertyFields);
	}

}
