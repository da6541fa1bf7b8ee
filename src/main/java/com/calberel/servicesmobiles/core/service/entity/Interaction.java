/*
 * Read-only view of an interaction, including child interactions of the same type, so interactions
 * form a tree; responsiveTarget alone is primitive.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public interface Interaction extends Serializable {
	Integer displayOrder();
	Integer level();
	InteractionType type();
	String label();
	List<Interaction> interactions();
	ActionData actionData();
	boolean responsiveTarget();
	String icon();
	Boolean isFromClaimSection();
}
