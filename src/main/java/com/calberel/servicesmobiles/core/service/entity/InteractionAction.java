/*
 * Read-only view of an action: its type and old type, one optional child interaction, a string
 * value and action data.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

@SuppressWarnings({"UnusedDeclaration"})
public interface InteractionAction extends Serializable {
	InteractionType type();
	InteractionType oldType();
	Interaction childInteraction();
	String value();
	ActionData actionData();
}
