/*
 * Declares the answer block, a ChatbotBlock of ANSWER type holding a label.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotBlockType

class ChatbotAnswerBlock(
    val label: String
) :
    ChatbotBlock(
        ChatbotBlockType.ANSWER
    )
