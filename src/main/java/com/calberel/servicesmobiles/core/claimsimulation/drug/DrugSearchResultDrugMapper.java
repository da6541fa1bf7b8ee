package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Maps a {@link DrugSearchResultDrug} to and from JSON.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class DrugSearchResultDrugMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DrugSearchResultDrug> {
	// Expects a JSON array at the root. A missing array yields null rather than an empty list.
	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DrugSearchResultDrug>> {
		@Override
		public List<DrugSearchResultDrug> mapObject(SCRATCHJsonRootNode jsonRootNode) {
			return DrugSearchResultDrugMapper.toList(jsonRootNode.getArray());
		}

		@Override
		public String objectToString(List<DrugSearchResultDrug> object) {
			return DrugSearchResultDrugMapper.fromList(object).toString();
		}
	}

	@Override
	public DrugSearchResultDrug mapObject(SCRATCHJsonRootNode jsonRootNode) {
		return toObject(jsonRootNode.getObject());
	}

	@Override
	public String objectToString(DrugSearchResultDrug object) {
		return fromObject(object).toString();
	}

	/**
	 * Maps from a JSON node to a {@link DrugSearchResultDrug}
	 *
	 * @return the object, or {@code null} if the node is {@code null}
	 */
	public static DrugSearchResultDrug toObject(SCRATCHJsonNode jsonNode) {
		if (jsonNode == null) {
			return null;
		}

		@SuppressWarnings("ConstantConditions")
		DrugSearchResultDrugImpl impl = new DrugSearchResultDrugImpl();
		// JSON keys differ from the accessor names: "id" maps to drugId and "nom" to name. A
		// missing key leaves that field null.
		impl.setDrugId(jsonNode.getNullableLong("id"));
		impl.setDin(jsonNode.getNullableString("din"));
		impl.setName(jsonNode.getNullableString("nom"));
		// The return value is ignored, which is fine only because applyDefaults returns the same
		// instance.
		impl.applyDefaults();
		return impl;
	}

	/**
	 * Maps from a JSON array node to a list of {@link DrugSearchResultDrug}
	 *
	 * @return the list, or {@code null} if the array node is {@code null}
	 */
	public static List<DrugSearchResultDrug> toList(SCRATCHJsonArray jsonArrayNode) {
		if (jsonArrayNode == null) {
			return null;
		}

		// Elements are mapped in array order, and a null node becomes a null entry. The returned
		// list is unmodifiable, so callers cannot add to it.
		List<DrugSearchResultDrug> objectList = new ArrayList<DrugSearchResultDrug>();
		for (int i = 0; i < jsonArrayNode.size(); i++) {
			objectList.add(toObject(jsonArrayNode.getNode(i)));
		}
		return Collections.unmodifiableList(objectList);
	}

	/**
	 * Maps from a {@link DrugSearchResultDrug} to a JSON node
	 *
	 * @return the node, or {@code null} if the model is {@code null}
	 */
	public static SCRATCHJsonNode fromObject(@Nullable DrugSearchResultDrug object) {
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	/**
	 * Fills the given JSON node from a {@link DrugSearchResultDrug}
	 *
	 * @return the filled node, or {@code null} if the object is {@code null}
	 */
	public static SCRATCHJsonNode fromObject(@Nullable DrugSearchResultDrug object, SCRATCHMutableJsonNode jsonNodeToFill) {
		// The target node is checked before the object, so passing a null node fails even when the
		// object is null.
		Validate.notNull(jsonNodeToFill);

		if (object == null) {
			return null;
		}

		// Writes the same keys that toObject reads ("id", "din", "nom"). A round trip keeps all
		// three fields, and renaming a key on one side breaks the other.
		jsonNodeToFill.setLong("id", object.drugId());
		jsonNodeToFill.setString("din", object.din());
		jsonNodeToFill.setString("nom", object.name());
		return jsonNodeToFill;
	}

	/**
	 * Maps from a list of {@link DrugSearchResultDrug} to a JSON array node
	 *
	 * @return the array node, or {@code null} if the list is {@code null}
	 */
	public static SCRATCHJsonArray fromList(List<DrugSearchResultDrug> objectList) {
		if (objectList == null) {
			return null;
		}

		// A null list yields null, while an empty list yields an empty array.
		SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (DrugSearchResultDrug object : objectList) {
			array.addNode(fromObject(object));
		}
		return array;
	}
}
