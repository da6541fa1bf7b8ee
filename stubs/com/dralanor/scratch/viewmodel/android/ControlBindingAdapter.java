// Stand-in for the maker's SCRATCH framework (not served): binds a control view model to its view.
package com.dralanor.scratch.viewmodel.android;

import android.view.View;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;

/**
 * Pushes a control's values into its view; by default its visibility and whether it is enabled
 * (it is unless the view model says otherwise).
 */
public interface ControlBindingAdapter<V extends View, VM extends ControlViewModel> extends ComponentBindingAdapter<V, VM> {
    @Override
    default void bind(V view, VM viewModel) {
        ComponentBindingAdapter.super.bind(view, viewModel);
        boolean isEnabled = !Boolean.FALSE.equals(viewModel.isEnabled());
        if (view.isEnabled() != isEnabled) {
            view.setEnabled(isEnabled);
        }
    }
}
