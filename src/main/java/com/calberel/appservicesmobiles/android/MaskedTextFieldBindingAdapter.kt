/*
 * Binds a masked text field view model to a MaskedEditText. The shared base binding runs first,
 * then the view model's mask becomes the view's input pattern.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.calberel.appservicesmobiles.android.views.MaskedEditText
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel

class MaskedTextFieldBindingAdapter : ComponentBindingAdapter<MaskedEditText, MaskedTextFieldViewModel> {
    override fun bind(view: MaskedEditText, viewModel: MaskedTextFieldViewModel) {
        super.bind(view, viewModel)
        view.pattern = viewModel.mask()
    }
}
