/*
 * A MessageItem variant for currency messages that supplies its own layout resource and draws its
 * separators differently. The top separator is always transparent, and the bottom one takes the
 * form separator colour only when enabled.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.calberel.appservicesmobiles.android.R;

class CurrencyMessageItem extends MessageItem {

    public CurrencyMessageItem(Context context) {
        super(context);
    }

    public CurrencyMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrencyMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSeparatorEnabled(boolean enabled) {
        topSeparatorView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Only the background colour changes, so a disabled separator still keeps its space in the
        // layout.
        bottomSeparatorView.setBackgroundColor(getResources().getColor(enabled ? R.color.form_separator : android.R.color.transparent));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.currency_message_item;
    }
}
