/*
 * Shows a car card as a full-screen dialog bound to a CarCardViewModel, with buttons to flip the
 * card and to share it through CardSharer. display() is the entry point and puts the dialog on the
 * back stack. Both collaborators live only in constructor fields, so an instance rebuilt by the
 * system has neither and closes in onCreate.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.FragmentCarCardBinding
import com.calberel.appservicesmobiles.android.widget.CardFlipAnimation
import com.calberel.appservicesmobiles.android.widget.CardSharer
import com.calberel.appservicesmobiles.android.widget.outline.CircularOutlineImageView
import com.calberel.servicesmobiles.core.card.entity.CardType
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel

class CarCardDialogFragment(
        private val viewModel: CarCardViewModel?,
        private val cardSharer: CardSharer?
) : DialogFragment(), View.OnClickListener {

    /**
     * The fragment manager makes the card again with this (screen turned, process reclaimed); it
     * then has no view model and closes.
     */
    constructor() : this(null, null)

    /**
     * Set in onCreateView; the click listeners read it later, so they only run once it has been
     * initialized.
     */
    private lateinit var carCardBinding: FragmentCarCardBinding

    private val cardFlipAnimation = CardFlipAnimation.newInstance()

    /**
     * True while the front face shows; it starts on the front and is toggled right after each call
     * to applyRotation.
     */
    private var isFrontView = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CardFragment)
        if (viewModel == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        carCardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_card, container, false)
        carCardBinding.viewModel = viewModel
        carCardBinding.dismissButton.setOnClickListener(this)
        carCardBinding.dismissButtonFrame.setOnClickListener(this)
        setActionButtons()
        return carCardBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; MATCH_PARENT in both
        // directions makes the card fill the screen instead of the default dialog size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.CardFragment_Slide)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            dismiss()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both the dismiss button and its surrounding frame route here, so either one closes the card.
     */
    override fun onClick(v: View?) {
        dismiss()
    }

    private fun setActionButtons() {
        val cardItemFront = carCardBinding.card.cardItemFront
        val cardItemBack = carCardBinding.card.cardBackLayout.cardItemBack
        val cardItemWrapper = carCardBinding.card.cardItemWrapper
        val cardActionsLayout = carCardBinding.card.cardActionsLayout

        val flipCardButton: CircularOutlineImageView? = carCardBinding.card
                .cardActionsLayout.findViewById(R.id.card_actions_flip)
        // Hides the action buttons while the card turns; the same layout is also handed to
        // applyRotation along with both faces.
        flipCardButton?.setOnClickListener {
            carCardBinding.card.cardActionsLayout.visibility = View.INVISIBLE
            // Rotate one way when showing the back, the other way when returning to the front
            val fromRotation: Float
            val toRotation: Float
            if (isFrontView) {
                fromRotation = 0f
                toRotation = -90f
            } else {
                fromRotation = 0f
                toRotation = 90f
            }
            // Example: from the front the call gets 0 to -90 with isFrontView true and 300L, and
            // the flag then becomes false, so the next tap uses 0 to 90 with false.
            cardFlipAnimation.applyRotation(fromRotation, toRotation, cardItemFront, cardItemBack, cardActionsLayout,
                    isFrontView, 300L)
            isFrontView = !isFrontView
        }

        val shareCardButton: CircularOutlineImageView? = carCardBinding.card
                .cardActionsLayout.findViewById(R.id.card_actions_share)
        shareCardButton?.setOnClickListener {
            // Runs only while the fragment has a context; the actions are hidden just around
            // shareCard so they are out of view while cardItemWrapper is shared, then shown again.
            context?.let {
                carCardBinding.card.cardActionsLayout.visibility = View.INVISIBLE
                cardSharer?.shareCard(it, CardType.CAR, cardItemWrapper, true)
                carCardBinding.card.cardActionsLayout.visibility = View.VISIBLE
            }
        }
        carCardBinding.card.cardActionsLayout.visibility = View.VISIBLE
    }

    companion object {

        const val TAG = "CardDialogFragment"

        @JvmStatic
        fun display(fragmentManager: FragmentManager, viewModel: CarCardViewModel, cardSharer: CardSharer) {
            val ft = fragmentManager.beginTransaction()
            ft.addToBackStack(null)

            val carCardDialogFragment = CarCardDialogFragment(viewModel, cardSharer)
            carCardDialogFragment.show(ft, TAG)
        }
    }
}
