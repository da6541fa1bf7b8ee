/*
 * Lists InteractionActionImpl's five properties for the SCRATCH base model meta, each with its
 * key, the Impl's accessor and setter names, and its value type. type and oldType share the
 * InteractionType class, and childInteraction and actionData are declared with their interface
 * types rather than the Impl classes.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InteractionActionMeta extends SCRATCHBaseModelMeta<InteractionActionImpl> {
	public static final SCRATCHModelProperty<InteractionType> type = new SCRATCHModelProperty<InteractionType>("type", "type", "setType", InteractionType.class);
	public static final SCRATCHModelProperty<InteractionType> oldType = new SCRATCHModelProperty<InteractionType>("oldType", "oldType", "setOldType", InteractionType.class);
	public static final SCRATCHModelProperty<Interaction> childInteraction = new SCRATCHModelProperty<Interaction>("childInteraction", "childInteraction", "setChildInteraction", Interaction.class);
	public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<String>("value", "value", "setValue", String.class);
	public static final SCRATCHModelProperty<ActionData> actionData = new SCRATCHModelProperty<ActionData>("actionData", "actionData", "setActionData", ActionData.class);
	/**
	 * Unmodifiable and in the Impl's field order; every instance passes this same list to the base
	 * class.
	 */
	public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(type, oldType, childInteraction, value, actionData));

	public InteractionActionMeta(InteractionActionImpl target, boolean ignoreNonnullFields, boolean strictDeserialization) {
		super(target, ignoreNonnullFields, strictDeserialization, propertyFields);
	}
}
