/*
 * Message row that uses the legalmessage_item layout instead of the base layout. MessageItem's
 * constructor already dispatches to this commonInit override, so the layout is inflated and bound
 * during the super call.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class LegalMessageItem extends MessageItem {

    // Left without an initializer so the value set during the parent constructor is kept.
    private boolean inflated;

    public LegalMessageItem(Context context) {
        super(context);
        commonInit(context, null);
    }

    public LegalMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public LegalMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    @Override
    public void commonInit(Context context, AttributeSet attrs) {
        // This is the second call, made by this class's constructor after super() has already
        // inflated. Returning here keeps the layout from being added twice.
        if (inflated) {
            return;
        }
        inflated = true;
        ButterKnife.bind(this, inflate(context, R.layout.legalmessage_item, this));
        super.commonLayout(context, attrs);
    }
}
