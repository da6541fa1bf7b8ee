/*
 * Base for chatbot blocks that show interactions as radio answers. Subclasses call bindAnswer to
 * turn each Interaction into a button, and each button reports clicks to the shared listener.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import android.content.Context
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotBlockType
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotInteractionAdapter
import com.calberel.servicesmobiles.core.service.entity.Interaction

abstract class ChatbotContentBlock(
    val context: Context,
    val listener: ChatbotInteractionAdapter.OnItemClickListener,
    val label: String?,
    type: ChatbotBlockType
) :
    ChatbotBlock(type) {

    /**
     * Builds one answer button. A click passes this block and that button's own interaction to the
     * listener, so the receiver learns both which block was used and which answer was chosen.
     */
    protected fun bindAnswer(interaction: Interaction): ChatbotQuestionBlockItem {
        val chatbotQuestionBlockItem = ChatbotQuestionBlockItem(context, interaction)
        chatbotQuestionBlockItem.answerButton.setOnClickListener {
            listener.onItemClick(this, chatbotQuestionBlockItem.interaction)
        }
        return chatbotQuestionBlockItem
    }

    /**
     * Equality uses only label and type. So two blocks with a null label and the same type compare
     * equal, whatever their context, listener or answers.
     */
    override fun equals(other: Any?): Boolean {
        return (
            other is ChatbotContentBlock &&
                label == other.label &&
                type == other.type
            )
    }
}
