/*
 * Gives list item views a subscription manager whose lifetime follows window attachment. It is
 * cancelled and replaced both on attach and on detach, so subscriptions made before the view is
 * attached are dropped when it attaches.
 */
package com.calberel.appservicesmobiles.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager

open class BaseItemView : FrameLayout {
    /**
     * Var because cancelAll() swaps in a new manager; callers should read it fresh instead of
     * keeping a reference.
     */
    var subscriptionManager: SCRATCHSubscriptionManager = SCRATCHSubscriptionManager()

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cancelAll()
    }

    override fun onDetachedFromWindow() {
        cancelAll()
        super.onDetachedFromWindow()
    }

    fun cancelAll() {
        // After cancelling, a new empty manager takes its place, so later subscriptions are not
        // added to a cancelled one.
        subscriptionManager.cancel()
        subscriptionManager = SCRATCHSubscriptionManager()
    }
}
