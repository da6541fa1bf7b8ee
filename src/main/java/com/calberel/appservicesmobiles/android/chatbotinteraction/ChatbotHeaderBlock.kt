/*
 * Marker block of HEADER type; it carries no data beyond its type.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotBlockType

class ChatbotHeaderBlock :
    ChatbotBlock(
        ChatbotBlockType.HEADER
    )
