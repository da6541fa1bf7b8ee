/*
 * Custom view that draws one line of text turned a quarter turn counterclockwise, reading bottom
 * to top. Measuring swaps the text's bounds, so the text height sets the width and its length sets
 * the height. onDraw relies on the bounds and ascent cached during measurement. Setters update the
 * shared TextPaint and return this for chaining; text and size changes request a new layout, color
 * only a redraw.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.Settings;

public class VerticalTextView extends View {
    protected TextPaint paint;
    /**
     * Font ascent, negative above the baseline, cached by getMeasuredHeight for onDraw.
     */
    protected int ascent;
    protected Rect bounds = new Rect();

    // Text
    protected String text = "";

    // Text styles
    protected float size = dpToPixel(11);
    protected int color = Color.BLACK;
    protected Typeface typeface = null;

    public VerticalTextView(Context context) {
        super(context);

        paint = new TextPaint();
        initialize(null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new TextPaint();
        initialize(attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new TextPaint();
        initialize(attrs);
    }

    protected void initialize(AttributeSet attrs) {
        // In the layout editor the paint keeps its defaults and no asset font or attributes are
        // read.
        if (isInEditMode())
            return;

        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);

        // Equal padding on every side, for example 8px at density 2.
        int padding = dpToPixel(4);
        setPadding(padding, padding, padding, padding);

        typeface = Typeface.createFromAsset(getContext().getAssets(), Settings.CARD_ITEM_FONT);
        paint.setTypeface(typeface);

        if (attrs != null) {

            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalTextView);
            // Styleable attributes are read by index: 2 for the text, 0 for the color, 1 for the
            // size.
            CharSequence s = ta.getString(2);

            if (s != null) {
                setText(s.toString());
            }

            setColor(ta.getColor(0, color));

            // getDimension returns pixels, so dividing by density gives dp, e.g. 24px at density 2
            // becomes 12dp and then 24px again; an absent size yields 0, which setSizeDp ignores,
            // keeping the 11dp default.
            float textSize = ta.getDimension(1, 0) / getResources().getDisplayMetrics().density;
            setSizeDp(textSize >= 0 ? textSize : size);

            ta.recycle();
        }
    }

    public VerticalTextView setFont(String fontname) {
        typeface = Typeface.createFromAsset(getContext().getAssets(), fontname);
        paint.setTypeface(typeface);
        return this;
    }

    public VerticalTextView setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
        return this;
    }

    public VerticalTextView setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
        return this;
    }

    public VerticalTextView setSizeDp(float size) {
        if (size > 0) {
            this.size = dpToPixel(size);
            paint.setTextSize(this.size);
            requestLayout();
            invalidate();
        }
        return this;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bounds must be filled before both helpers run, because both read them.
        paint.getTextBounds(text, 0, text.length(), bounds);
        setMeasuredDimension(getMeasuredWidth(widthMeasureSpec),
                getMeasuredHeight(heightMeasureSpec));
    }

    /**
     * Width comes from the text's height because the text is drawn rotated; bounds of 100x20 with
     * 8px padding give 36 unless the parent fixes or caps it.
     */
    protected int getMeasuredWidth(int widthMeasureSpec) {
        int result = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (MeasureSpec.EXACTLY == widthMode) {
            result = widthSize;
        } else {
            // Measure the text
            result = bounds.height() + getPaddingLeft() + getPaddingRight();
            if (MeasureSpec.AT_MOST == widthMode) {
                result = Math.min(result, widthSize);
            }
        }

        return result;
    }

    protected int getMeasuredHeight(int heightMeasureSpec) {
        int result = 0;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        ascent = (int) paint.ascent();

        if (MeasureSpec.EXACTLY == heightMode) {
            result = heightSize;
        } else {
            // Measure the text
            result = bounds.width() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.AT_MOST == heightMode) {
                result = Math.min(result, heightSize);
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is center-aligned, so after rotation this offset, padding plus half the text
        // length, becomes the vertical midpoint of the text.
        float posx = getPaddingLeft() + bounds.width() / 2.0f;
        // Subtracting the negative ascent moves the baseline right, so the glyphs, which after
        // rotation extend left of it, stay inside the padding.
        int posy = getPaddingTop() - ascent;
        canvas.translate(posy, posx);
        canvas.rotate(-90);
        canvas.drawText(text, 0, 0, paint);
    }

    private int dpToPixel(float dpValue) {
        // Converts dp to pixels for the current display density, rounded to the nearest pixel.
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, this.getResources().getDisplayMetrics());

        return Math.round(value);
    }
}
