/*
 * Titled message row inflated from a layout that subclasses can swap through getLayoutResource or
 * by overriding commonInit. Each constructor calls commonInit, which inflates and binds the views
 * and then calls commonLayout. commonLayout sets full-width sizing and applies the title and
 * message from XML attributes. The setters then change text, background and separator colours on
 * the bound views.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class MessageItem extends RelativeLayout {

    @BindView(R.id.title_textview)
    protected TextView titleTextView;
    @BindView(R.id.message_textview)
    protected TextView messageTextView;
    @BindView(R.id.top_separator_view)
    protected View topSeparatorView;
    @BindView(R.id.bottom_separator_view)
    protected View bottomSeparatorView;

    public MessageItem(Context context) {
        super(context);
        commonInit(context, null);
    }

    public MessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public MessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    public void commonInit(Context context, AttributeSet attrs) {
        // This runs inside the constructor, so a getLayoutResource override executes before the
        // subclass's own fields are initialised.
        ButterKnife.bind(this, inflate(context, getLayoutResource(), this));
        commonLayout(context, attrs);
    }

    public void commonLayout(Context context, AttributeSet attrs) {
        // Any layout params already set are replaced with full width and content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            // Load attributes
            final TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.SSQ,
                    0,
                    0
            );

            try {
                final String titleString = a.getString(6);
                final String messageString = a.getString(3);

                // An absent attribute gives null here, and setTitle then hides the title view.
                setTitle(titleString);
                setMessage(messageString);
            } finally {
                a.recycle();
            }
        }

    }

    public void setTitle(String title) {
        // A null or empty title collapses the view with GONE so it takes no space; setMessage
        // never hides the message view.
        titleTextView.setVisibility( (title != null) && (title.length() > 0) ? View.VISIBLE : View.GONE);
        titleTextView.setText(title);
    }

    public void setMessage(String message) {
        messageTextView.setText(message);
    }

    public void setBackgroundEnabled(boolean backgroundEnabled) {
        setBackgroundColor(getResources().getColor(backgroundEnabled ? R.color.generic_primary_background_color : android.R.color.transparent ));
    }

    /**
     * Both separators switch together. Disabling paints them transparent rather than hiding them,
     * so their space is kept.
     */
    public void setSeparatorEnabled(boolean separatorEnabled) {
        topSeparatorView.setBackgroundColor(getResources().getColor( separatorEnabled ? R.color.form_separator : android.R.color.transparent ));
        bottomSeparatorView.setBackgroundColor(getResources().getColor( separatorEnabled ? R.color.form_separator : android.R.color.transparent ));
    }

    protected int getLayoutResource() {
        return R.layout.message_item;
    }
}
