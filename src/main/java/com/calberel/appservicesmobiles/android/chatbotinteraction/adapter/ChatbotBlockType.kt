/*
 * Names each kind of chatbot block; the factory maps each to a view type.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

enum class ChatbotBlockType(val type: String) {

    CONVERSATIONNAL("CONVERSATIONNAL"),
    INFORMATION("INFORMATION"),
    QUESTION("QUESTION"),
    ANSWER("ANSWER"),
    HEADER("HEADER"),
    FOOTER("FOOTER")
}
