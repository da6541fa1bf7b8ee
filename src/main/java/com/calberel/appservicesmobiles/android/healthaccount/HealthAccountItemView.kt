/*
 * Displays one health account entry. It inflates its layout through data binding, adds the root as
 * its only child, and forwards a HealthAccountItemViewModel to the binding whenever setViewModel
 * is called. HealthAccountSection calls setViewModel once per bound row. The binding is released
 * on window detach.
 */
package com.calberel.appservicesmobiles.android.healthaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.ViewHealthAccountItemBinding
import com.calberel.appservicesmobiles.android.views.BaseItemView
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountItemViewModel

class HealthAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseItemView(context, attrs, defStyleAttr) {

    /**
     * Not attached during inflation, so the addView in init is the only attachment and the root is
     * not added twice.
     */
    private val binding: ViewHealthAccountItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_health_account_item, this, false)

    init {
        addView(binding.root)
    }

    fun setViewModel(viewModel: HealthAccountItemViewModel) {
        // Assigning the variable only schedules the update. The item holder in
        // HealthAccountSection flushes its own binding right after this call.
        binding.viewModel = viewModel
    }

    override fun onDetachedFromWindow() {
        binding.unbind()
        super.onDetachedFromWindow()
    }

}
