// Stand-in for the maker's SCRATCH framework (not served): a kept view model following a lifecycle.
package com.dralanor.scratch.viewmodel.android.factory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * A {@link ViewModelWrapper} that attaches its view model while the lifecycle is started and
 * detaches it when stopped.
 */
public class LifecycleAwareViewModelWrapper extends ViewModelWrapper {
    private Lifecycle lifecycle;
    private final LifecycleEventObserver observer = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                viewModel().attach();
            } else if (event == Lifecycle.Event.ON_STOP) {
                viewModel().detach();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    public LifecycleAwareViewModelWrapper(ViewModel viewModel, Lifecycle lifecycle) {
        super(viewModel);
        observeLifecycle(lifecycle);
    }

    /**
     * Follows the given lifecycle instead of the previous one.
     */
    public void observeLifecycle(Lifecycle lifecycle) {
        if (this.lifecycle == lifecycle) {
            return;
        }
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(observer);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(observer);
    }

    @Override
    protected void onCleared() {
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
            lifecycle = null;
        }
        super.onCleared();
    }
}
