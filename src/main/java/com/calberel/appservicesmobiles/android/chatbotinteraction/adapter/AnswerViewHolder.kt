/*
 * Shows the answer the user chose. It puts the answer block's label into its text view and slides
 * the row in from the right after 500 ms.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotAnswerBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock

class AnswerViewHolder(context: Context, private val view: View, recyclerView: RecyclerView?) : ChatbotViewHolder(context, view, recyclerView) {

    override fun bind(chatbotBlock: ChatbotBlock) {
        // Casts so that label can be read; a block of any other class throws ClassCastException
        // here.
        chatbotBlock as ChatbotAnswerBlock
        view.findViewById<TextView>(R.id.client_choice).text = chatbotBlock.label
        super.startSlideInAnimation(itemView, 500, false)
    }
}
