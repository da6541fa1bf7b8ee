/*
 * Looks up an SSQButton's image, text and root views and resolves its two dimension resources to
 * whole pixels, writing all of them into the button's fields. unbind clears the three views but
 * leaves the two int sizes, which hold no view references.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class SSQButton_ViewBinding implements Unbinder {

    private SSQButton target;

    public SSQButton_ViewBinding(SSQButton target) {
        this(target, target);
    }

    public SSQButton_ViewBinding(SSQButton target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.ssq_button_imageview, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.ssq_button_textview, "field 'textView'", TextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ViewGroup.class);

        // getDimensionPixelSize rounds to whole pixels, the unit the button's layout listener
        // compares the text size against.
        Resources resources = source.getContext().getResources();
        target.maxTextSize = resources.getDimensionPixelSize(R.dimen.ssq_btn_max_textsize);
        target.minMargin = resources.getDimensionPixelSize(R.dimen.ssq_btn_text_margin_min);
    }

    @Override
    public void unbind() {
        SSQButton target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;
        target.rootLayout = null;
    }
}
