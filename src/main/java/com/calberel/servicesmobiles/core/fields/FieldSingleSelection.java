/*
 * Single-choice field that stores the chosen string and works out its index from the list of
 * allowed values. Replacing the values clears the choice. setSelectedIndex maps an index to a
 * value and notifies the callback on a change. validate only requires that a required field have a
 * non-null choice.
 */
package com.calberel.servicesmobiles.core.fields;

import java.util.List;

public class FieldSingleSelection extends Field {
    /**
     * Index meaning no selection; through indexOf, getSelectedIndex also returns it when the
     * chosen value is not in values.
     */
    public static final int FIELD_SINGLE_SELECTION_NO_VALUE = -1;

    protected List<String> values;
    protected String selectedValue;

    public FieldSingleSelection() {
        super();
    }

    public static Integer NoValue() {
        return FIELD_SINGLE_SELECTION_NO_VALUE;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
        // Clearing goes through setSelectedIndex, so a field that had a choice notifies its
        // callback here.
        setSelectedIndex(NoValue());
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        // Sets the value directly, without checking it against values and without notifying the
        // callback.
        this.selectedValue = selectedValue;
    }

    public int getSelectedIndex() {
        if (selectedValue == null || selectedValue.isEmpty()) {
            return NoValue();
        }

        // values must be set before this line is reached with a chosen value, since indexOf is
        // called on it.
        return values.indexOf(selectedValue);
    }

    public void setSelectedIndex(int selectedIndex) {
        String newValue = null;
        // values must be set unless the index is -1. An index at or past the end selects nothing,
        // e.g. 3 with two values gives null; indices below -1 reach values.get and throw.
        if (selectedIndex != NoValue() && selectedIndex < values.size()) {
            newValue = values.get(selectedIndex);
        }

        boolean valueChanged = compareFieldValue(newValue, selectedValue);
        selectedValue = newValue;
        if(callback != null && valueChanged) {
            callback.onValueChanged(this);
        }
    }

    @Override
    public FormError validate() {
        FormError formError = null;
        if (isHidden()) {
            return formError;
        }

        formError = super.validate();
        if(formError != null) {
            return formError;
        }

        if(selectedValue != null && values.contains(selectedValue)) {
            // specific values are not checked
        }

        // a required field needs a selection
        if (selectedValue == null && required) {
            formError = new FormError("form_error_field_required");
        }

        return formError;
    }
}
