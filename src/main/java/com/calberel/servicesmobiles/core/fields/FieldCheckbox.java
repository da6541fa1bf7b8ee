/*
 * Checkbox whose required rule means the box must be checked, not merely answered.
 */
package com.calberel.servicesmobiles.core.fields;

public class FieldCheckbox extends FieldBoolSingleSelection {

    @Override
    public FormError validate() {
        if (isHidden()) {
            return null;
        }

        FormError formError = super.validate();
        if (formError == null) {
            // An unchecked box still holds the false value, so the base required check passes;
            // this test makes a required checkbox fail until it is true.
            if (isRequired() && !getBoolValue()) {
                formError = new FormError("form_error_field_required");
            }
        }

        return formError;
    }
}
