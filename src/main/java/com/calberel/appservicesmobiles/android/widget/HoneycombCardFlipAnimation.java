/*
 * Flips a card between its front and back with a two-stage Y-axis rotation. The visible side turns
 * from pStart to pEnd, then a listener swaps visibility and starts the second animator, which
 * turns the other side from -pEnd back to pStart. The second animator's listener restores
 * elevation and shows the toggle view. Both stages share the duration, camera distance and
 * elevation captured up front.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.calberel.appservicesmobiles.android.R;

public class HoneycombCardFlipAnimation extends CardFlipAnimation {

    private static boolean shouldRemoveElevationWorkaroundAndroidBug() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    /**
     * Rotate front and back view around the Y axis.
     */
    @Override
    public void applyRotation(float pStart, final float pEnd, final RelativeLayout pFront, final RelativeLayout pBack,
                              final View pToggle, boolean pIsFrontView, long pDuration) {
        final float elevation;
        final View start;
        final View end;

        // pIsFrontView means the front is currently shown, so it is the side that turns away
        // first.
        if (pIsFrontView) {
            start = pFront;
            end = pBack;
        } else {
            start = pBack;
            end = pFront;
        }

        // Elevation is later restored from this dimension, not from the views' earlier values.
        elevation = pFront.getContext().getResources().getDimensionPixelSize(R.dimen.card_elevation);

        // Apply a new 8000 camera distance to make the rotation looks more natural (standard pixel density
        // is 160).
        final float cameraDistance = 8000 * start.getResources().getDisplayMetrics().density;
        start.setCameraDistance(cameraDistance);
        end.setCameraDistance(cameraDistance);

        final ObjectAnimator visToInvis = ObjectAnimator.ofFloat(start, "rotationY", pStart, pEnd);
        visToInvis.setDuration(pDuration);
        visToInvis.setInterpolator(new AccelerateInterpolator());

        // With pStart 0 and pEnd 90, the front turns from 0 to 90 degrees until it is edge-on,
        // then the back turns from -90 to 0, continuing the same motion.
        final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(end, "rotationY", -pEnd, pStart);
        invisToVis.setDuration(pDuration);
        invisToVis.setInterpolator(new DecelerateInterpolator());

        // On API 23 and later both sides lose elevation for the whole flip; the LOLLIPOP check is
        // already implied by the M check.
        if (shouldRemoveElevationWorkaroundAndroidBug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pFront.setElevation(0);
            pBack.setElevation(0);
        }

        visToInvis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The swap happens while the first side is edge-on, so the hidden side appears
                // just as the second rotation begins.
                end.setVisibility(View.VISIBLE);
                start.setVisibility(View.INVISIBLE);
                end.requestFocus();
                invisToVis.start();
            }
        });
        invisToVis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (shouldRemoveElevationWorkaroundAndroidBug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pFront.setElevation(elevation);
                    pBack.setElevation(elevation);
                }
                if (pToggle != null) {
                    pToggle.setVisibility(View.VISIBLE);
                }
            }
        });

        visToInvis.start();
    }
}
