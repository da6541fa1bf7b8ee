package com.calberel.appservicesmobiles.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.PopupFragmentBinding
import com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModel

/**
 * The view model comes in through the constructor rather than the arguments bundle, so a popup
 * that the fragment manager makes again (screen turned, process reclaimed) has none and closes.
 */
class PopupFragment(val popupViewModel: PopupViewModel?): DialogFragment() {
	constructor() : this(null)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle must run before the dialog is created, so it is called here rather than in
		// onCreateView.
		setStyle(STYLE_NO_TITLE, R.style.PopupDialogStyle)
		if (popupViewModel == null) dismiss()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = DataBindingUtil.inflate<PopupFragmentBinding>(inflater, R.layout.popup_fragment, container, false).apply {
		// Binds the constructor-supplied view model to the inflated layout.
		viewModel = popupViewModel
	}.root
}
