/*
 * Shows the conversational menu row. It sets the question text and puts the block's prebuilt
 * answers view inside the menu container.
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
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotConversationnalBlock

class ConversationnalViewHolder(context: Context, private val view: View, recyclerViewParent: RecyclerView?) : ChatbotViewHolder(context, view, recyclerViewParent) {

    override fun bind(chatbotBlock: ChatbotBlock) {
        chatbotBlock as ChatbotConversationnalBlock
        // Clears the container first, so a reused holder does not stack this block's answers on
        // top of those from an earlier bind.
        view.findViewById<LinearLayout>(R.id.chatbot_menu_block_items).removeAllViews()

        // A null label leaves the text view unchanged.
        chatbotBlock.label?.let {
            view.findViewById<TextView>(R.id.chatbot_question_text).text = it
        }
        // A pooled holder may still hold these answers; detach them from it before adding here.
        (chatbotBlock.answers?.parent as? ViewGroup)?.removeView(chatbotBlock.answers)
        // Android lets a view have only one parent, so the detach above must come first or addView
        // throws IllegalStateException.
        view.findViewById<LinearLayout>(R.id.chatbot_menu_block_items)
                .addView(chatbotBlock.answers)
    }

}
