/*
 * Converts configuration records between JSON and ConfigInfo. For the flag and link fields, the
 * JSON keys differ from the property names: for example, "cubichealthLink" maps to cubichealthURL
 * and "specializedGroupInsurance" maps to hasSpecializedGroupInsurance. Reading creates a
 * ConfigInfoImpl, reads each string field through the shared LabelMapSerializer and each flag as a
 * nullable Boolean, then applies defaults. Writing puts the accessor values straight onto a new
 * mutable node. ListMapper handles JSON arrays through the same static helpers.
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

public class ConfigInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ConfigInfo> {

	/**
	 * This single static serializer is shared by every toObject call.
	 */
	private static LabelMapSerializer labelMapSerializer = new LabelMapSerializer();

	public ConfigInfo mapObject(SCRATCHJsonRootNode object) {
		return toObject(object.getObject());
	}

	public String objectToString(ConfigInfo object) {
		return fromObject(object).toString();
	}

	public static ConfigInfo toObject(SCRATCHJsonNode node) {
		if (node == null) {
			return null;
		}
		
		ConfigInfoImpl o = new ConfigInfoImpl();

        o.setEcsProfile(labelMapSerializer.deserialize(node, "ecsProfile"));
        o.setPrivacy(labelMapSerializer.deserialize(node, "privacy"));
        o.setTermsOfUse(labelMapSerializer.deserialize(node, "termsOfUse"));
        // Missing flags are left null here so that applyDefaults can fill in the two account
        // flags. hasSpecializedGroupInsurance has no default and stays null.
        o.setHasSpecializedGroupInsurance(node.getNullableBoolean("specializedGroupInsurance"));
        o.setHasCubichealthAccount(node.getNullableBoolean("cubichealthAccount"));
        o.setCubichealthURL(labelMapSerializer.deserialize(node, "cubichealthLink"));
        o.setHasDialogueAccount(node.getNullableBoolean("dialogueAccount"));
        o.setDialogueURL(labelMapSerializer.deserialize(node, "dialogueLink"));

		// applyDefaults returns the same instance, so the caller receives the object filled in
		// above.
		return o.applyDefaults();
	}

	public static List<ConfigInfo> toList(SCRATCHJsonArray array) {
		if (array == null) {
			return null;
		}

		List<ConfigInfo> list = new ArrayList<ConfigInfo>();
		// The size is read once before the loop. Null nodes become null entries, and the resulting
		// list is unmodifiable.
		for (int i=0, length=array.size(); i < length; i++) {
			list.add(ConfigInfoMapper.toObject(array.getNode(i)));
		}
		return Collections.unmodifiableList(list);
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ConfigInfo>> {
		public List<ConfigInfo> mapObject(SCRATCHJsonRootNode object) {
			return ConfigInfoMapper.toList(object.getArray());
		}

		public String objectToString(List<ConfigInfo> object) {
			return ConfigInfoMapper.fromList(object).toString();
		}
	}

	public static SCRATCHJsonNode fromObject(ConfigInfo object) {
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(ConfigInfo object, SCRATCHMutableJsonNode node) {
		// The node is checked before the object, so a null node is rejected even when the object
		// is null.
		Validate.notNull(node);
		if (object == null) {
			return null;
		}

		node.setString("ecsProfile", object.ecsProfile());
		node.setString("privacy", object.privacy());
		node.setString("termsOfUse", object.termsOfUse());
		// The Boolean keys written here are the same ones toObject reads, so a round trip keeps
		// the flag values.
		node.setBoolean("specializedGroupInsurance", object.hasSpecializedGroupInsurance());
		node.setBoolean("cubichealthAccount", object.hasCubichealthAccount());
		node.setString("cubichealthLink", object.cubichealthURL());
		node.setBoolean("dialogueAccount", object.hasDialogueAccount());
		node.setString("dialogueLink", object.dialogueURL());
		return node;
	}

	public static SCRATCHJsonArray fromList(List<ConfigInfo> object) {
		if (object == null) {
			return null;
		}

		SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		// Elements are written in list order, so the array matches the input sequence.
		for (ConfigInfo value: object) {
			array.addNode(fromObject(value));
		}
		return array;
	}
}
