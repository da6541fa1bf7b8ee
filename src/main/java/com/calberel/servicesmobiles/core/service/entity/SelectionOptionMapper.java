/*
 * Converts between SelectionOption objects and JSON nodes, one at a time or as arrays, and offers
 * both directions to the HTTP layer through mapObject and objectToString. toObject fills a
 * SelectionOptionImpl from "optionId", "selected" and the label key. fromObject writes the same
 * keys into a mutable node. The nested ListMapper handles a root array.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.serializer.LabelMapSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The label is read from the "labels" key through LabelMapSerializer. It is written back under
 * that key through the same serializer.
 */
public class SelectionOptionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SelectionOption> {

	/**
	 * A single static instance serves both reading and writing for every call.
	 */
	private static LabelMapSerializer labelMapSerializer = new LabelMapSerializer();

	@Override
	public SelectionOption mapObject(SCRATCHJsonRootNode rootNode) {
		return SelectionOptionMapper.toObject(rootNode.getObject());
	}

	@Override
	public String objectToString(SelectionOption obj) {
		return SelectionOptionMapper.fromObject(obj).toString();
	}

	@Nullable
	public static SelectionOption toObject(@Nullable SCRATCHJsonNode node) {
		if (node == null) {
			return null;
		}
		final SelectionOptionImpl obj = new SelectionOptionImpl();
		obj.setOptionId(node.getNullableString("optionId"));
		// Read with getBoolean into the primitive field, unlike the nullable string reads around
		// it.
		obj.setSelected(node.getBoolean("selected"));
		obj.setLabel(labelMapSerializer.deserialize(node, "labels"));
		// Has no effect for this type, because applyDefaults only returns the object.
		obj.applyDefaults();
		return obj;
	}

	@Nullable
	public static List<SelectionOption> toList(@Nullable SCRATCHJsonArray array) {
		if (array == null) {
			return null;
		}
		final List<SelectionOption> list = new ArrayList<>();

		for (int i = 0; i < array.size(); ++i) {
			list.add(SelectionOptionMapper.toObject(array.getNode(i)));
		}

		// Callers must copy the unmodifiable result before adding to it; a null array gives null
		// and an empty array gives an empty list.
		return Collections.unmodifiableList(list);
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable SelectionOption obj) {
		// Each call creates a new mutable node from the configured JSON factory.
		return SelectionOptionMapper.fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable SelectionOption obj, @Nonnull SCRATCHMutableJsonNode node) {
		// The node is checked before the null test on obj, so a null node is rejected whatever obj
		// is.
		Validate.notNull(node);
		if (obj == null) {
			return null;
		}
		node.setString("optionId", obj.optionId());
		node.setBoolean("selected", obj.selected());
		labelMapSerializer.serialize(node, "labels", obj.label());

		return node;
	}

	@Nullable
	public static SCRATCHJsonArray fromList(@Nullable List<SelectionOption> list) {
		if (list == null) {
			return null;
		}
		final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

		for (SelectionOption obj : list) {
			// Entries keep the order of the list.
			array.addNode(SelectionOptionMapper.fromObject(obj));
		}

		return array;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SelectionOption>> {

		@Override
		public List<SelectionOption> mapObject(SCRATCHJsonRootNode rootNode) {
			return SelectionOptionMapper.toList(rootNode.getArray());
		}

		@Override
		public String objectToString(List<SelectionOption> list) {
			return SelectionOptionMapper.fromList(list).toString();
		}
	}
}
