// Stand-in for the maker's SCRATCH framework (not served): a view-model component shown by one view.
package com.dralanor.scratch.viewmodel.components;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;

/**
 * A view model one view shows, and can hide.
 */
public interface ComponentViewModel extends ViewModel, Observable {
    Boolean isHidden();
}
