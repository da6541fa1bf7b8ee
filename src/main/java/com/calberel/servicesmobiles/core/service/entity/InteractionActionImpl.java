/*
 * Mutable value object for an interaction action, read through the InteractionAction interface and
 * filled by setters, the nested Builder or copyFrom. Copying rebuilds the child interaction and
 * the action data through the InteractionImpl and ActionDataImpl copy constructors, while setters
 * and the Builder store the references they are given. equals and hashCode cover all five fields
 * in the same order and treat two nulls as equal.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"UnusedDeclaration"})
public class InteractionActionImpl implements InteractionAction, SCRATCHMutableCopyable<InteractionAction> {
	InteractionType type;
	InteractionType oldType;
	Interaction childInteraction;
	String value;
	ActionData actionData;

	// Goes through copyFrom, so the copy gets its own child interaction and action data objects;
	// the argument must not be null.
	public InteractionActionImpl(InteractionAction interactionAction) {
		this();
		this.copyFrom(interactionAction);
	}

	public InteractionActionImpl() {
	}

	@Override
	public InteractionType type() {
		return type;
	}
	@Override
	public InteractionType oldType() {
		return oldType;
	}
	@Override
	public Interaction childInteraction() {
		return childInteraction;
	}
	@Override
	public String value() {
		return value;
	}
	@Override
	public ActionData actionData() {
		return actionData;
	}

	public void setType(InteractionType type) {
		this.type = type;
	}
	public void setOldType(InteractionType oldType) {
		this.oldType = oldType;
	}
	public void setChildInteraction(Interaction childInteraction) {
		this.childInteraction = childInteraction;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setActionData(ActionData actionData) {
		this.actionData = actionData;
	}

	// Requires exactly the same class, then compares field by field and stops at the first
	// mismatch; childInteraction and actionData are compared with their own equals, so a copy
	// equals its source only if ActionDataImpl also compares by value.
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		InteractionAction interactionAction = (InteractionAction)o;
		
		if (!(type() != null ? type().equals(interactionAction.type()) : interactionAction.type() == null)) {
			return false;
		}
		if (!(oldType() != null ? oldType().equals(interactionAction.oldType()) : interactionAction.oldType() == null)) {
			return false;
		}
		if (!(childInteraction() != null ? childInteraction().equals(interactionAction.childInteraction()) : interactionAction.childInteraction() == null)) {
			return false;
		}
		if (!(value() != null ? value().equals(interactionAction.value()) : interactionAction.value() == null)) {
			return false;
		}
		if (!(actionData() != null ? actionData().equals(interactionAction.actionData()) : interactionAction.actionData() == null)) {
			return false;
		}

		return true;
	}

	// Folds the five field hashes in equals order with multiplier 31, null as 0; with only value
	// "A" set, the steps give 0, 0, 0, 65, then 31*65 = 2015.
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (type() != null ? type().hashCode() : 0);
		result = 31 * result + (oldType() != null ? oldType().hashCode() : 0);
		result = 31 * result + (childInteraction() != null ? childInteraction().hashCode() : 0);
		result = 31 * result + (value() != null ? value().hashCode() : 0);
		result = 31 * result + (actionData() != null ? actionData().hashCode() : 0);
		return result;
	}

	// Appends the fields directly, so the nested objects print through their own toString and a
	// null prints as "null".
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("InteractionAction{");
		stringBuilder.append("type=").append(type);
		stringBuilder.append(", oldType=").append(oldType);
		stringBuilder.append(", childInteraction=").append(childInteraction);
		stringBuilder.append(", value=").append(value);
		stringBuilder.append(", actionData=").append(actionData);
		stringBuilder.append('}');

		return stringBuilder.toString();
	}

	@Nonnull
	public InteractionAction validateNonnull() {
		List<String> nullFields = new ArrayList<String>();
		if (!nullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		}
		return this;
	}

	@Override
	@Nonnull
	public InteractionActionImpl newCopy() {
		return new InteractionActionImpl(this);
	}
	// type, oldType and value are copied by reference; childInteraction and actionData are rebuilt
	// as new InteractionImpl and ActionDataImpl objects, so this action never shares those objects
	// with the source, and a null in either stays null.
	@Override
	public void copyFrom(@Nonnull InteractionAction originalCopyable) {
		this.type = originalCopyable.type();
		this.oldType = originalCopyable.oldType();
		this.childInteraction = originalCopyable.childInteraction() == null ? null : new InteractionImpl(originalCopyable.childInteraction());
		this.value = originalCopyable.value();
		this.actionData = originalCopyable.actionData() == null ? null : new ActionDataImpl(originalCopyable.actionData());
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}
	@Nonnull
	public static Builder builder(@Nonnull InteractionAction original) {
		return new Builder(original);
	}
	// No defaults apply here, so the same instance comes back unchanged.
	public InteractionActionImpl applyDefaults() {
		return this;
	}

	// Builds into one instance in place; unlike the copy constructor, childInteraction and
	// actionData keep the caller's references, and build returns that same instance.
	public static class Builder {
		private final InteractionActionImpl instance;

		public Builder() {
			instance = new InteractionActionImpl();
		}

		public Builder(@Nonnull InteractionAction original) {
			instance = new InteractionActionImpl(original);
		}

		public Builder type(InteractionType type) {
			instance.setType(type);
			return this;
		}
		public Builder oldType(InteractionType oldType) {
			instance.setOldType(oldType);
			return this;
		}
		public Builder childInteraction(Interaction childInteraction) {
			instance.setChildInteraction(childInteraction);
			return this;
		}
		public Builder value(String value) {
			instance.setValue(value);
			return this;
		}
		public Builder actionData(ActionData actionData) {
			instance.setActionData(actionData);
			return this;
		}

		@Nonnull
		public InteractionActionImpl build() {
			return instance.applyDefaults();
		}
	}
}
