/*
 * Shows a chatbot conversation in a RecyclerView built from the Section list passed in the intent,
 * and reacts to each answer tap. Taps go from ChatbotBlockManager's listener into
 * onChatbotItemClick, which either appends the next answer and question blocks to the adapter or
 * passes the chosen interaction to InteractionHandler. Before passing it on, handleInteraction
 * decides whether to close the screen or keep it open and reset the last question. The injected
 * fields must be filled in onCreate before analytics or the adapter are used.
 */
package com.calberel.appservicesmobiles.android.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHCollectionUtils
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotQuestionBlock
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotBlockManager
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.ChatbotInteractionAdapter
import com.calberel.appservicesmobiles.android.chatbotinteraction.adapter.SmoothScrollLayoutManager
import com.calberel.appservicesmobiles.android.internal.BaseActivity
import com.calberel.servicesmobiles.core.analytics.Analytics
import com.calberel.servicesmobiles.core.controller.InteractionHandler
import com.calberel.servicesmobiles.core.service.entity.Interaction
import com.calberel.servicesmobiles.core.service.entity.InteractionType
import com.calberel.servicesmobiles.core.service.entity.Section

@ItchInjectable
class ChatbotActivity : BaseActivity() {

    lateinit var interactionHandler: InteractionHandler

    lateinit var sections: ArrayList<Section>

    lateinit var adapter: ChatbotInteractionAdapter

    lateinit var connectivityService: SCRATCHConnectivityService

    lateinit var analytics: Analytics

    /**
     * Built when the activity is constructed, before onCreate, and sends every block tap to
     * onChatbotItemClick.
     */
    private val chatbotBlockManager = ChatbotBlockManager(this, object : ChatbotInteractionAdapter.OnItemClickListener {
        override fun onItemClick(item: ChatbotBlock, interaction: Interaction) {
            onChatbotItemClick(item, interaction)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields, so it must run before analytics.logChatStart() and any use of
        // the handler or connectivity service.
        AndroidScope.get().inject(this)
        setContentView(R.layout.chatbot_interaction)
        analytics.logChatStart()
        // Unchecked cast, so the extra must be an ArrayList of Section, and a missing extra makes
        // the cast fail.
        sections = intent.getSerializableExtra(CHATBOT_INTERACTION_INTENT) as ArrayList<Section>
        // Falls back to position 0 when the caller sent no clicked position.
        setUpRecyclerView(intent.getIntExtra(CLICKED_ITEM_POSITION_ITENT, 0))
    }

    private fun setUpRecyclerView(clickedAnswerPosition: Int) {
        val context = this
        findViewById<RecyclerView>(R.id.chatbot_recycler_view).layoutManager = SmoothScrollLayoutManager(context)
        adapter = ChatbotInteractionAdapter(context, chatbotBlockManager.initChatbotQuestionList(sections, clickedAnswerPosition))
        findViewById<RecyclerView>(R.id.chatbot_recycler_view).adapter = adapter

        // Scroll to the newly inserted blocks when they follow the conversational block
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only insertions that start at the conversational block scroll. For example, 3
                // blocks inserted at position 2 occupy 2 to 4, and itemCount + 1 = 4 is the last
                // of them.
                if (positionStart == CONVERSATIONAL_BLOCK_POSITION) {
                    findViewById<RecyclerView>(R.id.chatbot_recycler_view).smoothScrollToPosition(itemCount + 1)
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen scrolls back to the conversational
        // block.
        findViewById<RecyclerView>(R.id.chatbot_recycler_view).smoothScrollToPosition(CONVERSATIONAL_BLOCK_POSITION)
    }

    override fun startContextualProgressDialog() {
        runOnUiThread {
            findViewById<CardView>(R.id.progress_dialog)?.visibility = View.VISIBLE
        }
    }

    override fun stopContextualProgressDialog() {
        runOnUiThread {
            findViewById<CardView>(R.id.progress_dialog)?.visibility = View.GONE
        }
    }

    private fun onChatbotItemClick(
        item: ChatbotBlock,
        interactionAnswer: Interaction
    ) {
        analytics.logChatSelection()
        interactionHandler.cancelAuditsSubscriptionManager()
        stopContextualProgressDialog()
        // An answer with no children is treated as a final action and handled directly.
        if (SCRATCHCollectionUtils.isNullOrEmpty(interactionAnswer.interactions())) {
            handleInteraction(item, interactionAnswer)
        } else {
            if (isOnlyChildInteractionOfTypeInformation(interactionAnswer)) {
                // A single childless child whose type is anything but INFORMATION is handled in
                // place of the answer, with no extra question step.
                handleInteraction(item, interactionAnswer.interactions()!![0] as Interaction)
            } else {
                setNewChatbotBlocks(
                    chatbotBlockManager.createAnswerAndNextQuestionBlocks(
                        interactionAnswer,
                        adapter.chatbotBlockList
                    )
                )
            }
        }
    }

    /**
     * True only when there is exactly one child, that child has no children, and its type is not
     * INFORMATION.
     */
    private fun isOnlyChildInteractionOfTypeInformation(interactionAnswer: Interaction) =
        interactionAnswer.interactions()!!.size == 1
        && SCRATCHCollectionUtils.isNullOrEmpty((interactionAnswer.interactions()!![0] as Interaction).interactions())
        && (interactionAnswer.interactions()!![0] as Interaction).type() != InteractionType.INFORMATION

    private fun setNewChatbotBlocks(chatbotBlocks: List<ChatbotBlock>) {
        adapter.setNewChatbotBlockList(chatbotBlocks)
    }

    private fun handleInteraction(item: com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock, interaction: Interaction?) {
        analytics.logChatSuccess(interaction)
        // The screen closes only when all four checks pass. Otherwise it stays open and the last
        // block is rebuilt so the user can choose again. The handler runs in both cases, because
        // finish() does not stop this method.
        if (!isClaimAction(interaction)
            && !interactionHandler.isAnActionSheetInteraction(interaction)
            && !isPhoneInteractionAndDoesntHaveSystemFeature(interaction)
            && connectivityService.connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET
        ) {
            finish()
        } else {
            interaction?.let {
                refreshLastBlock(item, interaction)
            }
        }
        interactionHandler.handle(interaction)
    }

    /**
     * Clearing the radio check lets the same answer be tapped again. The block list is then
     * rebuilt with the next question but no answer block.
     */
    private fun refreshLastBlock(item: com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotBlock, interaction: Interaction) {
        if (item is ChatbotQuestionBlock) {
            item.answers?.clearCheck()
        }
        setNewChatbotBlocks(
            chatbotBlockManager.createNextQuestionBlocksWithoutAnswer(
                interaction,
                adapter.chatbotBlockList
            )
        )
    }

    private fun isPhoneInteractionAndDoesntHaveSystemFeature(interaction: Interaction?): Boolean {
        interaction ?: return false
        // For example, a device without the telephony feature keeps the chatbot open for
        // phone-number interactions.
        return interaction.type() == InteractionType.PHONE_NUMBER && !packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    private fun isClaimAction(interaction: Interaction?) =
        interaction?.type() == InteractionType.NATIVE_LINK && interaction?.actionData()?.actionId() == "GIMakeAClaim"

    companion object {
        val CHATBOT_INTERACTION_INTENT = "chatbot_interaction"
        val CLICKED_ITEM_POSITION_ITENT = "clicked_item_position"
        /**
         * The same index drives the scroll in onStart and the insertion check in the adapter
         * observer.
         */
        val CONVERSATIONAL_BLOCK_POSITION = 2
    }
}
