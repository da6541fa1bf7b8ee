/*
 * Package-private row button that shows a single title. Its constructors inflate the layout named
 * by getLayoutResource and bind the title view. commonLayout then forces full width with content
 * height and applies a title from XML when attributes are given.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

class SSQRowButton extends RelativeLayout {

    @BindView(R.id.button_title)
    protected TextView titleTextView;

    public SSQRowButton(Context context) {
        super(context);
        commonInit(context, null);
    }

    public SSQRowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public SSQRowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    public void commonInit(Context context, AttributeSet attrs) {
        // getLayoutResource can be overridden and is called during construction, so an override
        // must not rely on subclass fields.
        ButterKnife.bind(this, inflate(context, getLayoutResource(), this));
        commonLayout(context, attrs);
    }

    public void commonLayout(Context context, AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.SSQ,
                    0,
                    0
            );
            try {
                final String titleString = a.getString(6);
                // A missing title attribute yields null, which just clears the text; unlike
                // MessageItem, the title view is never hidden.
                setTitle(titleString);
            } finally {
                a.recycle();
            }
        }

    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    protected int getLayoutResource() {
        return R.layout.form_row_button;
    }
}
