/*
 * A read-only form row that inflates its own layout into this RelativeLayout and shows a title, a
 * notice, an optional subtitle and an optional disclosure image. Every constructor calls
 * commonInit. It binds the four child views, gives the row full width, padding and a selector
 * background, and then feeds any XML attributes into the setters. The subtitle starts hidden and
 * appears only after setSubtitle receives a non-null string.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class FieldRead extends RelativeLayout {
    @BindView(R.id.field_read_title_textview)
    protected TextView titleTextView;

    @BindView(R.id.field_read_notice_textview)
    protected TextView noticeTextView;

    @BindView(R.id.field_read_subtitle_textview)
    protected TextView subtitleTextView;

    @BindView(R.id.field_read_disclosure)
    protected ImageView disclosureView;

    public FieldRead(Context context) {
        super(context);
        commonInit(context,null);
    }

    public FieldRead(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context,attrs);
    }

    public FieldRead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context,attrs);
    }

    /**
     * Must run before any setter, because the setters use the views that ButterKnife.bind fills in
     * here. A null attrs, as from the one-argument constructor, skips the attribute pass and keeps
     * the defaults.
     */
    public void commonInit(Context context, AttributeSet attrs) {
        View v = inflate(context, R.layout.field_read, this);
        ButterKnife.bind(this, v);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Dimensions come back as float pixels and the cast truncates them, so 16.8 becomes 16.
        int padding = (int) getResources().getDimension(R.dimen.global_margin);
        int yPadding = (int) getResources().getDimension(R.dimen.field_read_padding);
        this.setPadding(padding, yPadding, padding, yPadding);

        this.setBackgroundDrawable(getResources().getDrawable(R.drawable.field_read_selector));
        subtitleTextView.setVisibility(GONE);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SSQ, 0, 0);
            // recycle is in finally so the TypedArray is released even if a setter throws.
            try {
                // Indexes into the R.styleable.SSQ attribute array
                String title = a.getString(6);
                String subtitle = a.getString(5);
                String notice = a.getString(4);
                // Booleans that are absent default to false, so the row is neither clickable nor
                // shows the disclosure unless the XML says so.
                Boolean clickable = a.getBoolean(0, false);
                Boolean disclosure = a.getBoolean(1, false);

                setTitle(title);
                setNotice(notice);
                setClickable(clickable);
                setDisclosure(disclosure);
                setSubtitle(subtitle);
            } finally {
                a.recycle();
            }

        }
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleTextView.setText(subtitle);
        // A subtitle attribute that is absent arrives here as null and keeps the subtitle hidden,
        // while an empty string still shows it.
        subtitleTextView.setVisibility(subtitle == null ? GONE : VISIBLE);
    }

    public void setNotice(String notice) {
        noticeTextView.setText(notice);
    }

    /**
     * disclosure is unboxed here, so callers must not pass null.
     */
    public void setDisclosure(Boolean disclosure) {
        disclosureView.setVisibility(disclosure ? VISIBLE : GONE);
    }
}
