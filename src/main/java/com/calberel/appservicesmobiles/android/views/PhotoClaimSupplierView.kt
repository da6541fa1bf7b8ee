/*
 * Displays a photo claim supplier through data binding. The binding is inflated without being
 * attached and is added as a child in init. setViewModel supplies its data, and the binding is
 * unbound when the view leaves the window.
 */
package com.calberel.appservicesmobiles.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.ViewPhotoClaimProviderBinding
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSupplierViewModel

class PhotoClaimSupplierView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : BaseItemView(context, attributeSet, defStyleAttrs) {
    private val binding: ViewPhotoClaimProviderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_photo_claim_provider, this, false)

    init {
        addView(binding.root)
    }

    fun setViewModel(viewModel: PhotoClaimSupplierViewModel) {
        // Every binding expression in the layout reads from this view model.
        binding.viewModel = viewModel
    }

    override fun onDetachedFromWindow() {
        // Unbinding runs before the superclass detach so the binding stops driving this view.
        binding.unbind()
        super.onDetachedFromWindow()
    }
}
