package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.calberel.appservicesmobiles.android.R;

/**
 * Message row showing the title and the message side by side on one line, the message at the end.
 */
public class SingleLineMessageItem extends MessageItem {

    public SingleLineMessageItem(Context context) {
        super(context);
    }

    public SingleLineMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.singleline_message_item;
    }
}
