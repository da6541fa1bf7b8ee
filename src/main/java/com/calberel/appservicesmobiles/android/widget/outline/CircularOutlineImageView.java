/*
 * Clips an image view to a circle. On API 21 and later, each constructor installs an outline
 * provider that finds the largest centred square inside the padding, and the view clips its
 * drawing to a rounded rectangle whose radius is half that square's side. Below API 21 nothing is
 * set, and the image draws unclipped.
 */
package com.calberel.appservicesmobiles.android.widget.outline;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Classe héritant de {@link android.widget.ImageView ImageView} permettant d'afficher une image circulaire.
 */
public class CircularOutlineImageView extends AppCompatImageView
{
    /**
     * Constructeur.
     *
     * @param context le contexte
     */
    public CircularOutlineImageView(final Context context) {
        super(context);
        this.init();
    }

    /**
     * Constructeur.
     *
     * @param context le contexte
     * @param attrs ensemble d'attributs
     */
    public CircularOutlineImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    /**
     * Constructeur.
     *
     * @param context le contexte
     * @param attrs ensemble d'attributs
     * @param defStyleAttr style défini dans le thème
     */
    public CircularOutlineImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        // ViewOutlineProvider and setClipToOutline exist only from Lollipop, so older versions
        // skip both calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setOutlineProvider(new CircleImageViewOutlineProvider(this));
            // Without clipping, the outline would only shape the shadow; with it, the drawn image
            // itself becomes circular.
            this.setClipToOutline(true);
        }
    }

    private static class CircleImageViewOutlineProvider extends ViewOutlineProvider {
        private final View view;

        public CircleImageViewOutlineProvider(final View view) {
            this.view = view;
        }

        @Override
        public void getOutline(final View view, final Outline outline) {
            final Rect bounds = this.calculateBounds();
            // A corner radius of half the side turns the square bounds into a circle.
            outline.setRoundRect(bounds, bounds.width() / 2);
        }

        @SuppressWarnings({"IntegerDivisionInFloatingPointContext", "IntegerDivisionInFloatingPointContext"})
        private Rect calculateBounds() {
            final int outerWidth = this.view.getWidth() - this.view.getPaddingLeft() - this.view.getPaddingRight();
            final int outerHeight = this.view.getHeight() - this.view.getPaddingTop() - this.view.getPaddingBottom();
            // The smaller padded dimension becomes the diameter so the circle fits both ways. For
            // example, a 200x120 view with padding 10 gives a 180x100 area and a diameter of 100.
            // That makes left 10+40=50 and top 10, so the bounds are Rect(50,10,150,110).
            final int diameter = Math.min(outerWidth, outerHeight);
            final int left = this.view.getPaddingLeft() + (int)(((float)(outerWidth - diameter)) / 2.0F);
            final int top = this.view.getPaddingTop() + (int)(((float)(outerHeight - diameter)) / 2.0F);
            return new Rect(left, top, left + diameter, top + diameter);
        }
    }
}
