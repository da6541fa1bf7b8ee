/*
 * Callback for an alert that the user can cancel.
 */
package com.calberel.servicesmobiles.core.controller.forms;

public interface FormAlertCallback {
	void onCancel();
}
