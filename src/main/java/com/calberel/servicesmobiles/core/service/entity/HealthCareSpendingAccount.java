/*
 * Serializable read-only view of a certificate number and userXad.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

public interface HealthCareSpendingAccount extends Serializable {
	public String certificateNumber();

	public String userXad();
}
