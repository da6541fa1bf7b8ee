// Stand-in for the maker's SCRATCH framework (not served): creates view models by their type.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * Creates the view model of a given type, optionally from some data.
 */
public interface ViewModelComponentFactory {
    <VM extends ViewModel> VM create(Class<VM> viewModelClass);

    <VM extends ViewModel, C> VM create(Class<VM> viewModelClass, C data);
}
