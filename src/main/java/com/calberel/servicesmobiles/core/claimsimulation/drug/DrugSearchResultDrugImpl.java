/*
 * Mutable model of one drug match whose three fields are all nullable and are filled through
 * setters, the Builder, copyFrom or the copy constructor. equals, hashCode and toString cover the
 * same three fields. No field is required, so validateNonnull returns the instance unchanged.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"NullableProblems", "ConstantConditions", "SimplifiableIfStatement", "unchecked", "PointlessBooleanExpression", "WeakerAccess"})
public class DrugSearchResultDrugImpl implements DrugSearchResultDrug, SCRATCHMutableCopyable<DrugSearchResultDrug>
{


	public DrugSearchResultDrugImpl(DrugSearchResultDrug otherDrugSearchResultDrug)
	{
		// this() runs first, then copyFrom overwrites all three fields with the other drug's
		// values; a null argument throws NullPointerException inside copyFrom.
		this();
		copyFrom(otherDrugSearchResultDrug);
	}

	public DrugSearchResultDrugImpl()
	{
	}

	Long drugId;

	@Nullable
	public Long drugId()
	{
		return drugId;
	}

	String din;

	@Nullable
	public String din()
	{
		return din;
	}

	String name;

	@Nullable
	public String name()
	{
		return name;
	}

	public void setDrugId(Long drugId)
	{
		this.drugId = drugId;
	}

	public void setDin(String din)
	{
		this.din = din;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// The exact-class check means this never equals an object of any other class, even a
		// subclass or another DrugSearchResultDrug implementation holding identical values.
		if (o == null || getClass() != o.getClass()) return false;
		DrugSearchResultDrug that = (DrugSearchResultDrug) o;
		if (drugId() != null ? !drugId().equals(that.drugId()) : that.drugId() != null) return false;
		if (din() != null ? !din().equals(that.din()) : that.din() != null) return false;
		if (name() != null ? !name().equals(that.name()) : that.name() != null) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		// Worked example: with drugId 1L and the other two null, result goes 0 to 1, then 31*1+0 =
		// 31, then 31*31+0 = 961; with all three null it stays 0.
		result = 31 * result + (drugId() != null ? drugId().hashCode() : 0);
		result = 31 * result + (din() != null ? din().hashCode() : 0);
		result = 31 * result + (name() != null ? name().hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		@SuppressWarnings("StringBufferReplaceableByString") final StringBuilder sb = new StringBuilder("DrugSearchResultDrug{");
		sb.append("drugId=").append(drugId);
		sb.append(", din=").append(din);
		sb.append(", name=").append(name);
		sb.append('}');
		return sb.toString();
	}

	@Nonnull
	public DrugSearchResultDrug validateNonnull()
	{
		// No field is marked nonnull, so this list stays empty, the exception branch never runs
		// and the method always returns this.
		final List<String> nullFields = new ArrayList<String>();
		if (nullFields.size() > 0) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		return this;
	}

	@Nonnull
	public DrugSearchResultDrugImpl newCopy()
	{
		return new DrugSearchResultDrugImpl(this);
	}

	// Copies references to the three values; Long and String are immutable, so the copy shares no
	// mutable state with other.
	public void copyFrom(@Nonnull DrugSearchResultDrug other)
	{
		this.drugId = other.drugId();
		this.din = other.din();
		this.name = other.name();

	}

	@Nonnull
	public static DrugSearchResultDrugImpl.Builder builder()
	{
		return new DrugSearchResultDrugImpl.Builder();
	}

	@Nonnull
	public static DrugSearchResultDrugImpl.Builder builder(@Nonnull DrugSearchResultDrug content)
	{
		return new DrugSearchResultDrugImpl.Builder(content);
	}

	public static class Builder
	{

		/**
		 * One instance per builder: build returns this same object, so setter calls made through
		 * the builder after build still change it.
		 */
		private final DrugSearchResultDrugImpl instance;

		public Builder()
		{
			instance = new DrugSearchResultDrugImpl();
		}

		public Builder(@Nonnull DrugSearchResultDrug content)
		{
			instance = new DrugSearchResultDrugImpl(content);
		}

		public DrugSearchResultDrugImpl.Builder drugId(Long drugId)
		{
			instance.setDrugId(drugId);
			return this;
		}

		public DrugSearchResultDrugImpl.Builder din(String din)
		{
			instance.setDin(din);
			return this;
		}

		public DrugSearchResultDrugImpl.Builder name(String name)
		{
			instance.setName(name);
			return this;
		}

		@Nonnull
		public DrugSearchResultDrugImpl build()
		{
			return instance.applyDefaults();
		}

	}

	// Does nothing and returns this; build and the JSON mapper both call it after the fields are
	// set.
	public DrugSearchResultDrugImpl applyDefaults()
	{
		return this;
	}

}
