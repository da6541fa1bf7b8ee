/*
 * A RelativeLayout that inflates the spacer_form_item layout into itself when built; each
 * constructor runs the platform constructor first and then commonInit, so the inflated children
 * exist before any caller uses the view.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

class SpacerItem extends RelativeLayout
{
    public SpacerItem(Context context)
    {
        super(context);
        commonInit(context);
    }

    public SpacerItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        commonInit(context);
    }

    public SpacerItem(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        commonInit(context);
    }

    public void commonInit(Context context)
    {
        // inflate with this as root attaches the layout here and returns this view, which
        // ButterKnife then binds against.
        ButterKnife.bind(this, inflate(context, getLayoutResource(), this));
    }

    private int getLayoutResource()
    {
        return R.layout.spacer_form_item;
    }

}
