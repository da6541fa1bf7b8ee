// Stand-in for the maker's SCRATCH framework (not served): a batch of field updates.
package com.dralanor.scratch.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values put on a transaction are kept aside; apply() sets them all on the view model at once, so
 * observers see one update.
 */
public class FieldsTransaction {
    private final SimpleViewModel viewModel;
    private final Map<FieldInterface<?>, Object> values = new LinkedHashMap<>();

    FieldsTransaction(SimpleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public <T> FieldsTransaction put(FieldInterface<T> field, T value) {
        synchronized (values) {
            values.put(field, value);
        }
        return this;
    }

    /**
     * The value put for the field on this transaction, or else the view model's current value.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(FieldInterface<T> field) {
        synchronized (values) {
            if (values.containsKey(field)) {
                return (T) values.get(field);
            }
        }
        return viewModel.getField(field);
    }

    /**
     * Sets the values put so far on the view model and notifies its observers.
     */
    public void apply() {
        Map<FieldInterface<?>, Object> toApply;
        synchronized (values) {
            toApply = new LinkedHashMap<>(values);
            values.clear();
        }
        viewModel.apply(toApply);
    }
}
