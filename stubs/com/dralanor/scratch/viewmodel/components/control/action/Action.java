// Stand-in for the maker's SCRATCH framework (not served): what a control does when used.
package com.dralanor.scratch.viewmodel.components.control.action;

/**
 * What happens when the user uses a control (taps a button, presses the return key, ...).
 */
public interface Action {
    void perform();
}
