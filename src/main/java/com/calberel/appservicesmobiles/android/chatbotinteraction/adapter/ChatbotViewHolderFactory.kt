/*
 * Maps chatbot block types to RecyclerView view types, layouts and holder classes, so the adapter
 * only passes integers around. chatbotViewByType turns a block type into an int.
 * chatbotLayoutByType and createChatbotViewHolderByType inflate and wrap the matching layout.
 * bindChatbotViewHolderByType casts a recycled holder back to its class before binding. The three
 * int-keyed methods must agree on the same constants, giving each view type one layout, one holder
 * class and one cast.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.calberel.appservicesmobiles.android.R

import java.security.InvalidKeyException

class ChatbotViewHolderFactory(private val context: Context) {

    /**
     * View type ids; RecyclerView only needs them to be distinct within this adapter.
     */
    private var CONVERSATIONAL_VIEW_TYPE = 0
    private val INFORMATION_VIEW_TYPE = 1
    private val QUESTION_VIEW_TYPE = 2
    private val ANSWER_VIEW_TYPE = 3
    private val HEADER_VIEW_TYPE = 4
    private val FOOTER_VIEW_TYPE = 5


    fun createChatbotViewHolderByType(parent: ViewGroup, viewType: Int, recyclerViewParent: RecyclerView?): ChatbotViewHolder {
        val view = LayoutInflater.from(context).inflate(chatbotLayoutByType(viewType),
                parent, false)
        // Only the menu and footer layouts get a data binding, and the result is not kept; the
        // other layouts are used as plain views.
        when (viewType) {
            CONVERSATIONAL_VIEW_TYPE -> {
                DataBindingUtil.bind<ViewDataBinding>(view)
            }

            FOOTER_VIEW_TYPE -> {
                DataBindingUtil.bind<ViewDataBinding>(view)
            }
        }

        return when (viewType) {
            CONVERSATIONAL_VIEW_TYPE -> ConversationnalViewHolder(context, view, recyclerViewParent)
            QUESTION_VIEW_TYPE -> QuestionViewHolder(context, view, recyclerViewParent)
            // Information uses the same question layout and holder.
            INFORMATION_VIEW_TYPE -> QuestionViewHolder(context, view, recyclerViewParent)
            ANSWER_VIEW_TYPE -> AnswerViewHolder(context, view, recyclerViewParent)
            HEADER_VIEW_TYPE -> HeaderViewHolder(context, view, recyclerViewParent)
            FOOTER_VIEW_TYPE -> FooterViewHolder(context, view, recyclerViewParent)
            else -> throw IllegalStateException(InvalidKeyException().toString())
        }
    }

    fun chatbotLayoutByType(viewType: Int) =
            when (viewType) {
                CONVERSATIONAL_VIEW_TYPE -> R.layout.chatbot_menu_block
                QUESTION_VIEW_TYPE -> R.layout.chatbot_question_block
                INFORMATION_VIEW_TYPE -> R.layout.chatbot_question_block
                ANSWER_VIEW_TYPE -> R.layout.chatbot_answer_block
                HEADER_VIEW_TYPE -> R.layout.chatbot_header_block
                FOOTER_VIEW_TYPE -> R.layout.chatbot_footer_block
                else -> throw IllegalStateException(InvalidKeyException().toString())
            }


    /**
     * Throws ClassCastException if a holder made for one view type is bound as another, and
     * IllegalStateException for an unknown type.
     */
    fun bindChatbotViewHolderByType(viewHolder: RecyclerView.ViewHolder, viewType: Int) =
            when (viewType) {
                CONVERSATIONAL_VIEW_TYPE -> viewHolder as ConversationnalViewHolder
                QUESTION_VIEW_TYPE -> viewHolder as QuestionViewHolder
                INFORMATION_VIEW_TYPE -> viewHolder as QuestionViewHolder
                ANSWER_VIEW_TYPE -> viewHolder as AnswerViewHolder
                HEADER_VIEW_TYPE -> viewHolder as HeaderViewHolder
                FOOTER_VIEW_TYPE -> viewHolder as FooterViewHolder
                else -> throw IllegalStateException(InvalidKeyException().toString())

            }

    /**
     * The when covers every enum value, so it needs no else branch, and a new block type will not
     * compile until it is mapped here.
     */
    fun chatbotViewByType(
            type: ChatbotBlockType) = when (type) {
        ChatbotBlockType.CONVERSATIONNAL -> CONVERSATIONAL_VIEW_TYPE
        ChatbotBlockType.QUESTION -> QUESTION_VIEW_TYPE
        // INFORMATION blocks are shown with the question view type and holder.
        ChatbotBlockType.INFORMATION -> QUESTION_VIEW_TYPE
        ChatbotBlockType.ANSWER -> ANSWER_VIEW_TYPE
        ChatbotBlockType.HEADER -> HEADER_VIEW_TYPE
        ChatbotBlockType.FOOTER -> FOOTER_VIEW_TYPE
    }

}
