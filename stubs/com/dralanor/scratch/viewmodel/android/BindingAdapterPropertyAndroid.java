// Stand-in for the maker's SCRATCH framework (not served): binding adapters of single view properties.
package com.dralanor.scratch.viewmodel.android;

import android.view.View;
import android.widget.TextView;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

/**
 * Binding adapters that set one property of a view from a view-model value.
 */
public class BindingAdapterPropertyAndroid {
    private BindingAdapterPropertyAndroid() {
    }

    /**
     * A hidden view is GONE, any other VISIBLE.
     */
    public static void bindVisibility(View view, boolean isHidden) {
        int visibility = isHidden ? View.GONE : View.VISIBLE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * A tap on the view performs the action; with no action the view takes no tap.
     */
    public static void bindTapAction(View view, final Action action) {
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.perform();
                }
            });
        }
    }

    /**
     * Shows the image at the start of the text; no image removes it.
     */
    public static void bindLeftImageTextView(TextView view, ImageResource imageResource) {
        int resId = AndroidImageResourceMapper.resolve(imageResource);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
