// Stand-in for the maker's SCRATCH framework (not served): view model of a text shown to the user.
package com.dralanor.scratch.viewmodel.components.label;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

/**
 * View model of a text shown to the user.
 */
public interface LabelViewModel extends ComponentViewModel {
    String getText();
}
