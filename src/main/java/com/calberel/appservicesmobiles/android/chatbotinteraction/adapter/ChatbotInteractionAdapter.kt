/*
 * Feeds chatbot blocks to a RecyclerView and hands view types, layouts and holder casts to
 * ChatbotViewHolderFactory. Each block's type becomes a view type, and the factory inflates the
 * matching holder. On bind, the holder is cast back to its class before its bind runs.
 * setNewChatbotBlockList replaces the whole list, diffs old against new and dispatches only the
 * differences. The parent RecyclerView is stored on attach and passed to each holder so it can
 * scroll once its animation ends.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock
import com.calberel.servicesmobiles.core.service.entity.Interaction

class ChatbotInteractionAdapter(context: Context, chatbotBlockList : List<ChatbotBlock>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var chatbotViewHolderFactory = ChatbotViewHolderFactory(context)

    /**
     * Null until the adapter is attached; each holder gets whatever value this has when it is
     * created.
     */
    private var recyclerViewParent: RecyclerView? = null

    var chatbotBlockList = chatbotBlockList.toMutableList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewParent = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatbotViewHolder =
            chatbotViewHolderFactory.createChatbotViewHolderByType(parent, viewType, recyclerViewParent)

    override fun getItemCount(): Int = chatbotBlockList.size

    override fun getItemViewType(position: Int): Int =
            chatbotViewHolderFactory.chatbotViewByType(chatbotBlockList[position].type)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The factory cast confirms that the holder's class matches the view type before bind is
        // called.
        chatbotViewHolderFactory.bindChatbotViewHolderByType(holder, getItemViewType(position))
                .bind(chatbotBlockList[position])
    }


    fun setNewChatbotBlockList(newChatbotBlockList: List<ChatbotBlock>) {
        // Kept before the reassignment so the diff callback can still read the previous contents.
        val oldList = chatbotBlockList
        chatbotBlockList = newChatbotBlockList.toMutableList()

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newChatbotBlockList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Equal items are treated as having unchanged contents, so the diff dispatches no
                // change for them.
                return areItemsTheSame(oldItemPosition, newItemPosition)
            }

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newChatbotBlockList.size
        })
        diffResult.dispatchUpdatesTo(this)

    }


    /**
     * Interface listener for clicking on chatbot answer
     * to be used in list of chatbot adapter
     */
    interface OnItemClickListener {

        /**
         * Route arguments :
         * interaction : @Interaction Object containing the choosen answer and it's depth level in nested questioning
         * item : @ChatbotBlock the clicked chatbot block
         */
        fun onItemClick(item: ChatbotBlock, interaction: Interaction)
    }
}
