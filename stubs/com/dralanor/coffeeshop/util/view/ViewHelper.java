// Stand-in for the maker's coffeeshop library (not served): view helpers.
package com.dralanor.coffeeshop.util.view;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * View helpers.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * Widens the area of the view that takes touches by the given margins, in dp, through a touch
     * delegate set on its parent once the view is laid out.
     */
    public static void increaseTouchArea(final View view, final float left, final float top, final float right, final float bottom) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                final float density = view.getResources().getDisplayMetrics().density;
                final Rect area = new Rect();
                view.getHitRect(area);
                area.left -= Math.round(left * density);
                area.top -= Math.round(top * density);
                area.right += Math.round(right * density);
                area.bottom += Math.round(bottom * density);
                parent.setTouchDelegate(new TouchDelegate(area, view));
            }
        });
    }
}
