/*
 * Adjusts only the padding of the inherited title and message views; the three constructors pass
 * straight through to MessageItem.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Message row with tighter spacing: no padding above the message and none between title and
 * message.
 */
public class CompactMessageItem extends MessageItem {

    public CompactMessageItem(Context context) {
        super(context);
    }

    public CompactMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompactMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void commonLayout(Context context, AttributeSet attrs) {
        // The parent runs first because titleTextView and messageTextView are only usable after
        // its layout; the two calls below then zero one side each and keep the other three sides.
        super.commonLayout(context, attrs);
        titleTextView.setPadding(titleTextView.getPaddingLeft(), titleTextView.getPaddingTop(), titleTextView.getPaddingRight(), 0);
        messageTextView.setPadding(messageTextView.getPaddingLeft(), 0, messageTextView.getPaddingRight(), messageTextView.getPaddingBottom());
    }
}
