/*
 * Fills SSQRowButton's title view field from the button's inflated layout and nulls it on unbind;
 * the one-argument form searches the button itself.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class SSQRowButton_ViewBinding implements Unbinder {

    private SSQRowButton target;

    public SSQRowButton_ViewBinding(SSQRowButton target) {
        this(target, target);
    }

    public SSQRowButton_ViewBinding(SSQRowButton target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.button_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SSQRowButton target = this.target;
        // This guard makes a repeated unbind throw rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
    }
}
