/*
 * Sets out the lifecycle of a form controller: building form items, exposing the Field subset,
 * validating, reloading and reporting to a FormControllerCallback.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FormItem;

import java.util.List;

public interface BaseFormController {
    boolean hasErrors();

    List<Field> getFields();

    List<FormItem> getFormItems();

    void performRequiredOperations();

    void setFormCallback(FormControllerCallback formControllerCallback);

    void safeCreateFormItems();

    void reloadFields();
}
