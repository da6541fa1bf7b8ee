/*
 * Abstract base for labelled form fields, where titleField shows either the field's title or,
 * while an error is set, the error text in bold. Subclasses must bind titleField in commonInit
 * before setTitle or setError run, since both dereference it. The title is kept in a field so that
 * clearing an error can put it back on screen.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calberel.appservicesmobiles.android.R;

public abstract class BaseField extends LinearLayout {
    @BindView(R.id.titleField)
    protected TextView titleField;

    protected String title;

    public BaseField(Context context) {
        super(context);
    }

    public BaseField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each subclass constructor calls it once, after super(...); a second call would inflate the
     * field's layout twice. attrs is null when the view is built in code.
     */
    public abstract void commonInit(Context context, AttributeSet attrs);

    /**
     * A null or empty title hides the label as GONE, so it takes no space.
     */
    public void setTitle(String title) {
        int visible = (title != null && title.length() > 0) ? View.VISIBLE : View.GONE;
        this.title = title;
        this.titleField.setVisibility(visible);
        this.titleField.setText(title);
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Example: with title "Name", setError("Required") shows "Required" bold in ssq_error, and
     * setError("") shows "Name" again in normal black. Without a title, visibility follows the
     * error, so clearing it hides the label.
     */
    public void setError(String error) {
        boolean hasError = (error != null && error.length() > 0);
        int visible = (hasError) ? View.VISIBLE : View.GONE;
        int textColor = (hasError) ? R.color.ssq_error : R.color.black;
        int typeface = (hasError) ? Typeface.BOLD : Typeface.NORMAL;

        titleField.setTextColor(this.getResources().getColor(textColor));
        titleField.setTypeface(null, typeface);

        if (title == null || title.length() == 0) {
            titleField.setVisibility(visible);
        }

        if (hasError) {
            titleField.setText(error);
        } else if (title != null) {
            titleField.setText(title);
        }
    }

    /**
     * Reads the text on screen, so with no error and a title set this returns the title.
     */
    public String getError() {
        return this.titleField.getText().toString();
    }

    public void clearError() {
        this.setError("");
    }

    /**
     * Disabled fields are drawn at 75% opacity.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        this.setAlpha(enabled ? 1f : 0.75f);
    }
}
