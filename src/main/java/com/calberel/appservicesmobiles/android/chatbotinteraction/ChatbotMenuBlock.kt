/*
 * Menu view that inflates its layout into itself. It then adds one ChatbotMenuBlockItem per
 * section to the chatbot_menu_block_items container and keeps the items in chatbotMenuItems in
 * section order. A click on an item reports that item's section index through OnItemClickListener.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.ChatbotMenuBlockBinding
import com.calberel.servicesmobiles.core.service.entity.Section

class ChatbotMenuBlock(context: Context, sections: List<Section>, listener: OnItemClickListener) : LinearLayout(context) {
    private var listener: OnItemClickListener
    var chatbotMenuItems = mutableListOf<ChatbotMenuBlockItem>()

    /**
     * Receives the zero-based index of the clicked section.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        bind()
        // Inflation must come first so findViewById can find the container. The listener must be
        // set before bindChatbotItems, which hands it to every item it builds.
        this.listener = listener
        bindChatbotItems(sections)
    }

    private fun bind() {
        ChatbotMenuBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun bindChatbotItems(sections: List<Section>) {
        sections.forEachIndexed { index, section ->
            val chatbotMenuBlockItem = ChatbotMenuBlockItem(context, section, index, listener)
            chatbotMenuItems.add(chatbotMenuBlockItem)
            findViewById<LinearLayout>(R.id.chatbot_menu_block_items).addView(chatbotMenuBlockItem)
        }
    }
}
