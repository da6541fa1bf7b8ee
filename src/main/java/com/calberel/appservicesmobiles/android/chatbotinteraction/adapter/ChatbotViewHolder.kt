/*
 * Base holder for chatbot rows. Subclasses implement bind and can start a slide-in animation; when
 * it ends, the parent list scrolls. The parent RecyclerView is nullable, and when it is null no
 * scrolling happens.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock

abstract class ChatbotViewHolder(private val context: Context, view: View,
                                 val recyclerViewParent: RecyclerView?)
    : RecyclerView.ViewHolder(view) {


    /**
     * @param chatbotBlock : block to display inside the viewHolder
     */
    abstract fun bind(chatbotBlock: ChatbotBlock)


    /**
     * fromLeft chooses the side the view enters from, and startOffset delays the start in
     * milliseconds. The decelerate interpolator slows the slide as it finishes.
     */
    protected fun startSlideInAnimation(itemView: View, startOffset: Long, fromLeft: Boolean) {
        val animation = AnimationUtils.makeInAnimation(context, fromLeft)
        animation.startOffset = startOffset
        animation.interpolator = DecelerateInterpolator()
        animation.setAnimationListener(animationListener())
        itemView.startAnimation(animation)
    }

    private fun animationListener(): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                recyclerViewParent?.adapter?.let {
                    // Targets the row before the last one, which is where the footer sits in lists
                    // from ChatbotBlockManager. With 5 items it scrolls to position 3.
                    smoothScrollToPosition(it.itemCount - 2)
                }
            }
        }
    }

    protected fun smoothScrollToPosition(position: Int) {
        recyclerViewParent?.let { it.smoothScrollToPosition(position) }
    }
}
