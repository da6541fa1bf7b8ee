/*
 * Swaps only the two colour resources that the parent's setBackgroundEnabled reads, keeping its
 * bold text and transparent fallback.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.calberel.appservicesmobiles.android.R;

/**
 * Emphasized message row on a light background, with text in the primary colour.
 */
public class LightEmphasizedMessageItem extends EmphasizedMessageItem {

    public LightEmphasizedMessageItem(Context context) {
        super(context);
    }

    public LightEmphasizedMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightEmphasizedMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Read only when the background is enabled; a disabled row stays transparent.
     */
    @Override
    protected int getEmphasisBackgroundColor() {
        return R.color.bg_header;
    }

    @Override
    protected int getEmphasisTextColor() {
        // The parent also uses primary when the background is off, so the text colour is the same
        // in both states.
        return R.color.primary;
    }
}
