/*
 * Mutable model of a section holding a display order, a label, an icon, a message menu and a list
 * of interactions, all nullable. An instance is filled through the setters, through the nested
 * Builder, or by copying another Section. copyFrom rebuilds the message and each interaction as
 * new implementation objects, while the order, label and icon values are shared. build runs
 * applyDefaults, which replaces a null interactions list with a provided default. equals and
 * hashCode both cover all five fields.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public class SectionImpl implements Section, SCRATCHMutableCopyable<Section> {

	@Nullable Integer displayOrder;
	@Nullable String label;
	@Nullable String icon;
	@Nullable MessageMenu message;
	@Nullable List<Interaction> interactions;

	/**
	 * Copy constructor: it runs the empty constructor and then copyFrom, so the new section gets a
	 * new message object and new interaction objects rather than those of section.
	 */
	public SectionImpl(Section section) {
		this();
		copyFrom(section);
	}

	public SectionImpl() {

	}

	@Override
	@Nullable
	public Integer displayOrder() {
		return this.displayOrder;
	}

	@Override
	@Nullable
	public String label() {
		return this.label;
	}

	@Override
	@Nullable
	public String icon() {
		return this.icon;
	}

	@Override
	@Nullable
	public MessageMenu message() {
		return this.message;
	}

	/**
	 * 	List of interactions contained in the section
	 */
	@Override
	@Nullable
	public List<Interaction> interactions() {
		return this.interactions;
	}

	public void setDisplayOrder(@Nullable Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public void setLabel(@Nullable String label) {
		this.label = label;
	}

	public void setIcon(@Nullable String icon) {
		this.icon = icon;
	}

	public void setMessage(@Nullable MessageMenu message) {
		this.message = message;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes the caller makes to that list
	 * show through interactions().
	 */
	public void setInteractions(@Nullable List<Interaction> interactions) {
		this.interactions = interactions;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because classes are compared with getClass, a SectionImpl never equals a subclass or
		// another Section implementation, even when every value matches.
		if (o == null || getClass() != o.getClass()) return false;

		final Section obj = (Section) o;
		if (displayOrder() != null ?
				!displayOrder().equals(obj.displayOrder()) : obj.displayOrder() != null)

			return false;

		if (label() != null ?
				!label().equals(obj.label()) : obj.label() != null)

			return false;

		if (icon() != null ?
				!icon().equals(obj.icon()) : obj.icon() != null)

			return false;

		if (message() != null ?
				!message().equals(obj.message()) : obj.message() != null)

			return false;

		if (interactions() != null ?
				!interactions().equals(obj.interactions()) : obj.interactions() != null)

			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Starts at 0 and folds in each field with factor 31, where a null field adds 0; with only
		// displayOrder 2 set, the result is 2*31^4 = 1847042, and larger values wrap silently on
		// int overflow.
		int result = 0;
		result = 31 * result + (displayOrder() != null ? displayOrder().hashCode() : 0);
		result = 31 * result + (label() != null ? label().hashCode() : 0);
		result = 31 * result + (icon() != null ? icon().hashCode() : 0);
		result = 31 * result + (message() != null ? message().hashCode() : 0);
		result = 31 * result + (interactions() != null ? interactions().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Section{" +
				"displayOrder=" + displayOrder +
				", " + "label=" + label +
				", " + "icon=" + icon +
				", " + "message=" + message +
				", " + "interactions=" + interactions +
				'}';
	}

	@Nonnull
	public Section validateNonnull() {
		final List<String> nullNonnullFields = new ArrayList<>();

		if (!nullNonnullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
		}
		return this;
	}

	/**
	 * Only a null interactions list is replaced; an existing list, even an empty one, is left
	 * alone. Returns this so build and the mapper can chain the call.
	 */
	public SectionImpl applyDefaults() {
		if (this.interactions() == null) {
			// The provider gets a map built with no entries as its context.
			final Map context = SCRATCHMapBuilder.builder().build();
			this.setInteractions(new SCRATCHDefaultProviderEmptyList().provide(List.class, context));
		}
		return this;
	}

	@Nonnull
	public SectionImpl newCopy() {
		return new SectionImpl(this);
	}

	@SuppressWarnings("Duplicates")
	private List<Interaction> deepCopyInteractions(List<Interaction> interactions) {
		// A null list stays null rather than becoming empty, so a copy keeps absent and empty
		// lists apart.
		if (interactions == null) {
			return null;
		}
		final List<Interaction> copy = new ArrayList<>();
		for (Interaction item : interactions) {
			// Null items stay in place, so the copy has the same size and order as the source.
			copy.add(item == null ? null : new InteractionImpl(item));
		}
		return copy;
	}

	@Override
	public void copyFrom(@Nonnull Section obj) {
		this.displayOrder = obj.displayOrder();
		this.label = obj.label();
		this.icon = obj.icon();
		// Integer and String are immutable and are shared as they are, but the message is rebuilt
		// through MessageMenuImpl so the copy does not hold the source's message object.
		this.message = obj.message() == null ? null : new MessageMenuImpl(obj.message());
		this.interactions = deepCopyInteractions(obj.interactions());
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull Section copy) {
		return new Builder(copy);
	}

	/**
	 * Wraps a single SectionImpl created up front; each setter writes into it and returns the
	 * builder. build returns that same instance, so two build calls give one object, and setter
	 * calls made after build change a section already handed out.
	 */
	public static class Builder {
		private final SectionImpl instance;

		public Builder() {
			this.instance = new SectionImpl();
		}

		public Builder(@Nonnull Section copy) {
			this.instance = new SectionImpl(copy);
		}

		public Builder displayOrder(Integer displayOrder) {
			this.instance.setDisplayOrder(displayOrder);
			return this;
		}

		public Builder label(String label) {
			this.instance.setLabel(label);
			return this;
		}

		public Builder icon(String icon) {
			this.instance.setIcon(icon);
			return this;
		}

		public Builder message(MessageMenu message) {
			this.instance.setMessage(message);
			return this;
		}

		public Builder interactions(List<Interaction> interactions) {
			this.instance.setInteractions(interactions);
			return this;
		}

		/**
		 * Copies the current list into a fresh ArrayList before appending, so a list passed
		 * earlier to interactions() is never modified and may even be unmodifiable.
		 */
		public Builder addInteractionsElement(@Nonnull Interaction interactionElement) {
			final List<Interaction> newList = new ArrayList<>();
			if (instance.interactions() != null) {
				newList.addAll(instance.interactions());
			}
			newList.add(interactionElement);
			this.instance.setInteractions(newList);
			return this;
		}

		@Nonnull
		public SectionImpl build() {
			// A section whose interactions were never set comes out with the default list instead
			// of null.
			return this.instance.applyDefaults();
		}
	}
}
