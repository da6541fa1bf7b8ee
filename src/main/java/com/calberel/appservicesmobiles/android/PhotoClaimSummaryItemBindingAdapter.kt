/*
 * Binds one photo claim summary answer to its item view. The base component binding runs first,
 * then the view model is passed to the view through setViewModel.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel

class PhotoClaimSummaryItemBindingAdapter : ComponentBindingAdapter<PhotoClaimSummaryItemView, PhotoClaimSummaryAnswerViewModel> {
    override fun bind(view: PhotoClaimSummaryItemView, viewModel: PhotoClaimSummaryAnswerViewModel) {
        super.bind(view, viewModel)
        view.setViewModel(viewModel)
    }
}
