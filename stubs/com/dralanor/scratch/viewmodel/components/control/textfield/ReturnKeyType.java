// Stand-in for the maker's SCRATCH framework (not served): what the keyboard's return key says.
package com.dralanor.scratch.viewmodel.components.control.textfield;

/**
 * The return key of the keyboard shown for a text field.
 */
public enum ReturnKeyType {
    DEFAULT,
    NEXT,
    DONE,
    GO,
    SEARCH,
    SEND
}
