/*
 * Looks up the view with id toolbar and assigns it to PanelActivity's toolbar field, then nulls
 * that field in unbind. Using the decor view means setContentView must already have run, since a
 * required view that is absent makes the lookup throw.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class PanelActivity_ViewBinding implements Unbinder {
    private PanelActivity target;

    public PanelActivity_ViewBinding(PanelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PanelActivity_ViewBinding(PanelActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PanelActivity target = this.target;
        // target doubles as the "still bound" flag; once it is nulled, any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
