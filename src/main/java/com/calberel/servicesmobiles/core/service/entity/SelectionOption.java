/*
 * Read-only view of one selectable option: its id, selection flag and label.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

public interface SelectionOption extends Serializable  {

	String optionId();

	boolean selected();

	String label();
}
