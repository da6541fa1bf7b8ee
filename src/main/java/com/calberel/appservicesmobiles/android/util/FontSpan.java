package com.calberel.appservicesmobiles.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * Draws the spanned text with a font resource, e.g. R.font.open_sans_bold for the part of a result
 * that matches the search. When the font cannot be loaded, the text keeps its typeface.
 */
public class FontSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public FontSpan(Context context, @FontRes int fontResId) {
        this.typeface = ResourcesCompat.getFont(context, fontResId);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(TextPaint textPaint) {
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
    }
}
