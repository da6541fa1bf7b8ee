/*
 * Notified by a TreatmentField when its edit or delete button is clicked.
 */
package com.calberel.appservicesmobiles.android.views;

public interface TreatmentFieldCallback
{
    void onEditCallback(TreatmentField field);
    void onDeleteCallback(TreatmentField field);
}
