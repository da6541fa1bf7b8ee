// Stand-in for the maker's SCRATCH framework (not served): binds a component view model to its view.
package com.dralanor.scratch.viewmodel.android;

import android.view.View;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

/**
 * Pushes a component's values into its view; by default its visibility.
 */
public interface ComponentBindingAdapter<V extends View, VM extends ComponentViewModel> {
    default void bind(V view, VM viewModel) {
        BindingAdapterPropertyAndroid.bindVisibility(view, Boolean.TRUE.equals(viewModel.isHidden()));
    }
}
