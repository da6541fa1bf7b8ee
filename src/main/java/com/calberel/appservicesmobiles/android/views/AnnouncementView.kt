/*
 * Shows one announcement by inflating its data-bound layout into this item view and binding an
 * AnnouncementViewModel to it. On detach it unbinds the layout before the base class cancels its
 * subscriptions.
 */
package com.calberel.appservicesmobiles.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.AnnouncementBinding
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel

class AnnouncementView : BaseItemView {
    private lateinit var binding: AnnouncementBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The binding is created here, so setViewModel() can be called as soon as the view is
     * constructed.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
            // The layout is inflated without attaching it, then added explicitly as the only
            // child.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.announcement, this, false)
            addView(binding.root)
    }

    fun setViewModel(viewModel: AnnouncementViewModel) {
        binding.viewModel = viewModel
    }

    override fun onDetachedFromWindow() {
        // The unbind comes before super, so the base class's subscription cleanup runs afterwards.
        binding.unbind()
        super.onDetachedFromWindow()
    }
}
