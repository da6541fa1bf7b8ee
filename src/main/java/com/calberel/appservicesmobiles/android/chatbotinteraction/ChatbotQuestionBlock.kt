/*
 * Question block that holds a label. When the interaction has sub-interactions, it also holds one
 * radio button per sub-interaction, each built through bindAnswer.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import android.content.Context
import android.widget.RadioGroup
import com.dralanor.scratch.core.SCRATCHCollectionUtils
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotBlockType
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotInteractionAdapter
import com.calberel.servicesmobiles.core.service.entity.Interaction

class ChatbotQuestionBlock(
    context: Context,
    listener: ChatbotInteractionAdapter.OnItemClickListener,
    private val interaction: Interaction,
    label: String
) :
    ChatbotContentBlock(
        context,
        listener,
        label,
        ChatbotBlockType.QUESTION
    ) {

    /**
     * Null when the isNullOrEmpty check finds no sub-interactions, so callers must handle a
     * question that has no answer group.
     */
    var answers: RadioGroup? = bind()

    private fun bind(): RadioGroup? {
        return if (!SCRATCHCollectionUtils.isNullOrEmpty(interaction.interactions())) {
            RadioGroup(context).apply {
                // The safe call only guards this second interactions() lookup; the check above has
                // already decided whether a group is built.
                interaction.interactions()?.forEach {
                    addView(bindAnswer(it).answerButton)
                }
            }
        } else {
            null
        }
    }
}
