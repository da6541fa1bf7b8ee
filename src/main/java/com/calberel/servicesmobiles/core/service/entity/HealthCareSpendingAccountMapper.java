/*
 * Converts HealthCareSpendingAccount values to and from SCRATCH JSON nodes, and ListMapper does
 * the same for lists. Reading goes through toObject or toList, which build an Impl from the
 * "userXad" and "certificateNumber" keys and run applyDefaults. Writing goes through fromObject or
 * fromList, which set the same keys on new mutable nodes. Each static method returns null for a
 * null account or list.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class HealthCareSpendingAccountMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HealthCareSpendingAccount> {
	@Override
	public HealthCareSpendingAccount mapObject(SCRATCHJsonRootNode jsonNode) {
		return toObject(jsonNode.getObject());
	}

	// The object must not be null: fromObject returns null for it, and calling toString on that
	// null throws NullPointerException.
	@Override
	public String objectToString(HealthCareSpendingAccount object) {
		return fromObject(object).toString();
	}

	// Both values are read with getNullableString, so null fields are accepted here; applyDefaults
	// runs last, as in the Builder.
	public static HealthCareSpendingAccount toObject(SCRATCHJsonNode jsonNode) {
		//noinspection ConstantConditions
		if (jsonNode == null) {
			return null;
		}

		final HealthCareSpendingAccountImpl healthCareSpendingAccount = new HealthCareSpendingAccountImpl();
		
		healthCareSpendingAccount.setUserXad(jsonNode.getNullableString("userXad"));
		healthCareSpendingAccount.setCertificateNumber(jsonNode.getNullableString("certificateNumber"));

		return healthCareSpendingAccount.applyDefaults();
	}

	// Maps the nodes in array order and wraps the result as unmodifiable, so callers cannot add or
	// remove items; an empty array gives an empty list.
	public static List<HealthCareSpendingAccount> toList(SCRATCHJsonArray jsonArray) {
		//noinspection ConstantConditions
		if (jsonArray == null) {
			return null;
		}

		final List<HealthCareSpendingAccount> objectList = new ArrayList<HealthCareSpendingAccount>();

		for (int i = 0; i < jsonArray.size(); i++) {
			final SCRATCHJsonNode jsonNode = jsonArray.getNode(i);
			objectList.add(toObject(jsonNode));
		}

		return Collections.unmodifiableList(objectList);
	}

	public static SCRATCHJsonNode fromObject(HealthCareSpendingAccount healthCareSpendingAccount) {
		return fromObject(healthCareSpendingAccount, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	// The target node is checked before the account, so a null jsonNode is refused even when the
	// account is null; a non-null result is the same node that was passed in, with both keys set.
	public static SCRATCHJsonNode fromObject(HealthCareSpendingAccount healthCareSpendingAccount, SCRATCHMutableJsonNode jsonNode) {
		Validate.notNull(jsonNode);

		//noinspection ConstantConditions
		if (healthCareSpendingAccount == null) {
			return null;
		}
		
		jsonNode.setString("userXad", healthCareSpendingAccount.userXad());
		jsonNode.setString("certificateNumber", healthCareSpendingAccount.certificateNumber());

		return jsonNode;
	}

	// Each element gets its own new node from the one-argument fromObject and is appended in list
	// order.
	public static SCRATCHJsonArray fromList(List<HealthCareSpendingAccount> healthCareSpendingAccountList) {
		if (healthCareSpendingAccountList == null) {
			return null;
		}

		final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

		for (HealthCareSpendingAccount healthCareSpendingAccount : healthCareSpendingAccountList) {
			jsonArray.addNode(fromObject(healthCareSpendingAccount));
		}
		return jsonArray;
	}

	// Same mapping for a root that holds a JSON array; objectToString likewise needs a non-null
	// list.
	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HealthCareSpendingAccount>> {
		@Override
		public List<HealthCareSpendingAccount> mapObject(SCRATCHJsonRootNode jsonNode) {
			return toList(jsonNode.getArray());
		}
		@Override
		public String objectToString(List<HealthCareSpendingAccount> object) {
			return fromList(object).toString();
		}
	}

}
