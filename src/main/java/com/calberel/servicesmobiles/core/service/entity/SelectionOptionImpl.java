/*
 * Mutable model of one selection option, with a nullable id and label and a primitive selected
 * flag that starts as false. It is filled through setters, the nested Builder or copyFrom.
 * copyFrom copies all three values directly, since Strings are immutable and the flag is
 * primitive. equals and hashCode cover all three fields.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SelectionOptionImpl implements SelectionOption, SCRATCHMutableCopyable<SelectionOption> {

	@Nullable String optionId;
	/**
	 * Primitive, so an option whose flag was never set reads false, and equals and hashCode never
	 * meet null here.
	 */
	boolean selected;
	@Nullable String label;

	public SelectionOptionImpl(SelectionOption selectionOption) {
		this();
		copyFrom(selectionOption);
	}

	public SelectionOptionImpl() {

	}

	@Override
	@Nullable
	public String optionId() {
		return this.optionId;
	}

	@Override
	public boolean selected() {
		return this.selected;
	}

	@Override
	@Nullable
	public String label() {
		return this.label;
	}

	public void setOptionId(@Nullable String optionId) {
		this.optionId = optionId;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setLabel(@Nullable String label) {
		this.label = label;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because classes are compared with getClass, only another SelectionOptionImpl can be
		// equal, never a different SelectionOption implementation.
		if (o == null || getClass() != o.getClass()) return false;

		final SelectionOption obj = (SelectionOption) o;
		if (optionId() != null ?
				!optionId().equals(obj.optionId()) : obj.optionId() != null)

			return false;

		if (selected() != obj.selected()) {
			return false;
		}

		if (label() != null ?
				!label().equals(obj.label()) : obj.label() != null)

			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// With optionId and label null and selected true: 0 becomes 31*0+0 = 0, then 31*0+1 = 1,
		// then 31*1+0 = 31.
		int result = 0;
		result = 31 * result + (optionId() != null ? optionId().hashCode() : 0);
		result = 31 * result + (selected() ? 1 : 0);
		result = 31 * result + (label() != null ? label().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SelectionOption{" +
				"optionId=" + optionId +
				", " + "selected=" + selected +
				", " + "label=" + label +
				'}';
	}

	@Nonnull
	public SelectionOption validateNonnull() {
		final List<String> nullNonnullFields = new ArrayList<>();

		if (!nullNonnullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
		}
		return this;
	}

	@Nonnull
	public SelectionOptionImpl newCopy() {
		return new SelectionOptionImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull SelectionOption obj) {
		this.optionId = obj.optionId();
		this.selected = obj.selected();
		this.label = obj.label();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull SelectionOption copy) {
		return new Builder(copy);
	}

	/**
	 * Changes no field and only returns this, so build and the mapper can chain the call.
	 */
	public SelectionOptionImpl applyDefaults() {
		return this;
	}

	/**
	 * build returns the one instance created in the constructor, so setter calls made after build
	 * change an option already handed out.
	 */
	public static class Builder {
		private final SelectionOptionImpl instance;

		public Builder() {
			this.instance = new SelectionOptionImpl();
		}

		public Builder(@Nonnull SelectionOption copy) {
			this.instance = new SelectionOptionImpl(copy);
		}

		public Builder optionId(String optionId) {
			this.instance.setOptionId(optionId);
			return this;
		}

		public Builder selected(boolean selected) {
			this.instance.setSelected(selected);
			return this;
		}

		public Builder label(String label) {
			this.instance.setLabel(label);
			return this;
		}

		@Nonnull
		public SelectionOptionImpl build() {
			return this.instance.applyDefaults();
		}
	}
}
