package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.calberel.appservicesmobiles.android.R;

/**
 * Message row set apart from the form: bold text on a coloured background, dark by default. When
 * the background is disabled, the text is in the primary colour on a transparent background.
 */
public class EmphasizedMessageItem extends MessageItem {

    public EmphasizedMessageItem(Context context) {
        super(context);
    }

    public EmphasizedMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmphasizedMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void commonLayout(Context context, AttributeSet attrs) {
        super.commonLayout(context, attrs);
        titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);
        messageTextView.setTypeface(messageTextView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void setBackgroundEnabled(boolean backgroundEnabled) {
        setBackgroundColor(getResources().getColor(backgroundEnabled ? getEmphasisBackgroundColor() : android.R.color.transparent));
        int textColor = getResources().getColor(backgroundEnabled ? getEmphasisTextColor() : R.color.primary);
        titleTextView.setTextColor(textColor);
        messageTextView.setTextColor(textColor);
    }

    protected int getEmphasisBackgroundColor() {
        return R.color.primary;
    }

    protected int getEmphasisTextColor() {
        return R.color.white;
    }
}
