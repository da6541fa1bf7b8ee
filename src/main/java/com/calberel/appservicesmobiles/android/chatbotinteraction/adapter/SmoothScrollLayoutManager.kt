/*
 * Linear layout manager whose smooth scrolls move at a fixed pace measured in physical inches. The
 * pace is the same on screens of any pixel density.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLayoutManager(private val mContext: Context) : LinearLayoutManager(mContext) {
    /**
     * Time, in milliseconds, to scroll one inch of screen.
     */
    private val MILLISECONDS_PER_INCH = 125f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(mContext) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // The direction comes from the enclosing layout manager, which knows its
                // orientation and current positions.
                return this@SmoothScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel. At 480 dpi this is 125 / 480 ≈ 0.26 ms, so a 1000-pixel
                // scroll takes about 260 ms. Denser screens get a smaller per-pixel cost, so the
                // speed per inch stays constant.
                return MILLISECONDS_PER_INCH / (displayMetrics.densityDpi.toFloat())
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
