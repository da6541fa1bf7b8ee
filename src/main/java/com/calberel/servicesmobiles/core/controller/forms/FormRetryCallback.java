/*
 * Alert callback that adds a retry action to the inherited cancel.
 */
package com.calberel.servicesmobiles.core.controller.forms;

public interface FormRetryCallback extends FormAlertCallback {
	void onRetry();
}
