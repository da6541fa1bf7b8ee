/*
 * Hooks a section header view model to the SectionHeader view, calling the base component binding
 * before passing the view model to the view.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.calberel.appservicesmobiles.android.views.SectionHeader
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel

class SectionHeaderBindingAdapter : ComponentBindingAdapter<SectionHeader, SectionHeaderViewModel> {
    override fun bind(view: SectionHeader, viewModel: SectionHeaderViewModel) {
        super.bind(view, viewModel)

        view.setViewModel(viewModel)
    }
}
