/*
 * Base form controller that lazily builds a list of FormItem objects and reports events to an
 * optional FormControllerCallback. getFormItems triggers creation, getFields filters that list,
 * and hasErrors validates the filtered fields. Every notification helper silently does nothing
 * while no callback is set.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.controller.OAuthTokenController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FormItem;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFormControllerImpl extends OAuthTokenController implements BaseFormController {

    protected final DateFormatterFactory dateFormatterFactory;

    /* Subclasses are responsible for filling fields array when createFormItems() is called. */
    protected List<FormItem> formItems = new ArrayList<>();
    protected FormItemButton submitButton;

    protected FormControllerCallback formCallback;



    public BaseFormControllerImpl(OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                  DateFormatterFactory dateFormatterFactory,
                                  OAuthTokenStorage oAuthTokenStorage) {
        super(oAuthTokenOperationFactory, oAuthTokenStorage);
        this.dateFormatterFactory = dateFormatterFactory;
    }

    /**
     * The base version only assigns submitButton and does not add it to formItems. Subclasses are
     * expected to fill the list after calling this.
     */
    protected void createFormItems() {
        submitButton = create_SubmitButton();
    }

    public void safeCreateFormItems() {
        // Creation runs only while the list is empty. If a subclass adds no items, each call to
        // getFormItems rebuilds the submit button again.
        if (formItems.size() == 0) {
            createFormItems();
        }
    }

    @Override
    public void reloadFields() {

    }

    public List<FormItem> getFormItems() {
        safeCreateFormItems();
        return formItems;
    }

    public List<Field> getFields() {
        // This goes through getFormItems, so asking for fields also builds the items on first use.
        List<FormItem> allFormItems = getFormItems();
        final List<Field> fields = new ArrayList<>(allFormItems.size());
        for (FormItem formItem : allFormItems) {
            // Buttons and other non-Field items are dropped. For example, a list holding one field
            // and a submit button yields one Field.
            if (formItem instanceof Field) {
                fields.add((Field) formItem);
            }
        }
        return fields;
    }

    @Override
    public boolean hasErrors() {
        for (final Field field : this.getFields()) {
            // A non-null result from validate means the field is invalid. The loop stops at the
            // first such field, so later fields are not validated.
            if (field.validate() != null) {
                return true;
            }
        }
        return false;
    }

    public void performRequiredOperations() {
        // With no callback registered, completing the required operations has no visible effect.
        if (formCallback != null) {
            formCallback.onRequiredOperationsCompleted();
        }
    }

    public void setFormCallback(FormControllerCallback c) {
        formCallback = c;
    }

    /* Intermediaries. */
    protected void onFieldsChanged() {
        if (formCallback != null) {
            formCallback.onFieldsChanged();
        }
    }

    protected void showFormErrors() {
        if (formCallback != null) {
            formCallback.showFormErrors();
        }
    }

    protected void clearFormErrors() {
        if (formCallback != null) {
            formCallback.clearFormErrors();
        }
    }

    protected void onGeneralAlert(String title, String message) {
        if (formCallback != null) {
            formCallback.onGeneralAlert(title, message);
        }
    }

    protected FormItemButton create_SubmitButton() {
        FormItemButton buttonField = new FormItemButton();
        // Identifier and title are string keys, not displayed text. Subclasses may replace the
        // title while keeping this identifier.
        buttonField.setIdentifier("button_submit_identifier");
        buttonField.setTitle("button_submit_title");
        return buttonField;
    }
}
