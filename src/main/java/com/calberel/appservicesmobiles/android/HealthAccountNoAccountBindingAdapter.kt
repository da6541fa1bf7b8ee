/*
 * Binds a HealthAccountNoAccountView to its NoHealthAccountViewModel. It runs the base
 * ComponentBindingAdapter binding first, then gives the view model to the view itself.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountNoAccountView
import com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel

class HealthAccountNoAccountBindingAdapter : ComponentBindingAdapter<HealthAccountNoAccountView, NoHealthAccountViewModel> {

    override fun bind(view: HealthAccountNoAccountView, viewModel: NoHealthAccountViewModel) {
        super.bind(view, viewModel)
        view.setViewModel(viewModel)
    }
}
