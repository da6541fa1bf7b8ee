/*
 * Sets LogActivity's toolbar field from the view with id toolbar when the binding is created, and
 * nulls it again on unbind. Searching the decor view needs the layout to be inflated first,
 * because a missing toolbar makes the required lookup throw.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class LogActivity_ViewBinding implements Unbinder {
    private LogActivity target;

    public LogActivity_ViewBinding(LogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogActivity_ViewBinding(LogActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        LogActivity target = this.target;
        // A repeated unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
