/*
 * Alert callback that adds a confirm action to the inherited cancel.
 */
package com.calberel.servicesmobiles.core.controller.forms;

public interface FormConfirmCallback extends FormAlertCallback {
	void onConfirm();
}
