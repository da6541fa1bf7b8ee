// Stand-in for the maker's SCRATCH framework (not served): keeps a view model in an Android ViewModelStore.
package com.dralanor.scratch.viewmodel.android.factory;

import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * An Android ViewModel holding a SCRATCH view model, so it outlives configuration changes; the
 * view model is cancelled when its store is cleared.
 */
public class ViewModelWrapper extends androidx.lifecycle.ViewModel {
    private final ViewModel viewModel;

    public ViewModelWrapper(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ViewModel viewModel() {
        return viewModel;
    }

    @Override
    protected void onCleared() {
        viewModel.cancel();
    }
}
