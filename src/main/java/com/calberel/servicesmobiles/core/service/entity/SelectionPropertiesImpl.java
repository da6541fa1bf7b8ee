/*
 * Mutable model of a selection made of a nullable header and a nullable list of options. It is
 * filled through setters, the nested Builder or copyFrom, which keeps the header and rebuilds each
 * option as a new SelectionOptionImpl. applyDefaults sets nothing, so options stays null after
 * build if it was never set. equals and hashCode cover both fields, and list equality compares the
 * options element by element, in order.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public class SelectionPropertiesImpl implements SelectionProperties, SCRATCHMutableCopyable<SelectionProperties> {

	@Nullable String header;
	@Nullable List<SelectionOption> options;

	/**
	 * Copy constructor: the new object gets its own options list and its own option objects, so
	 * changing them never reaches selectionProperties.
	 */
	public SelectionPropertiesImpl(SelectionProperties selectionProperties) {
		this();
		copyFrom(selectionProperties);
	}

	public SelectionPropertiesImpl() {

	}

	@Override
	@Nullable
	public String header() {
		return this.header;
	}

	@Override
	@Nullable
	public List<SelectionOption> options() {
		return this.options;
	}

	public void setHeader(@Nullable String header) {
		this.header = header;
	}

	public void setOptions(@Nullable List<SelectionOption> options) {
		// Stores the caller's list as it is, without copying it.
		this.options = options;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final SelectionProperties obj = (SelectionProperties) o;
		if (header() != null ?
				!header().equals(obj.header()) : obj.header() != null)

			return false;

		if (options() != null ?
				!options().equals(obj.options()) : obj.options() != null)

			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (header() != null ? header().hashCode() : 0);
		// Header "a" (hash 97) with null options gives 31*0+97 = 97, then 31*97+0 = 3007.
		result = 31 * result + (options() != null ? options().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SelectionProperties{" +
				"header=" + header +
				", " + "options=" + options +
				'}';
	}

	@Nonnull
	public SelectionProperties validateNonnull() {
		final List<String> nullNonnullFields = new ArrayList<>();

		if (!nullNonnullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
		}
		return this;
	}

	@Nonnull
	public SelectionPropertiesImpl newCopy() {
		return new SelectionPropertiesImpl(this);
	}

	@SuppressWarnings("Duplicates")
	private List<SelectionOption> deepCopyOptions(List<SelectionOption> options) {
		// A null list stays null, so a copy keeps absent and empty lists apart.
		if (options == null) {
			return null;
		}
		final List<SelectionOption> copy = new ArrayList<>();
		for (SelectionOption item : options) {
			// Null entries are copied as null, which keeps size and order; each non-null entry
			// becomes a fresh SelectionOptionImpl.
			copy.add(item == null ? null : new SelectionOptionImpl(item));
		}
		return copy;
	}

	@Override
	public void copyFrom(@Nonnull SelectionProperties obj) {
		this.header = obj.header();
		this.options = deepCopyOptions(obj.options());
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull SelectionProperties copy) {
		return new Builder(copy);
	}

	public SelectionPropertiesImpl applyDefaults() {
		return this;
	}

	public static class Builder {
		private final SelectionPropertiesImpl instance;

		public Builder() {
			this.instance = new SelectionPropertiesImpl();
		}

		public Builder(@Nonnull SelectionProperties copy) {
			this.instance = new SelectionPropertiesImpl(copy);
		}

		public Builder header(String header) {
			this.instance.setHeader(header);
			return this;
		}

		public Builder options(List<SelectionOption> options) {
			this.instance.setOptions(options);
			return this;
		}

		/**
		 * Copies the current options into a new ArrayList and appends, so a list given earlier
		 * through options() is left untouched and may be unmodifiable, such as one returned by
		 * SelectionOptionMapper.toList.
		 */
		public Builder addOptionsElement(@Nonnull SelectionOption optionsElement) {
			final List<SelectionOption> newList = new ArrayList<>();
			if (instance.options() != null) {
				newList.addAll(instance.options());
			}
			newList.add(optionsElement);
			this.instance.setOptions(newList);
			return this;
		}

		@Nonnull
		public SelectionPropertiesImpl build() {
			// Returns the single instance held by this builder, unchanged by applyDefaults.
			return this.instance.applyDefaults();
		}
	}
}
