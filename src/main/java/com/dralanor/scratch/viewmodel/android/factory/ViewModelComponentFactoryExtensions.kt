/*
 * Extension functions get a ViewModel of the reified type VM from an Android ViewModelProvider
 * scoped to an activity or fragment, with or without constructor data. Each overload builds a
 * WrapperViewModelComponentFactory from the receiver, VM's class and either the host's lifecycle
 * or null. It then passes the provider to doCreate, which fetches the stored wrapper and unwraps
 * VM. The lifecycle choice must agree on both sides, because it decides which wrapper class is
 * built and which one is requested.
 */
package com.dralanor.scratch.viewmodel.android.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory

inline fun <reified VM : ViewModel, C> ViewModelComponentFactory.create(
    data: C,
    activity: FragmentActivity,
    bindToLifecycle: Boolean = true
): VM {
    // When bindToLifecycle is false the lifecycle is null, so both the factory and doCreate use
    // the plain ViewModelWrapper path.
    val lifecycle = if (bindToLifecycle) activity.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(
        activity,
        WrapperViewModelComponentFactory(this, VM::class.java, lifecycle, data)
    )
    return doCreate(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel> ViewModelComponentFactory.create(
    activity: FragmentActivity,
    bindToLifecycle: Boolean = true
): VM {
    val lifecycle = if (bindToLifecycle) activity.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(
        activity,
        WrapperViewModelComponentFactory<VM, Any>(this, VM::class.java, lifecycle)
    )
    return doCreate(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel, C> ViewModelComponentFactory.create(
    data: C,
    fragment: Fragment,
    bindToLifecycle: Boolean = true
): VM {
    val lifecycle = if (bindToLifecycle) fragment.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(
        fragment,
        WrapperViewModelComponentFactory(this, VM::class.java, lifecycle, data)
    )
    return doCreate(viewModelProvider, lifecycle)
}

inline fun <reified VM : ViewModel> ViewModelComponentFactory.create(
    fragment: Fragment,
    bindToLifecycle: Boolean = true
): VM {
    val lifecycle = if (bindToLifecycle) fragment.lifecycle else null
    val viewModelProvider = ViewModelProviders.of(
        fragment,
        WrapperViewModelComponentFactory<VM, Any>(this, VM::class.java, lifecycle)
    )
    return doCreate(viewModelProvider, lifecycle)
}

/**
 * The wrapper is keyed by VM's canonical name, so repeated calls for one VM type on the same host
 * share one stored wrapper. observeLifecycle runs on every lookup, not only the first.
 */
inline fun <reified VM : ViewModel> doCreate(viewModelProvider: ViewModelProvider, lifecycle: Lifecycle?): VM {
    return when (lifecycle) {
        null -> viewModelProvider.get(VM::class.java.canonicalName ?: "", ViewModelWrapper::class.java).viewModel()
        else -> viewModelProvider.get(VM::class.java.canonicalName ?: "", LifecycleAwareViewModelWrapper::class.java)
            .apply { observeLifecycle(lifecycle) }
            .viewModel()
    } as VM
}
