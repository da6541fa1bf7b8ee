// Stand-in for the maker's SCRATCH framework (not served): view model of an on/off switch.
package com.dralanor.scratch.viewmodel.components.control.toggleswitch;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;

/**
 * View model of an on/off switch.
 */
public interface SwitchViewModel extends ControlViewModel {
}
