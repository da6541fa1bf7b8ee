/*
 * Base class whose mutable type field tags which kind of chatbot block an instance is.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction

import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotBlockType

abstract class ChatbotBlock(var type: ChatbotBlockType)
