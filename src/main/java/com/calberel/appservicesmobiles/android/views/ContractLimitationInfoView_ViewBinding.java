/*
 * Assigns a ContractLimitationInfoView's bound fields from views found by id, and clears them
 * again on unbind. Six lookups are checked against TextView, while the separator is fetched as a
 * plain View, so any view class is accepted for it. Each binding object can be unbound once.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ContractLimitationInfoView_ViewBinding implements Unbinder {
    private ContractLimitationInfoView target;

    public ContractLimitationInfoView_ViewBinding(ContractLimitationInfoView target) {
        this(target, target);
    }

    /**
     * Every lookup searches under source and fails if its id is absent, so the inflated layout
     * must contain all seven ids.
     */
    public ContractLimitationInfoView_ViewBinding(ContractLimitationInfoView target, View source) {
        this.target = target;

        target.treatmentTitle = Utils.findRequiredViewAsType(source, R.id.treatment_title, "field 'treatmentTitle'", TextView.class);
        target.limitationDescription = Utils.findRequiredViewAsType(source, R.id.limitation_description, "field 'limitationDescription'", TextView.class);
        target.applicableToDescription = Utils.findRequiredViewAsType(source, R.id.applicable_to_description, "field 'applicableToDescription'", TextView.class);
        target.startDateDescription = Utils.findRequiredViewAsType(source, R.id.start_date_description, "field 'startDateDescription'", TextView.class);
        target.usedOrUnitsToDateTitle = Utils.findRequiredViewAsType(source, R.id.used_or_units_to_date_title, "field 'usedOrUnitsToDateTitle'", TextView.class);
        target.usedOrUnitsToDateDescription = Utils.findRequiredViewAsType(source, R.id.used_or_units_to_date_description, "field 'usedOrUnitsToDateDescription'", TextView.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        ContractLimitationInfoView target = this.target;
        // A null target marks the bindings as already cleared; nulling it before the fields makes
        // a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.treatmentTitle = null;
        target.limitationDescription = null;
        target.applicableToDescription = null;
        target.startDateDescription = null;
        target.usedOrUnitsToDateTitle = null;
        target.usedOrUnitsToDateDescription = null;
        target.separator = null;
    }
}
