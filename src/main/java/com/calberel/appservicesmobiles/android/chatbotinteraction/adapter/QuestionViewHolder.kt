/*
 * Binds a question block into a list row. The label text is set, and the block's prebuilt answers
 * view, if any, is moved into the row's answers container. That container is hidden when the block
 * has no answers. Every bind ends by starting the base class slide-in animation on the row after a
 * fixed delay.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotQuestionBlock

class QuestionViewHolder(context: Context, private val view: View, recyclerView: RecyclerView?) : ChatbotViewHolder(context, view, recyclerView) {

    override fun bind(chatbotBlock: ChatbotBlock) {
        // Throws ClassCastException if the adapter routes any other kind of block to this holder.
        val item = chatbotBlock as ChatbotQuestionBlock
        // Recycled rows keep their old children, so answers from a previously bound block are
        // cleared first.
        view.findViewById<LinearLayout>(R.id.chatbot_answers).removeAllViews()
        view.findViewById<TextView>(R.id.chatbot_label).text = item.label
        if (item.answers != null) {
            (item.answers?.parent as? ViewGroup)?.removeView(item.answers)
            view.findViewById<LinearLayout>(R.id.chatbot_answers).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.chatbot_answers).addView(item.answers)
        } else view.findViewById<LinearLayout>(R.id.chatbot_answers).visibility = View.GONE

        val animationDelay = 1300L
        startSlideInAnimation(itemView, animationDelay, true)
    }
}
