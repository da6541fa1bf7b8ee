/*
 * Field holding a list of treatments plus a parallel list of their view data, validated against a
 * minimum and a maximum count. Setting the lists notifies the callback only when the count
 * changes, and removals always notify. validate reports whichever bound the list size breaks.
 */
package com.calberel.servicesmobiles.core.fields;

import com.calberel.servicesmobiles.core.claim.entity.TreatmentViewData;

import java.util.ArrayList;
import java.util.List;

public class FieldTreatment<T, V extends TreatmentViewData> extends Field {

    /**
     * Starts empty, so validate and the size comparison in setTreatmentList work before any list
     * is set.
     */
    protected List<T> treatmentList = new ArrayList<>();
    protected List<V> treatmentListViewData = new ArrayList<>();
    protected int min;
    protected int max;

    public FieldTreatment() {
    }

    public List<T> getTreatmentList() {
        return treatmentList;
    }

    /**
     * Change detection compares sizes only: replacing two treatments with two different ones fires
     * no callback.
     */
    public void setTreatmentList(List<T> treatmentList, List<V> treatmentListViewData) {
        boolean valueChanged = false;
        if (treatmentList.size() != this.treatmentList.size()) {
            valueChanged = true;
        }
        this.treatmentList = treatmentList;
        // The view data list is stored as given, with no check that its size matches
        // treatmentList.
        this.treatmentListViewData = treatmentListViewData;
        if ( callback != null && valueChanged) {
            callback.onValueChanged(this);
        }
    }

    public void removeTreatment(T treatment) {
        // Notifies the callback even when the treatment was not in the list.
        treatmentList.remove(treatment);
        if ( callback != null) {
            callback.onValueChanged(this);
        }
    }

    public void removeTreatment(int position) {
        // Only treatmentList shrinks; treatmentListViewData keeps all its entries.
        treatmentList.remove(position);
        if ( callback != null) {
            callback.onValueChanged(this);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public List<V> getTreatmentListViewData() {
        return treatmentListViewData;
    }

    @Override
    public FormError validate() {
        FormError formError = null;
        if(isHidden()) {
            return formError;
        }

        formError = super.validate();
        if (formError != null) {
            return formError;
        }

        // min is checked first. min and max both default to 0, so max must be set before any
        // treatment is accepted: with max at 0, one treatment yields the max error.
        if (treatmentList.size() < min) {
            formError = new FormNumericError("form_error_field_treatment_count_smaller_than_min", min);
        } else if (treatmentList.size() > max) {
            formError = new FormNumericError("form_error_field_treatment_count_higher_than_max", max);
        }
        return formError;
    }
}
