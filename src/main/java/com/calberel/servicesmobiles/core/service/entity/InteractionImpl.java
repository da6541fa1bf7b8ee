/*
 * Mutable value object for an interaction that can hold child interactions of its own type,
 * forming a tree. It is filled by setters, the nested Builder or copyFrom, and copyFrom rebuilds
 * the child list and the action data so a copy shares neither with its source. applyDefaults fills
 * a null isFromClaimSection from a Boolean default provider; it runs at build but not in the copy
 * constructor. equals and hashCode cover all nine fields in declaration order.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings({"UnusedDeclaration"})
public class InteractionImpl implements Interaction, SCRATCHMutableCopyable<Interaction> {
	Integer displayOrder;
	Integer level;
	InteractionType type;
	String label;
	List<Interaction> interactions;
	ActionData actionData;
	// Primitive, so it starts as false and can never be null, unlike the boxed isFromClaimSection
	// below.
	boolean responsiveTarget;
	String icon;
	// Can be null until applyDefaults runs; the copy constructor keeps whatever the source holds.
	Boolean isFromClaimSection;

	// Deep-copies through copyFrom, recursing into every nested interaction; applyDefaults is not
	// called, so a null isFromClaimSection stays null.
	public InteractionImpl(Interaction interaction) {
		this();
		this.copyFrom(interaction);
	}

	public InteractionImpl() {
	}

	@Override
	public Integer displayOrder() {
		return displayOrder;
	}
	@Override
	public Integer level() {
		return level;
	}
	@Override
	public InteractionType type() {
		return type;
	}
	@Override
	public String label() {
		return label;
	}
	@Override
	public List<Interaction> interactions() {
		return interactions;
	}
	@Override
	public ActionData actionData() {
		return actionData;
	}
	@Override
	public boolean responsiveTarget() {
		return responsiveTarget;
	}
	@Override
	public String icon() {
		return icon;
	}
	@Override
	public Boolean isFromClaimSection() {
		return isFromClaimSection;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	public void setType(InteractionType type) {
		this.type = type;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setInteractions(List<Interaction> interactions) {
		this.interactions = interactions;
	}
	public void setActionData(ActionData actionData) {
		this.actionData = actionData;
	}
	public void setResponsiveTarget(boolean responsiveTarget) {
		this.responsiveTarget = responsiveTarget;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setIsFromClaimSection(Boolean isFromClaimSection) {
		this.isFromClaimSection = isFromClaimSection;
	}

	// Requires exactly the same class; the child lists are compared with List.equals, which checks
	// size and then elements in order, so nested InteractionImpl children are compared through
	// this same method, while responsiveTarget is compared as a primitive.
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		Interaction interaction = (Interaction)o;
		
		if (!(displayOrder() != null ? displayOrder().equals(interaction.displayOrder()) : interaction.displayOrder() == null)) {
			return false;
		}
		if (!(level() != null ? level().equals(interaction.level()) : interaction.level() == null)) {
			return false;
		}
		if (!(type() != null ? type().equals(interaction.type()) : interaction.type() == null)) {
			return false;
		}
		if (!(label() != null ? label().equals(interaction.label()) : interaction.label() == null)) {
			return false;
		}
		if (!(interactions() != null ? interactions().equals(interaction.interactions()) : interaction.interactions() == null)) {
			return false;
		}
		if (!(actionData() != null ? actionData().equals(interaction.actionData()) : interaction.actionData() == null)) {
			return false;
		}
		if (responsiveTarget() != interaction.responsiveTarget()) {
			return false;
		}
		if (!(icon() != null ? icon().equals(interaction.icon()) : interaction.icon() == null)) {
			return false;
		}
		if (!(isFromClaimSection() != null ? isFromClaimSection().equals(interaction.isFromClaimSection()) : interaction.isFromClaimSection() == null)) {
			return false;
		}

		return true;
	}

	// Nine steps with multiplier 31, in equals order; responsiveTarget adds 1 for true and 0 for
	// false, and interactions uses List.hashCode, which folds in each child's hash. With every
	// field null or false, the result stays 0.
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (displayOrder() != null ? displayOrder().hashCode() : 0);
		result = 31 * result + (level() != null ? level().hashCode() : 0);
		result = 31 * result + (type() != null ? type().hashCode() : 0);
		result = 31 * result + (label() != null ? label().hashCode() : 0);
		result = 31 * result + (interactions() != null ? interactions().hashCode() : 0);
		result = 31 * result + (actionData() != null ? actionData().hashCode() : 0);
		result = 31 * result + (responsiveTarget() ? 1 : 0);
		result = 31 * result + (icon() != null ? icon().hashCode() : 0);
		result = 31 * result + (isFromClaimSection() != null ? isFromClaimSection().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("Interaction{");
		stringBuilder.append("displayOrder=").append(displayOrder);
		stringBuilder.append(", level=").append(level);
		stringBuilder.append(", type=").append(type);
		stringBuilder.append(", label=").append(label);
		stringBuilder.append(", interactions=").append(interactions);
		stringBuilder.append(", actionData=").append(actionData);
		stringBuilder.append(", responsiveTarget=").append(responsiveTarget);
		stringBuilder.append(", icon=").append(icon);
		stringBuilder.append(", isFromClaimSection=").append(isFromClaimSection);
		stringBuilder.append('}');

		return stringBuilder.toString();
	}

	@Nonnull
	public Interaction validateNonnull() {
		List<String> nullFields = new ArrayList<String>();
		if (!nullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		}
		return this;
	}

	// Only a null isFromClaimSection is replaced, using the provider's answer for a Boolean with a
	// map whose "value" entry is false; a true or false already set by setter or Builder is left
	// as it is.
	public InteractionImpl applyDefaults() {
		if (isFromClaimSection() == null) {
			final Map<String, Object> toEvaluate = SCRATCHMapBuilder.builder().and("value", false).build();
			setIsFromClaimSection(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, toEvaluate));
		}
		return this;
	}

	@Override
	@Nonnull
	public InteractionImpl newCopy() {
		return new InteractionImpl(this);
	}

	// Returns a new mutable ArrayList in the same order, with each non-null element rebuilt as an
	// InteractionImpl, which recurses through copyFrom into its own children. Null elements stay
	// null, a null list gives null and an empty list gives a new empty list.
	private List<Interaction> deepCopyInteractions(List<Interaction> originalList) {
		if (originalList == null) {
			return null;
		}

		final List<Interaction> copyList = new ArrayList<Interaction>();
		for (final Interaction interaction : originalList) {
			copyList.add(interaction == null ? null : new InteractionImpl(interaction));
		}
		return copyList;
	}

	// Numbers, type, strings and the Boolean are copied by reference; the child list and the
	// action data are rebuilt, so the two objects share no list and no top-level action data.
	// Every field is overwritten, nulls included.
	@Override
	public void copyFrom(@Nonnull Interaction originalCopyable) {
		this.displayOrder = originalCopyable.displayOrder();
		this.level = originalCopyable.level();
		this.type = originalCopyable.type();
		this.label = originalCopyable.label();
		this.interactions = deepCopyInteractions(originalCopyable.interactions());
		this.actionData = originalCopyable.actionData() == null ? null : new ActionDataImpl(originalCopyable.actionData());
		this.responsiveTarget = originalCopyable.responsiveTarget();
		this.icon = originalCopyable.icon();
		this.isFromClaimSection = originalCopyable.isFromClaimSection();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}
	@Nonnull
	public static Builder builder(@Nonnull Interaction original) {
		return new Builder(original);
	}

	// Builds into one instance in place and returns that same instance from build, so changes made
	// after build still reach it.
	public static class Builder {
		private final InteractionImpl instance;

		public Builder() {
			instance = new InteractionImpl();
		}

		public Builder(@Nonnull Interaction original) {
			instance = new InteractionImpl(original);
		}

		public Builder displayOrder(Integer displayOrder) {
			instance.setDisplayOrder(displayOrder);
			return this;
		}
		public Builder level(Integer level) {
			instance.setLevel(level);
			return this;
		}
		public Builder type(InteractionType type) {
			instance.setType(type);
			return this;
		}
		public Builder label(String label) {
			instance.setLabel(label);
			return this;
		}
		/**
		 * Stores the caller's list itself, so later changes to that list show through the
		 * instance.
		 */
		public Builder interactions(List<Interaction> interactions) {
			instance.setInteractions(interactions);
			return this;
		}
		/**
		 * Builds a fresh list from the existing elements plus the new one, so a list passed
		 * earlier to interactions() is never changed; a null list starts from empty. Each call
		 * copies the whole list, so n calls do on the order of n squared copies.
		 */
		public Builder addInteractionsElement(@Nonnull Interaction interaction) {
			final List<Interaction> appendList = new ArrayList<Interaction>();
			if (instance.interactions() != null) {
				appendList.addAll(instance.interactions());
			}
			appendList.add(interaction);
			instance.setInteractions(appendList);
			return this;
		}
		public Builder actionData(ActionData actionData) {
			instance.setActionData(actionData);
			return this;
		}
		public Builder responsiveTarget(boolean responsiveTarget) {
			instance.setResponsiveTarget(responsiveTarget);
			return this;
		}
		public Builder icon(String icon) {
			instance.setIcon(icon);
			return this;
		}
		/**
		 * Passing null leaves the field for applyDefaults to fill at build.
		 */
		public Builder isFromClaimSection(Boolean isFromClaimSection) {
			instance.setIsFromClaimSection(isFromClaimSection);
			return this;
		}

		/**
		 * Runs applyDefaults before returning, so a null isFromClaimSection is filled from the
		 * default provider.
		 */
		@Nonnull
		public InteractionImpl build() {
			return instance.applyDefaults();
		}
	}
}
