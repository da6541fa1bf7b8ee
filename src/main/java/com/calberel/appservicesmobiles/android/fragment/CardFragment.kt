/*
 * Hosts a CardSwiper with its page controller pinned to the bottom centre of the card layout, and
 * keeps it filled from CardController's card list. Dependencies are injected in onCreate, the view
 * and subscription are set up in onCreateView, and every onResume asks the controller to refresh
 * and logs a card view.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.appservicesmobiles.android.widget.CardSwiper
import com.calberel.servicesmobiles.core.analytics.Analytics
import com.calberel.servicesmobiles.core.controller.CardController

@ItchInjectable
class CardFragment : BaseFragment() {

    /**
     * Null until onCreateView runs, so scrollToCardIndex does nothing before then.
     */
    private var swiper: CardSwiper? = null

    lateinit var cardController: CardController
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onCreateView and onResume, which use cardController and analytics; this
        // class assigns those lateinit fields nowhere else.
        AndroidScope.get().inject(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        swiper = CardSwiper(context, baseActivity, Bundle())
        val cardSwiperController = CardSwiper.Controller(context)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Leaves a 10 px gap below the controller, since setMargins takes pixels.
        layoutParams.setMargins(0, 0, 0, 10)
        cardSwiperController.layoutParams = layoutParams
        swiper!!.setController(cardSwiperController)

        // Each new list is moved onto the UI thread before it reaches the swiper, so the view is
        // only touched there; the subscription is registered with destroySubscriptionManager.
        cardController.cardViewDataListObservable.observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(destroySubscriptionManager) { cardViewDataList -> swiper!!.setCards(cardViewDataList) }

        val view = inflater.inflate(R.layout.card, container, false)
        val layout = view.findViewById<RelativeLayout>(R.id.card_layout)
        layout.addView(swiper)
        layout.addView(cardSwiperController)
        return view
    }

    fun scrollToCardIndex(scrollIndex: Int) {
        swiper?.scrollToItem(scrollIndex)
    }

    override fun onResume() {
        super.onResume()
        cardController.refreshCards()
        analytics.logCard()
    }
}
