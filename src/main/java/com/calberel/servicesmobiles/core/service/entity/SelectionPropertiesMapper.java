/*
 * Converts selection properties between JSON nodes and SelectionPropertiesImpl objects in both
 * directions, either singly or as lists. Reading goes through toObject, which fills the header
 * through the shared label-map serializer and the options through SelectionOptionMapper. Writing
 * goes the reverse way through fromObject. The instance methods mapObject and objectToString, and
 * the same pair on the nested ListMapper, hand the root object or array to these static methods
 * and stringify the result. Every static conversion returns null for a null object, node, array or
 * list rather than an empty value.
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

public class SelectionPropertiesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SelectionProperties> {
	/**
	 * One serializer instance is shared by all static methods, so every header read and written in
	 * either direction goes through it.
	 */
	private static LabelMapSerializer labelMapSerializer = new LabelMapSerializer();

	public SelectionPropertiesMapper() {
	}

	public SelectionProperties mapObject(SCRATCHJsonRootNode rootNode) {
		// Only the root's object form is mapped here. A root holding an array is handled by
		// ListMapper below.
		return toObject(rootNode.getObject());
	}

	public String objectToString(SelectionProperties selectionProperties) {
		return (fromObject(selectionProperties)).toString();
	}

	public static com.calberel.servicesmobiles.core.service.entity.SelectionProperties toObject(SCRATCHJsonNode node) {
		if (node == null) {
			return null;
		}

		com.calberel.servicesmobiles.core.service.entity.SelectionPropertiesImpl object = new com.calberel.servicesmobiles.core.service.entity.SelectionPropertiesImpl();
		object.setHeader(labelMapSerializer.deserialize(node, "header"));
		object.setOptions(com.calberel.servicesmobiles.core.service.entity.SelectionOptionMapper.toList(node.getJsonArray("options")));
		// applyDefaults runs last, after both setters, so it sees the header and options just
		// parsed.
		object.applyDefaults();
		return object;
	}

	public static List<com.calberel.servicesmobiles.core.service.entity.SelectionProperties> toList(SCRATCHJsonArray array) {
		if (array == null) {
			return null;
		}

		List<com.calberel.servicesmobiles.core.service.entity.SelectionProperties> objects = new ArrayList<com.calberel.servicesmobiles.core.service.entity.SelectionProperties>();
		for (int i = 0; i < array.size(); i++) {
			objects.add(toObject(array.getNode(i)));
		}

		// The returned list cannot be modified, so callers that need to add or remove entries must
		// copy it. Entries keep the array's order, from index 0 to size minus 1.
		return Collections.unmodifiableList(objects);
	}

	public static SCRATCHJsonNode fromObject(com.calberel.servicesmobiles.core.service.entity.SelectionProperties object) {
		// Each call allocates a fresh mutable node from the configured JSON factory, so results
		// are never shared between calls.
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(com.calberel.servicesmobiles.core.service.entity.SelectionProperties object, SCRATCHMutableJsonNode node) {
		// The node is checked before the null-object test, so that check runs even when there is
		// nothing to write.
		Validate.notNull(node);
		if (object == null) {
			return null;
		}

		labelMapSerializer.serialize(node, "header", object.header());
		node.setJsonArray("options", com.calberel.servicesmobiles.core.service.entity.SelectionOptionMapper.fromList(object.options()));
		return node;
	}

	public static SCRATCHJsonArray fromList(List<com.calberel.servicesmobiles.core.service.entity.SelectionProperties> objects) {
		if (objects == null) {
			return null;
		}

		SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (com.calberel.servicesmobiles.core.service.entity.SelectionProperties object : objects) {
			// Each element is written to its own new node through the single-object fromObject,
			// keeping the list's order.
			array.addNode(fromObject(object));
		}

		return array;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<com.calberel.servicesmobiles.core.service.entity.SelectionProperties>> {
		public ListMapper() {
		}

		public List<com.calberel.servicesmobiles.core.service.entity.SelectionProperties> mapObject(SCRATCHJsonRootNode rootNode) {
			return com.calberel.servicesmobiles.core.service.entity.SelectionPropertiesMapper.toList(rootNode.getArray());
		}

		public String objectToString(List<com.calberel.servicesmobiles.core.service.entity.SelectionProperties> objects) {
			return (com.calberel.servicesmobiles.core.service.entity.SelectionPropertiesMapper.fromList(objects)).toString();
		}
	}
}
