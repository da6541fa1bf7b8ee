/*
 * Package-private separator row that inflates its fixed layout into itself and binds it; every
 * constructor ignores the attribute set and style. getLayoutResource is private, so unlike
 * MessageItem the layout cannot be overridden.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

class SeparatorItem extends RelativeLayout {

    public SeparatorItem(Context context) {
        super(context);
        commonInit(context);
    }

    public SeparatorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context);
    }

    public SeparatorItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context);
    }

    public void commonInit(Context context) {
        ButterKnife.bind(this, inflate(context, getLayoutResource(), this));
    }

    private int getLayoutResource() {
        return R.layout.separator_form_item;
    }
}
