/*
 * Describes DrugSearchResultDrugImpl's three properties for SCRATCHBaseModelMeta, each giving a
 * property name, getter name, setter name and value type. It passes the ordered propertyFields
 * list to the base class along with the instance and its mutable and validatable flags.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"NullableProblems", "WeakerAccess", "ConstantConditions", "SimplifiableIfStatement", "unchecked", "EqualsWhichDoesntCheckParameterClass", "SizeReplaceableByIsEmpty"})
public class DrugSearchResultDrugMeta extends SCRATCHBaseModelMeta<DrugSearchResultDrugImpl>
{
	public DrugSearchResultDrugMeta(DrugSearchResultDrugImpl instance, boolean mutable, boolean validatable)
	{
		super(instance, mutable, validatable, propertyFields);
	}

	public final static SCRATCHModelProperty<Long> drugId =
		new SCRATCHModelProperty<Long>("drugId", "drugId", "setDrugId", Long.class);
	public final static SCRATCHModelProperty<String> din =
		new SCRATCHModelProperty<String>("din", "din", "setDin", String.class);
	public final static SCRATCHModelProperty<String> name =
		new SCRATCHModelProperty<String>("name", "name", "setName", String.class);

	// Declared after the three properties because static fields initialize in textual order;
	// moving it above them would fill the list with nulls.
	public final static List<? extends SCRATCHModelProperty> propertyFields =
		Collections.unmodifiableList(Arrays.asList(
			drugId
			, din
			, name
			));
}
