/*
 * Builds an unlabelled conversational block. Each Section is wrapped as a
 * FirstConverstionalInteraction and turned into a radio button by bindAnswer. All the buttons go
 * into one RadioGroup, with one of them checked at the start.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotBlockType
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotInteractionAdapter
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.FirstConverstionalInteraction
import com.calberel.servicesmobiles.core.service.entity.Section

class ChatbotConversationnalBlock(
    context: Context,
    listener: ChatbotInteractionAdapter.OnItemClickListener,
    private val sections: List<Section>,
    private val selectedAnswerPosition: Int

) : ChatbotContentBlock(context, listener, null, ChatbotBlockType.CONVERSATIONNAL) {

    /**
     * Built during construction, after sections and selectedAnswerPosition have already been set
     * by the primary constructor.
     */
    var answers: RadioGroup = bind()

    private fun bind(): RadioGroup {
        val radioGroup = RadioGroup(context)
        sections.forEach { radioGroup.addView((bindAnswer(FirstConverstionalInteraction(it))).answerButton) }
        // selectedAnswerPosition must be a valid index into sections. With three sections, 0 to 2
        // work, while 3 returns a null child and the cast to RadioButton fails.
        val selectedButton = radioGroup.getChildAt(selectedAnswerPosition) as RadioButton
        selectedButton.isChecked = true
        return radioGroup
    }
}
