/*
 * Extends the base field's binding with one extra lookup for dropDown. The base constructor binds
 * the inherited fields first. unbind clears dropDown before letting the base clear its own fields.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;

import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class DropDownField_ViewBinding extends BaseField_ViewBinding {
    private DropDownField target;

    public DropDownField_ViewBinding(DropDownField target) {
        this(target, target);
    }

    public DropDownField_ViewBinding(DropDownField target, View source) {
        super(target, source);
        this.target = target;

        target.dropDown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropDown'", DropDown.class);
    }

    @Override
    public void unbind() {
        DropDownField target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw before it reaches the base unbind.
        this.target = null;

        target.dropDown = null;

        super.unbind();
    }
}
