/*
 * Single menu row that shows a section's label. A tap marks the row selected and reports its index
 * to the menu listener.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.service.entity.Section

class ChatbotMenuBlockItem(context: Context, section: Section, index: Int, listener: ChatbotMenuBlock.OnItemClickListener) : LinearLayout(context) {

    init {
        // With this item as root, inflate returns the item itself, so the click listener below
        // covers the whole row.
        val view = inflate(context, R.layout.chatbot_menu_block_item, this)
        val textView = findViewById<TextView>(R.id.chatbot_menu_item_text)
        textView.text = section.label()
        view.setOnClickListener {
            // Selection is only set here; this class never clears it.
            view.isSelected = true
            listener.onItemClick(index)
        }
    }
}
