/*
 * Links DependentsActivity's toolbar field to the view with id toolbar, and clears it on unbind.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set. If the view is missing, the required lookup throws instead of leaving the field null.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class DependentsActivity_ViewBinding implements Unbinder {
    private DependentsActivity target;

    public DependentsActivity_ViewBinding(DependentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DependentsActivity_ViewBinding(DependentsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        DependentsActivity target = this.target;
        // Unbinding works once only: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
