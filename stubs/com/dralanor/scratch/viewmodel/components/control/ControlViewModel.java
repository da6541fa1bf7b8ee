// Stand-in for the maker's SCRATCH framework (not served): a component the user acts on.
package com.dralanor.scratch.viewmodel.components.control;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

/**
 * A component the user can act on while it is enabled.
 */
public interface ControlViewModel extends ComponentViewModel {
    Boolean isEnabled();
}
