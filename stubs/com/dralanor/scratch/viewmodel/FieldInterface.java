// Stand-in for the maker's SCRATCH framework (not served): a field of a view model.
package com.dralanor.scratch.viewmodel;

/**
 * Names one field of a view model; the key under which the view model holds the field's value.
 *
 * @param <T> type of the value
 */
public interface FieldInterface<T> {
    String getName();
}
