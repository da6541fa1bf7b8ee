/*
 * Converts dp to pixels with the system display density, so 16dp at density 2.0 gives 32 pixels.
 */
package com.calberel.appservicesmobiles.android.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class UIUtils {

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return dp * metrics.density;
    }

}
