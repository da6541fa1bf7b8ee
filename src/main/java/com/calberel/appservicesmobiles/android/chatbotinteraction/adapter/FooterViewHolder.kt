/*
 * Binds the chatbot list footer. The finish button closes the hosting activity, and the up button
 * asks the base view holder to scroll back to position 0. The block passed to bind is never read.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock

class FooterViewHolder(private val context: Context, private val view: View, recyclerView: RecyclerView?) : ChatbotViewHolder(context, view, recyclerView) {
    override fun bind(chatbotBlock: ChatbotBlock) {
        // The context must be an Activity, or the cast throws ClassCastException when the button
        // is tapped.
        view.findViewById<Button>(R.id.btn_chatbot_finish).setOnClickListener {
            (context as Activity).finish()
        }
        view.findViewById<ImageButton>(R.id.btn_chatbot_up).setOnClickListener {
           smoothScrollToPosition(0)
        }
    }
}
