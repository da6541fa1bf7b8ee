/*
 * Android ViewModelProvider factory that builds a ViewModel through a ViewModelComponentFactory
 * and returns it inside a wrapper the provider can store.
 */
package com.dralanor.scratch.viewmodel.android.factory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory

class WrapperViewModelComponentFactory<VM : ViewModel, C>(
    private val viewModelFactory: ViewModelComponentFactory,
    private val viewModelClass: Class<VM>,
    private val lifecycle: Lifecycle?,
    private val data: C? = null
) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Non-null data selects the create overload that takes data; null, the default, uses the
        // other.
        val viewModel = if (data != null) {
            viewModelFactory.create(viewModelClass, data)
        } else {
            viewModelFactory.create(viewModelClass)
        }

        // modelClass is ignored, so the cast to T holds only when the caller requests the matching
        // wrapper class, as doCreate does.
        return when (val lifecycle = this@WrapperViewModelComponentFactory.lifecycle) {
            null -> ViewModelWrapper(viewModel)
            else -> LifecycleAwareViewModelWrapper(viewModel, lifecycle)
        } as T
    }
}
