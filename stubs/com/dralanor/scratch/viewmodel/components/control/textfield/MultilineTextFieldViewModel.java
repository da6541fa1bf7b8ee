// Stand-in for the maker's SCRATCH framework (not served): view model of a text of several lines the user edits.
package com.dralanor.scratch.viewmodel.components.control.textfield;

/**
 * View model of a text of several lines the user edits.
 */
public interface MultilineTextFieldViewModel extends TextFieldViewModel {
}
