/*
 * Renders one contract limitation as labelled text fields with a divider below. Construction
 * inflates the layout and binds the child views. setViewData then copies the limitation's texts
 * into them, and showSeparator toggles the divider. setViewData writes to the bound fields, so it
 * only works after construction has finished binding.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.servicesmobiles.core.contract.entity.ContractLimitationViewData;

public class ContractLimitationInfoView extends LinearLayout {

    @BindView(R.id.treatment_title)
    protected TextView treatmentTitle;

    @BindView(R.id.limitation_description)
    protected TextView limitationDescription;

    @BindView(R.id.applicable_to_description)
    protected TextView applicableToDescription;

    @BindView(R.id.start_date_description)
    protected TextView startDateDescription;

    @BindView(R.id.used_or_units_to_date_title)
    protected TextView usedOrUnitsToDateTitle;

    @BindView(R.id.used_or_units_to_date_description)
    protected TextView usedOrUnitsToDateDescription;

    @BindView(R.id.separator)
    protected View separator;

    public ContractLimitationInfoView(Context context) {
        super(context);

        commonInit(context, null);
    }

    public ContractLimitationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public ContractLimitationInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    /**
     * Inflation must come before binding because the bound ids live in the inflated layout.
     */
    public void commonInit(Context context, AttributeSet attrs) {
        inflate(context, R.layout.contract_limitation_info_view, this);
        ButterKnife.bind(this, this);
    }

    public void setViewData(ContractLimitationViewData contractLimitation) {
        // The start-date pattern comes from a string resource, so the shown date follows whatever
        // pattern that resource holds for the current configuration.
        final String dateFormat = getContext().getString(R.string.limitations_start_date_format);

        treatmentTitle.setText(contractLimitation.getTreatmentDescription());
        limitationDescription.setText(contractLimitation.getLimitationDescription());
        applicableToDescription.setText(contractLimitation.getApplicableTo());
        startDateDescription.setText(contractLimitation.getStartDate(dateFormat));

        // One title/value pair carries two meanings. With a used amount it shows the amount used
        // to date; otherwise it shows the count of treatments used, and the title switches to
        // match.
        if(contractLimitation.hasUsedAmount()) {
            usedOrUnitsToDateTitle.setText(R.string.limitations_used_to_date);
            usedOrUnitsToDateDescription.setText(contractLimitation.getUsedAmount());
        } else {
            usedOrUnitsToDateTitle.setText(R.string.limitations_units_to_date);
            usedOrUnitsToDateDescription.setText(contractLimitation.getUsedTreatmentCount());
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden separator takes up no space.
     */
    public void showSeparator(boolean show) {
        separator.setVisibility(show ? VISIBLE : GONE);
    }
}
