/*
 * Hooks a form controller calls on its view to show confirm, retry or plain alerts, report field
 * changes and required-operation outcomes, and show or clear errors.
 */
package com.calberel.servicesmobiles.core.controller.forms;

public interface FormControllerCallback {
	void onConfirmationAlert(String title, String message, FormConfirmCallback callback);

	void onRetryAlert(String title, String message, FormRetryCallback callback);

	void onGeneralAlert(String title, String message);

	void onFieldsChanged();

	void onRequiredOperationsCompleted();

	void onRequiredOperationsFailed();

	void showFormErrors();

	void clearFormErrors();
}
