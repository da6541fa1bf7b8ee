package com.calberel.appservicesmobiles.android.widget;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Turns a card over around its Y axis, from the face being left to the other face. The toggle view
 * (the card's actions), hidden by the caller before the flip, is shown again once the flip is over.
 */
public abstract class CardFlipAnimation {

    /**
     * The animator-based flip where property animations exist (Honeycomb and later), the
     * view-animation flip otherwise.
     */
    public static CardFlipAnimation newInstance() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new HoneycombCardFlipAnimation();
        }
        return new BaseCardFlipAnimation();
    }

    /**
     * Rotates the face being left from start to end degrees, then brings in the other face.
     *
     * @param pIsFrontView true when the front is the face being left
     * @param pToggle      view to show again at the end, may be null
     * @param pDuration    duration of each half of the flip, in milliseconds
     */
    public abstract void applyRotation(float start, float end, RelativeLayout pFront, RelativeLayout pBack,
                                       View pToggle, boolean pIsFrontView, long pDuration);
}
