/*
 * Lays out children like a RelativeLayout while optionally capping its height and giving it a
 * rounded-rectangle outline. Every constructor funnels into init, which reads a corner radius,
 * four inset values and a maximum height from styled attributes. The maximum height is kept in a
 * field that onMeasure reads on each pass. The other values go into an outline provider fixed at
 * construction, which rebuilds the outline from the view's current size and padding whenever the
 * framework asks for it.
 */
package com.calberel.appservicesmobiles.android.widget.outline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.calberel.appservicesmobiles.android.R;

/**
 * Classe simplifiant la manipulation d'un conteneur permettant la modification des ses contours.
 */
public class RoundedOutlineRelativeLayout extends RelativeLayout
{
    /**
     * Height cap in pixels, read from attribute index 0. A value of 0 (the default, and what stays
     * when no attributes are given) means no cap.
     */
    private int maxHeightAttrs = 0;

    /**
     * Constructeur.
     *
     * @param context le contexte
     */
    public RoundedOutlineRelativeLayout(final Context context) {
        super(context);
        // With no AttributeSet, init keeps every value at 0: no height cap, square corners and no
        // insets.
        this.init(context, null, 0, 0);
    }

    /**
     * Constructeur.
     *
     * @param context le contexte
     * @param attrs ensemble d'attributs
     */
    public RoundedOutlineRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs, 0, 0);
    }

    /**
     * Constructeur.
     *
     * @param context le contexte
     * @param attrs ensemble d'attributs
     * @param defStyleAttr style défini dans le thème
     */
    public RoundedOutlineRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Constructeur.
     *
     * @param context le contexte
     * @param attrs ensemble d'attributs
     * @param defStyleAttr style défini dans le thème
     * @param defStyleRes ressource de style
     */
    public RoundedOutlineRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        // The four-argument View constructor exists only from API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs, defStyleAttr, defStyleRes);
    }

    /** {@inheritDoc} */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int measureHeight = heightMeasureSpec;

        // Only the height spec is rewritten; the width spec passes through untouched.
        if (this.maxHeightAttrs > 0) {
            final int size = MeasureSpec.getSize(heightMeasureSpec);
            final int mode = MeasureSpec.getMode(heightMeasureSpec);

            switch(mode)
            {
                case MeasureSpec.AT_MOST:
                    // Keeps the tighter of the parent's limit and the cap. For example, a cap of
                    // 300 with AT_MOST 500 becomes AT_MOST 300.
                    measureHeight = MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeightAttrs), MeasureSpec.AT_MOST);
                    break;

                case MeasureSpec.UNSPECIFIED:
                    // With no parent limit, the cap becomes an upper bound, so the content can
                    // still measure shorter than 300.
                    measureHeight = MeasureSpec.makeMeasureSpec(this.maxHeightAttrs, MeasureSpec.AT_MOST);
                    break;

                case MeasureSpec.EXACTLY:
                    // A fixed height above the cap is cut down to it. EXACTLY 500 becomes EXACTLY
                    // 300, while EXACTLY 200 stays as it is.
                    measureHeight = MeasureSpec.makeMeasureSpec(Math.min(size, this.maxHeightAttrs), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, measureHeight);
    }

    private void init(final Context context, @Nullable AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        int outlineCornerRadius = 0;
        int outlineCornerTopLeftRadius = 0;
        int outlineCornerTopRightRadius = 0;
        int outlineCornerBottomRightRadius = 0;
        int outlineCornerBottomLeftRadius = 0;

        if (attrs != null) {
            // Merges the XML attributes with the defaults from defStyleAttr and defStyleRes. The
            // result must be recycled once read.
            final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedOutlineRelativeLayout, defStyleAttr, defStyleRes);
            try {
                // Index des attributs dans R.styleable.RoundedOutlineRelativeLayout
                outlineCornerRadius = ta.getDimensionPixelSize(1, 0);
                // These literal indices must match the declaration order of the styleable.
                // Reordering its attributes would make each call read a different dimension with
                // no error.
                outlineCornerTopLeftRadius = ta.getDimensionPixelSize(3, 0);
                outlineCornerTopRightRadius = ta.getDimensionPixelSize(4, 0);
                outlineCornerBottomRightRadius = ta.getDimensionPixelSize(5, 0);
                outlineCornerBottomLeftRadius = ta.getDimensionPixelSize(2, 0);
                this.maxHeightAttrs = ta.getDimensionPixelSize(0, 0);
            }
            finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                ta.recycle();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The values read at indices 3, 4, 5 and 2 are passed in that order as the left,
            // right, top and bottom insets of the outline. The single radius from index 1 goes to
            // all corners.
            this.setOutlineProvider(
                new CircleImageViewOutlineProvider
                (
                    this,
                    outlineCornerRadius,
                    outlineCornerTopLeftRadius,
                    outlineCornerTopRightRadius,
                    outlineCornerBottomRightRadius,
                    outlineCornerBottomLeftRadius
                )
            );
        }
    }

    private static class CircleImageViewOutlineProvider extends ViewOutlineProvider {
        private final View view;
        private final int cornerRadius;
        /**
         * Extra insets in pixels, added to the view's own padding on each side when the outline
         * bounds are computed.
         */
        private final int leftPadding;
        private final int rightPadding;
        private final int topPadding;
        private final int bottomPadding;

        public CircleImageViewOutlineProvider(
            final View view,
            final int outlineCornerRadius,
            final int outlineLeftPadding,
            final int outlineRightPadding,
            final int outlineTopPadding,
            final int OutlineBottomPadding
        ) {
            this.view = view;
            this.cornerRadius = outlineCornerRadius;
            this.leftPadding = outlineLeftPadding;
            this.rightPadding = outlineRightPadding;
            this.topPadding = outlineTopPadding;
            this.bottomPadding = OutlineBottomPadding;
        }

        @Override
        public void getOutline(final View view, final Outline outline) {
            final Rect bounds = this.calculateBounds();
            // One radius applies to all four corners of the rectangle.
            outline.setRoundRect(bounds, this.cornerRadius);
        }

        private Rect calculateBounds() {
            final int left = this.view.getPaddingLeft() + this.leftPadding;
            final int top = this.view.getPaddingTop() + this.topPadding;
            // Right and bottom are measured back from the current width and height. For example, a
            // width of 400, right padding 16 and inset 8 give right = 376. On the other side, left
            // padding 16 and inset 8 give left = 24.
            final int right = this.view.getWidth() - this.view.getPaddingRight() - this.rightPadding;
            final int bottom = this.view.getHeight() - this.view.getPaddingBottom() - this.bottomPadding;
            return new Rect(left, top, right, bottom);
        }
    }
}
