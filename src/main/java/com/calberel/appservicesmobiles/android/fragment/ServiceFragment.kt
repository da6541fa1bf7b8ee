/*
 * Shows a services screen built from fetched menus. Once the view exists, it combines the menus
 * stream with the authentication refresh state. Each time either one emits, it rebuilds the
 * traditional service sections and the chatbot block on the UI thread. While the refresh is
 * pending, only the progress view is visible; otherwise messages and chatbot are shown, and
 * services only when the traditional menu has sections. Message labels arrive through a separate
 * subscription. All subscriptions share one manager that is recreated for each view and cancelled
 * with it.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHCollectionUtils
import com.dralanor.scratch.core.event.SCRATCHObservable
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest
import com.dralanor.scratch.core.event.SCRATCHStateData
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.activity.ChatbotActivity
import com.calberel.appservicesmobiles.android.chatbotinteraction.ChatbotMenuBlock
import com.calberel.appservicesmobiles.android.databinding.ServicesBinding
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.appservicesmobiles.android.views.MessagesSectionView
import com.calberel.appservicesmobiles.android.views.ServiceDetail
import com.calberel.servicesmobiles.core.controller.AuthenticationController
import com.calberel.servicesmobiles.core.service.MenusService
import com.calberel.servicesmobiles.core.service.ServicesNavigationDelegate
import com.calberel.servicesmobiles.core.service.ServicesViewModel
import com.calberel.servicesmobiles.core.service.entity.Menu
import com.calberel.servicesmobiles.core.service.entity.Menus
import com.calberel.servicesmobiles.core.viewmodel.messagesection.MessageSectionViewModel
import com.calberel.servicesmobiles.core.viewmodel.messagesection.MessageSectionViewModelMeta

@ItchInjectable
class ServiceFragment : BaseFragment() {

    /**
     * Filled by the AndroidScope injection in onCreate; onViewCreated and later callbacks expect
     * it to be set.
     */
    lateinit var servicesViewModel: ServicesViewModel
    lateinit var messageSectionViewModel: MessageSectionViewModel
    lateinit var menusService: MenusService
    lateinit var authenticationController: AuthenticationController
    /**
     * Set only between onCreateView and onDestroyView; every access uses safe calls, so callbacks
     * that run after the view is gone change nothing.
     */
    private var binding: ServicesBinding? = null
    /**
     * Last non-null menus received; the chatbot click listener reads it to pass the conversational
     * sections on.
     */
    var menus: Menus? = null
    /**
     * Recreated on every menus emission and cleared in onDestroyView; onResume uses it to unselect
     * items.
     */
    var chatbotMenuBlock: ChatbotMenuBlock? = null

    /**
     * Holds the menus, refresh-state and message-label subscriptions for the current view only.
     */
    private var menusSubscriptionManager = SCRATCHSubscriptionManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.services,
            container,
            false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel any manager left from an earlier view, then start a fresh one registered with the
        // base class destroy manager, so a recreated view never runs the old handlers twice.
        menusSubscriptionManager.cancel()
        menusSubscriptionManager = SCRATCHSubscriptionManager()
        destroySubscriptionManager.add(menusSubscriptionManager)

        servicesViewModel.setNavigationDelegate(servicesNavigationDelegate())
        binding?.announcementViewModel = servicesViewModel.announcement

        setupMessageMenu()

        val combineLatestBuilder = SCRATCHObservableCombineLatest.Builder()
        val menuObservable: SCRATCHObservableCombineLatest.TypedValue<Menus?> =
            combineLatestBuilder.addObservable(menusService.menusObservable())
        val refreshMellonState: SCRATCHObservableCombineLatest.TypedValue<SCRATCHStateData<*>> =
            combineLatestBuilder.addObservable(authenticationController.refreshMellonStateObservable as SCRATCHObservable<SCRATCHStateData<*>>?)

        // Emits the latest pair whenever either stream changes; delivery is moved to the UI thread
        // because the handler edits views.
        combineLatestBuilder
            .build()
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(menusSubscriptionManager) {
                val menu = menuObservable.getFromArray(it)
                val menusRefreshingState = refreshMellonState.getFromArray(it)

                // Clearing first keeps repeated emissions from stacking duplicate sections or
                // chatbot blocks; a null menus value leaves both containers empty.
                cleanupViews()
                onMenusFetchEvent(menu)
                // Example: null menus, or a traditional menu whose sections are null or empty,
                // keeps emptyMenus true, so the services section stays hidden after refresh ends.
                var emptyMenus = true
                if (menu != null) {
                    emptyMenus = SCRATCHCollectionUtils.isNullOrEmpty(menu.traditionnalMenu()?.sections())
                }

                // Pending refresh shows only the progress view; once it settles, messages and
                // chatbot appear, and services only if it has content.
                binding?.progressDialog?.visibility = if (menusRefreshingState.isPending) View.VISIBLE else View.GONE
                binding?.messagesSection?.visibility = if (menusRefreshingState.isPending) View.GONE else View.VISIBLE
                binding?.servicesSection?.visibility = if (menusRefreshingState.isPending || emptyMenus) View.GONE else View.VISIBLE
                binding?.chatbotService?.visibility = if (menusRefreshingState.isPending) View.GONE else View.VISIBLE
            }
    }

    private fun cleanupViews() {
        binding?.servicesContentLayout?.removeAllViews()
        binding?.chatbotService?.removeAllViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the chatbot block and the binding so no views are kept after the view is
        // destroyed.
        chatbotMenuBlock?.removeAllViews()
        chatbotMenuBlock = null

        binding?.unbind()
        binding = null

        // isInitialized avoids an exception if the view is destroyed before injection set these
        // fields.
        if (this::servicesViewModel.isInitialized) {
            servicesViewModel.cancel()
        }
        if (this::messageSectionViewModel.isInitialized) {
            messageSectionViewModel.cancel()
        }
        menusSubscriptionManager.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Clears the selection left by the click that opened the chat screen.
        chatbotMenuBlock?.chatbotMenuItems?.forEach {
            it.isSelected = false
        }
    }

    private fun onMenusFetchEvent(menus: Menus?) {
        // A null value is ignored, so the menus field keeps its previous content.
        menus?.let {
            this.menus = it
            setupTraditionalMenu(it.traditionnalMenu())
            setupChatbotService(it.conversationnalMenu())
        }
    }

    private fun setupMessageMenu() {
        messageSectionViewModel.observeOne(MessageSectionViewModelMeta.messageLabels)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(menusSubscriptionManager) { messageLabels ->
                // The labels are unset (null) until the menus have been fetched once.
                if (!messageLabels.isNullOrEmpty()) {
                    // Skipped while detached, since the new view needs the activity as its
                    // context.
                    val activity = activity ?: return@subscribe
                    // Removing first leaves exactly one messages view after each label update.
                    binding?.messagesSection?.removeAllViews()
                    binding?.messagesSection?.addView(MessagesSectionView(activity, messageLabels))
                }
            }
    }

    private fun setupTraditionalMenu(menu: Menu?) {
        val activity = activity ?: return
        menu?.sections()?.forEach { section ->
            binding?.servicesContentLayout?.addView(ServiceDetail(activity, section))
        }
    }

    private fun setupChatbotService(menu: Menu?) {
        val activity = activity ?: return
        if(menu != null) {
            // Replaces the previous block, which cleanupViews already removed from the container.
            chatbotMenuBlock = ChatbotMenuBlock(activity, menu.sections(), onMenuItemClick())
            binding?.chatbotService?.addView(chatbotMenuBlock)
        }
    }

    private fun onMenuItemClick(): ChatbotMenuBlock.OnItemClickListener {
        return object : ChatbotMenuBlock.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val activity = activity as Context
                val intent = Intent(activity, ChatbotActivity::class.java)
                // Sends the whole conversational section list as an ArrayList extra, or an empty
                // one when no menus were received, together with the tapped position.
                intent.putExtra(ChatbotActivity.CHATBOT_INTERACTION_INTENT, ArrayList(menus?.conversationnalMenu()?.sections() ?: listOf()))
                intent.putExtra(ChatbotActivity.CLICKED_ITEM_POSITION_ITENT, position)

                // Started from the host activity with request code 1, so any result is delivered
                // to the activity, not to this fragment.
                requireActivity().startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Opens the URL handed over by the view model in any app that handles ACTION_VIEW, as a new
     * task.
     */
    private fun servicesNavigationDelegate(): ServicesNavigationDelegate = ServicesNavigationDelegate { url ->
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
