/*
 * Converts between Section objects and JSON nodes, for single objects and for arrays, and serves
 * the HTTP layer through mapObject and objectToString. Reading builds a SectionImpl field by
 * field, hands the message and interactions to their own mappers, and then applies defaults.
 * Writing fills a mutable JSON node under the same keys. The nested ListMapper does the same for a
 * root JSON array of sections.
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

public class SectionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Section> {

	/**
	 * A single static instance shared by all calls; in this class it is used only when reading.
	 */
	private static LabelMapSerializer labelMapSerializer = new LabelMapSerializer();

	@Override
	public Section mapObject(SCRATCHJsonRootNode rootNode) {
		return SectionMapper.toObject(rootNode.getObject());
	}

	@Override
	public String objectToString(Section obj) {
		return SectionMapper.fromObject(obj).toString();
	}

	@Nullable
	public static Section toObject(@Nullable SCRATCHJsonNode node) {
		if (node == null) {
			return null;
		}
		final SectionImpl obj = new SectionImpl();
		obj.setDisplayOrder(node.getNullableInt("displayOrder"));
		// The label field is read from the JSON key "labels", not "label".
		obj.setLabel(labelMapSerializer.deserialize(node, "labels"));
		obj.setIcon(node.getNullableString("icon"));
		obj.setMessage(MessageMenuMapper.toObject(node.getJsonNode("message")));
		obj.setInteractions(InteractionMapper.toList(node.getJsonArray("interactions")));
		// Runs after every setter, so a null interactions result ends up as the default list.
		obj.applyDefaults();
		return obj;
	}

	@Nullable
	public static List<Section> toList(@Nullable SCRATCHJsonArray array) {
		if (array == null) {
			return null;
		}
		final List<Section> list = new ArrayList<>();

		for (int i = 0; i < array.size(); ++i) {
			list.add(SectionMapper.toObject(array.getNode(i)));
		}

		// Callers must copy the unmodifiable result before adding to it; a null array gives null
		// and an empty array gives an empty list.
		return Collections.unmodifiableList(list);
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable Section obj) {
		return SectionMapper.fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	@Nullable
	public static SCRATCHJsonNode fromObject(@Nullable Section obj, @Nonnull SCRATCHMutableJsonNode node) {
		// The node is checked before the null test on obj, so a null node is rejected even when
		// obj is null.
		Validate.notNull(node);
		if (obj == null) {
			return null;
		}
		node.setInt("displayOrder", obj.displayOrder());
		node.setString("labels", obj.label());
		node.setString("icon", obj.icon());
		node.setJsonNode("message", MessageMenuMapper.fromObject(obj.message()));
		node.setJsonArray("interactions", InteractionMapper.fromList(obj.interactions()));

		return node;
	}

	@Nullable
	public static SCRATCHJsonArray fromList(@Nullable List<Section> list) {
		if (list == null) {
			return null;
		}
		final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

		// Each section is written into its own new node, in list order.
		for (Section obj : list) {
			array.addNode(SectionMapper.fromObject(obj));
		}

		return array;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Section>> {

		@Override
		public List<Section> mapObject(SCRATCHJsonRootNode rootNode) {
			return SectionMapper.toList(rootNode.getArray());
		}

		@Override
		public String objectToString(List<Section> list) {
			return SectionMapper.fromList(list).toString();
		}
	}
}
