/*
 * Primary button built from a layout with an optional image and a title. Construction inflates and
 * binds the views plus two pixel dimensions, then makes the button full width and clickable. It
 * applies the title and image from XML, then registers a one-shot layout listener that moves
 * shrunk text to the left. hideImage and setEnabled later change margins and background on the
 * same bound views.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class SSQButton extends LinearLayout {

    /**
     * Pixel sizes filled by the binding. maxTextSize is the threshold below which text counts as
     * shrunk; minMargin is the inset used by both hideImage and the layout listener.
     */
    @BindDimen(R.dimen.ssq_btn_max_textsize) int maxTextSize;
    @BindDimen(R.dimen.ssq_btn_text_margin_min) int minMargin;

    @BindView(R.id.root_layout)
    protected ViewGroup rootLayout;

    @BindView(R.id.ssq_button_imageview)
    protected ImageView imageView;

    @BindView(R.id.ssq_button_textview)
    protected TextView textView;

    public SSQButton(Context context) {
        super(context);
        commonInit(context, null);
    }

    public SSQButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public SSQButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    public void commonInit(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, inflate(context, R.layout.custom_button, this));

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setClickable(true);
        if (attrs != null) {
            // Load attributes
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SSQ, 0, 0);

            try {
                String title = a.getString(6);
                int reference = a.getResourceId(2, 0);
                setTitle(title);
                // A missing image attribute resolves to 0, so the image view is removed and the
                // text gets symmetric margins.
                if (reference == 0) {
                    hideImage();
                } else {
                    imageView.setImageResource(reference);
                }
            } finally {
                a.recycle();
            }
        }

        // Once laid out, a shrunk text next to a visible image is moved to the left
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // The cast requires the text view's parent in custom_button to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                // Example: a 40 px text size under a 48 px maximum, not yet left-aligned and with
                // the image shown, gets left gravity and minMargin on the right. Text that is
                // already left-aligned is skipped.
                if (textView.getPaint().getTextSize() < maxTextSize &&
                    layoutParams.gravity != Gravity.LEFT &&
                    imageView.getVisibility() != View.GONE) {

                    layoutParams.rightMargin = minMargin;
                    layoutParams.gravity = Gravity.LEFT;
                    textView.requestLayout();
                }

                // The listener is removed after the first layout whatever the outcome, so later
                // text changes are never re-evaluated.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setTitle(String title) {
        textView.setText(title);
    }

    public String getTitle() {
        return (String) textView.getText();
    }

    public void setImage(int reference) {
        imageView.setImageResource(reference);
    }

    public void hideImage() {
        imageView.setVisibility(View.GONE);

        // Set text for full button.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.rightMargin = minMargin;
        layoutParams.leftMargin = minMargin;
        textView.requestLayout();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the root layout's background changes, because ViewGroup.setEnabled does not pass
        // the state on to the image or text.
        super.setEnabled(enabled);

        int background = enabled ? R.drawable.btn_primary : R.drawable.btn_primary_off;
        rootLayout.setBackgroundResource(background);
    }
}
