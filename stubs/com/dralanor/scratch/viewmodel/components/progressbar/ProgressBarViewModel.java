// Stand-in for the maker's SCRATCH framework (not served): view model of a progress indicator.
package com.dralanor.scratch.viewmodel.components.progressbar;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

/**
 * View model of a progress indicator.
 */
public interface ProgressBarViewModel extends ComponentViewModel {
}
