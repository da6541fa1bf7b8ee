/*
 * Builds the ordered list of blocks that the chatbot adapter shows. The first list begins with a
 * header and the conversational menu block. After that, each createBlocks call cuts the previous
 * list back to the depth of the chosen interaction. It may add the chosen answer, adds the first
 * follow-up question if one exists, and always ends with the shared footer.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.content.Context

import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotAnswerBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotConversationnalBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotFooterBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotHeaderBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotQuestionBlock
import com.calberel.servicesmobiles.core.service.entity.Interaction
import com.calberel.servicesmobiles.core.service.entity.Section

import java.util.Arrays

class ChatbotBlockManager(private val context: Context,
                          private val listener: ChatbotInteractionAdapter.OnItemClickListener) {

    /**
     * This one footer instance is added to every list built here. The footer in the old and new
     * lists is then the same object, so it compares equal when the adapter diffs them.
     */
    val chatbotFooter = ChatbotFooterBlock()

    fun initChatbotQuestionList(sections: List<Section>, clickedAnswerPosition: Int): List<ChatbotBlock> {
        // Header and menu sit at indices 0 and 1, which is why createBlocks keeps level + 2
        // entries.
        val interactionListWithHeaderAndConversationalBlocks = Arrays.asList(
                ChatbotHeaderBlock(),
                ChatbotConversationnalBlock(context, listener, sections, clickedAnswerPosition))
        return createAnswerAndNextQuestionBlocks(
                FirstConverstionalInteraction(sections[clickedAnswerPosition]),
                interactionListWithHeaderAndConversationalBlocks)
    }


    fun createAnswerAndNextQuestionBlocks(interactionAnswer: Interaction,
                                          oldAdapterList: List<ChatbotBlock>): List<ChatbotBlock> {
        return createBlocks(interactionAnswer, oldAdapterList, true)
    }

    fun createNextQuestionBlocksWithoutAnswer(interactionAnswer: Interaction,
                                              oldAdapterList: List<ChatbotBlock>): List<ChatbotBlock> {
        return createBlocks(interactionAnswer, oldAdapterList, false)
    }

    private fun createBlocks(interactionAnswer: Interaction,
                             oldAdapterList: List<ChatbotBlock>,
                             showAnswer: Boolean): List<ChatbotBlock> {
        // Keeps the header, the menu and one entry for each earlier level, and drops anything
        // deeper: level 0 keeps 2 entries, level 2 keeps 4. The copy is needed because subList is
        // a view and Arrays.asList is fixed-size. A list shorter than level + 2 throws
        // IndexOutOfBoundsException.
        val newAdapterList = oldAdapterList.subList(0, interactionAnswer.level().toInt() + 2)
                .toMutableList()
        // Only the first nested interaction becomes the next question. If there is none, the list
        // ends with the answer and the footer.
        val interactionQuestion = interactionAnswer.interactions()?.firstOrNull()

        if (showAnswer) {
            newAdapterList.add(ChatbotAnswerBlock(interactionAnswer.label()))
        }

        interactionQuestion?.let {
            newAdapterList.add(ChatbotQuestionBlock(
                    context,
                    listener,
                    it,
                    interactionQuestion.label()))
        }
        newAdapterList.add(chatbotFooter)

        return newAdapterList
    }

}
