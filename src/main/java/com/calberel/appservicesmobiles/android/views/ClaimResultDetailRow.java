/*
 * Label/value row, used by ClaimResultExpenses for its amount rows. commonInit inflates
 * claim_result_detail_row into the row, binds both text views and the separator, then applies any
 * XML attributes through the public setters. setStyle switches between a plain look and a
 * highlighted total look, and callers can also reach the text views through the getters.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class ClaimResultDetailRow extends LinearLayout {
    public ClaimResultDetailRow(Context context) {
        super(context);
        commonInit(context, null);
    }

    public ClaimResultDetailRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public ClaimResultDetailRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        commonInit(context, attrs);
    }

    @BindView(R.id.left_textview)
    protected TextView leftTextView;
    @BindView(R.id.right_textview)
    protected TextView rightTextView;
    @BindView(R.id.topSeparator)
    protected View topSeparatorLine;

    private boolean showTopSeparator;

    private static final int STYLE_NORMAL = 0;
    private static final int STYLE_TOTAL = 1;

    public void commonInit(Context context, AttributeSet attrs) {

        // Inflating and binding must come first, because every setter below writes to the bound
        // views.
        View v = inflate(context, R.layout.claim_result_detail_row, this);
        ButterKnife.bind(this, v);

        if (attrs != null) {
            // Attributes are read by raw index, so each index must match its entry's position in
            // the ClaimResultDetailRow styleable. Missing attributes fall back to null text, no
            // separator and STYLE_NORMAL.
            final TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.ClaimResultDetailRow, 0, 0);

            try {
                setLabel(a.getString(0));
                setValue(a.getString(3));
                setShowTopSeparator(a.getBoolean(2, false));
                setStyle(a.getInt(1, STYLE_NORMAL));

            } finally {
                // Recycled in finally so the TypedArray is returned even if a setter throws.
                a.recycle();
            }
        }
    }

    public void setLabel(String label) {
        leftTextView.setText(label);
    }

    public void setLabelTypefaceStyle(int typefaceStyle) {
        leftTextView.setTypeface(null, typefaceStyle);
    }

    public void setValue(String value) {
        rightTextView.setText(value);
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException.
     */
    public void setShowTopSeparator(Boolean value) {
        topSeparatorLine.setVisibility(value ? VISIBLE : GONE);
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * Only 0 gives the plain look, with no background and dark grey 14sp text. Any other value,
     * e.g. 1 or 2, gives a primary-coloured background with white 15sp text.
     */
    public void setStyle(int style) {
        if (style == STYLE_NORMAL) {
            setBackground(null);
        } else {
            setBackgroundColor(this.getResources().getColor(R.color.primary));
        }

        int textColor = this.getResources().getColor((style == STYLE_NORMAL) ? R.color.dark_grey_text : R.color.white);
        Typeface leftTypeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
        Typeface rightTypeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);

        leftTextView.setTextColor(textColor);
        rightTextView.setTextColor(textColor);
        leftTextView.setTypeface((style == STYLE_NORMAL) ? leftTypeface : rightTypeface);

        leftTextView.setTextSize((style == STYLE_NORMAL) ? 14f : 15f);
        rightTextView.setTextSize((style == STYLE_NORMAL) ? 14f : 15f);
    }
}
