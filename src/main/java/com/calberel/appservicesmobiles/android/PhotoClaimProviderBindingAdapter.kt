/*
 * Connects a photo claim supplier view model to its custom view. The base component binding runs
 * first, then the whole view model is handed to the view.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.calberel.appservicesmobiles.android.views.PhotoClaimSupplierView
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSupplierViewModel

class PhotoClaimProviderBindingAdapter : ComponentBindingAdapter<PhotoClaimSupplierView, PhotoClaimSupplierViewModel> {
    override fun bind(view: PhotoClaimSupplierView, viewModel: PhotoClaimSupplierViewModel) {
        super.bind(view, viewModel)
        view.setViewModel(viewModel)
    }
}
