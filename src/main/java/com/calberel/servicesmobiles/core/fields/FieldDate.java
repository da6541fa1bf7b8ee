/*
 * Date field that holds a Date with optional lower and upper bounds and reports changes through
 * the Field callback. setDate notifies only when compareFieldValue reports a difference. validate
 * checks the hidden state, then the base rules, then whether a date is present, then the bounds.
 */
package com.calberel.servicesmobiles.core.fields;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.util.Date;

public class FieldDate extends Field {
    protected DefaultDateFormatter dateFormatter;
    protected Date minDate;
    protected Date maxDate;
    /**
     * The selected date; null means nothing was chosen, which validate treats as an error only for
     * required fields.
     */
    protected Date date;
    /**
     * When true, the current time replaces maxDate as the upper bound during validation.
     */
    protected boolean isMaxDateNow;

    public DefaultDateFormatter getDateFormatter() {
        return dateFormatter;
    }

    public void setDateFormatter(DefaultDateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public Date getMinDate() {
        return minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public Date getDate() {
        return date;
    }

    public boolean getIsMaxDateNow() {
        return isMaxDateNow;
    }

    public void setIsMaxDateNow(boolean setMaxDateNow) {
        isMaxDateNow = setMaxDateNow;
    }

    public void setDate(Date date) {
        // The comparison runs before the assignment because it needs the old value.
        boolean valueChanged = compareFieldValue(date, this.date);
        this.date = date;

        if (callback != null && valueChanged) {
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

        if (formError != null) {
            return formError;
        }

        if (date == null) {
            if (required) {
                formError = new FormError("form_error_field_required");
            }

            return formError;
        }

        // before and after are strict, so a date equal to minDate or maxDate passes.
        boolean minDateError = (minDate != null) && date.before(minDate);
        boolean maxDateError = (maxDate != null) && date.after(maxDate);
        // This overwrites the maxDate result instead of adding to it. With the flag set, a date
        // later than now fails even when maxDate allows it, and a date past maxDate but not past
        // now passes.
        if (isMaxDateNow) {
            maxDateError = date.after(new Date());
        }
        // Only one error is returned, and the minimum check wins when both bounds fail.
        if (minDateError) {
            formError = new FormError("form_error_field_date_before_min_date");
        } else {
            if (maxDateError) {
                formError = new FormError("form_error_field_date_after_max_date");
            }
        }

        return formError;
    }
}
