/*
 * Read-only view of a selection: a header and its list of options.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;
import java.util.List;

public interface SelectionProperties extends Serializable  {

	String header();

	List<SelectionOption> options();
}
