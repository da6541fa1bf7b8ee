package com.calberel.appservicesmobiles.android.util;

import android.view.View;

/**
 * Expands and collapses a view with a short vertical slide from its top edge. The visibility tells
 * the state: VISIBLE as soon as slideDown is called, GONE once a slideUp has finished.
 */
public class Fx {

    private static final long SLIDE_DURATION_MS = 200L;

    /**
     * Shows the view at once and grows it downward from its top edge. A view already fully shown is
     * left as it is; a view being collapsed grows back and stays shown.
     */
    public static void slideDown(final View view) {
        if (view.getVisibility() == View.VISIBLE && view.getScaleY() == 1f) {
            return;
        }
        // Cancelling drops the end action of a running slideUp, so the view is not hidden after.
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setScaleY(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.setPivotY(0f);
        view.animate().scaleY(1f).setDuration(SLIDE_DURATION_MS);
    }

    /**
     * Shrinks the view upward to its top edge, then hides it (GONE) at its full scale. A view that
     * is not visible is only made GONE.
     */
    public static void slideUp(final View view) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setScaleY(1f);
            view.setVisibility(View.GONE);
            return;
        }
        view.setPivotY(0f);
        view.animate().scaleY(0f).setDuration(SLIDE_DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setScaleY(1f);
            }
        });
    }
}
