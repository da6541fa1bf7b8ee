/*
 * Binds the chatbot list header so that both the close icon and the frame around it finish the
 * hosting activity. Tapping either one has the same effect. The bound block itself is ignored.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock

class HeaderViewHolder(private val context: Context, private val view: View, recyclerView: RecyclerView?) : ChatbotViewHolder(context, view, recyclerView) {
    override fun bind(chatbotBlock: ChatbotBlock) {
        view.findViewById<ImageButton>(R.id.btn_chatbot_close).setOnClickListener { finishActivity() }
        view.findViewById<FrameLayout>(R.id.btn_chatbot_close_frame).setOnClickListener { finishActivity() }
    }

    /**
     * Throws ClassCastException at tap time if the holder was built with a context that is not an
     * Activity.
     */
    private fun finishActivity() {
        (context as Activity).finish()
    }
}
