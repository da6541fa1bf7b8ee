/*
 * Shows the treatments held by a FieldTreatment as TreatmentField cards under a section header,
 * with placeholder text when the list is empty. setViewData stores the model and rebuilds every
 * card. Each card reports edit and delete back here through TreatmentFieldCallback, and both go on
 * to the parent BaseFormFragment. That parent must be set with setParent before setViewData or
 * setPlaceholder, since both use it.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.claim.entity.TreatmentViewData;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;

import java.util.List;

public class TreatmentListField extends BaseField implements TreatmentFieldCallback
{
    /**
     * The event name passed to the parent form when a treatment's edit button is clicked.
     */
    public static final String BUTTON_TREATMENT_EDIT_IDENTIFIER = "BUTTON_TREATMENT_EDIT_IDENTIFIER";
    @BindView(R.id.headerField)
    protected SectionHeader header;

    @BindView(R.id.treatmentList)
    protected LinearLayout treatmentsLayout;

    @BindView(R.id.placeholderField)
    protected TextView placeholderField;

    protected FieldTreatment fieldTreatment;
    protected BaseFormFragment parent;

    public TreatmentListField(Context context)
    {
        super(context);
        commonInit(context, null);
    }

    public TreatmentListField(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        commonInit(context, null);
    }

    @Override
    public void commonInit(Context context, AttributeSet attrs)
    {
        ButterKnife.bind(this, inflate(context, R.layout.treatment_list, this));
    }

    @Override
    public void setTitle(String title)
    {
        header.setTitle(title);
    }
    @Override
    public String getTitle() { return header.getTitle(); }
    
    public void setViewData(FieldTreatment fieldTreatment) {
        this.fieldTreatment = fieldTreatment;
        refresh();
    }

    public FieldTreatment getViewData() {
        return fieldTreatment;
    }

    /**
     * Rebuilds from scratch: all existing cards are removed first, so repeated refreshes do not
     * duplicate them.
     */
    protected void setView() {
        treatmentsLayout.removeAllViews();

        List<TreatmentViewData> treatmentViewDataList = fieldTreatment.getTreatmentListViewData();
        for(TreatmentViewData treatmentViewData : treatmentViewDataList) {
            TreatmentField treatmentField = new TreatmentField(getContext());
            // The card's id is its position in the view data list. onEditCallback and
            // onDeleteCallback use it to index getTreatmentList, so both lists must keep the same
            // order.
            treatmentField.setId(treatmentViewDataList.indexOf(treatmentViewData));
            treatmentField.setBaseFragment(parent);
            treatmentField.setTitle(treatmentViewData.getFormattedTitle());
            treatmentField.setTreatmentDetails(treatmentViewData);
            treatmentField.setCallback(this);

            treatmentField.invalidate();
            treatmentsLayout.addView(treatmentField);
        }
        // The header is shown only when there is at least one treatment.
        header.setVisibility(getContentSize() > 0 ? VISIBLE : GONE);

        // The placeholder is shown only when the list is empty and the placeholder has text. For
        // example, 0 treatments with text set makes the flag false, so the placeholder becomes
        // VISIBLE; 2 treatments make the flag true, so it is GONE.
        boolean treatmentsLayoutVisiblity = (getContentSize() > 0 || SCRATCHStringUtils.isNullOrEmpty(placeholderField.getText().toString()));
        placeholderField.setVisibility(! treatmentsLayoutVisiblity ? VISIBLE : GONE);
    }

    public void refresh() {
        setView();
        invalidate();
    }

    public int getContentSize() {
        return fieldTreatment.getTreatmentListViewData().size();
    }

    public void setParent(BaseFormFragment parent) {
        this.parent = parent;
    }

    public void setPlaceholder(String placeholder) {
        placeholderField.setText(parent.getStringResourceByName(placeholder));
    }

    @Override
    public void onEditCallback(TreatmentField field) {
        // Takes the model treatment at the card's id, casts it to ClaimTreatment and hands it to
        // the parent.
        final ClaimTreatment treatment = (ClaimTreatment) fieldTreatment.getTreatmentList().get(field.getId());
        parent.onButtonEvent(BUTTON_TREATMENT_EDIT_IDENTIFIER, treatment);
    }

    @Override
    public void onDeleteCallback(final TreatmentField field) {
        // Deletion happens only after the user confirms in the dialog. The removal and the reload
        // of all form fields then run on the activity's UI thread through runOnUiThread.
        Runnable confirmCallback = new Runnable() {
            @Override
            public void run() {

                parent.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fieldTreatment.removeTreatment(field.getId());
                        parent.reloadAllFields();
                    }
                });


            }
        };

        parent
                .getSSQApplication()
                .getConfirmDestructiveDialog((BaseActivity) parent.getActivity(),
                        getResources().getString(R.string.warning),
                        getResources().getString(R.string.alert_delete_treatment),
                        getResources().getString(R.string.bouton_confirm),
                        getResources().getString(R.string.bouton_annuler),
                        confirmCallback)
                .show();
    }

    /**
     * Errors are shown in titleField, not in the header. A non-empty message is written there and
     * made visible; null or empty hides it and leaves the old text in place.
     */
    @Override
    public void setError(String error) {
        boolean errorDefined = error != null && error.length() > 0;
        if(errorDefined) {
            titleField.setText(error);
        }
        titleField.setVisibility(errorDefined ? View.VISIBLE : View.GONE);
    }
}
