// Stand-in for the maker's SCRATCH framework (not served): view model of a button: its title, and the action its tap performs.
package com.dralanor.scratch.viewmodel.components.control.button;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

/**
 * View model of a button: its title, and the action its tap performs.
 */
public interface ButtonViewModel extends ControlViewModel {
    String getTitle();

    Action getTap();
}
