/*
 * Wraps one Interaction as a standalone radio button whose text is the interaction's label, laid
 * out to fill the group's width.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.service.entity.Interaction

class ChatbotQuestionBlockItem(context: Context, val interaction: Interaction) {
    var answerButton: RadioButton
    var answerText: String

    init {
        // Inflated without a parent, so the XML root supplies no layout params; they are set just
        // below instead.
        answerButton = View.inflate(context, R.layout.chatbot_question_block_item, null) as RadioButton
        answerText = interaction.label()
        answerButton.layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Margin values in LayoutParams are raw pixels, not scaled for screen density.
            bottomMargin = 35
        }
        answerButton.text = answerText
    }
}
