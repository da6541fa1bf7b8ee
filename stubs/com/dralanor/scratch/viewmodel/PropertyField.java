// Stand-in for the maker's SCRATCH framework (not served): a view-model field with its accessors.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.model.SCRATCHModelProperty;

/**
 * A view-model field, described by its name, the names of its getter and setter and its type.
 * Fields are equal when their names are: a field declared by a view model's Meta and the field of
 * the same name declared by the Meta of a view model it extends name the same value.
 */
public class PropertyField<T> extends SCRATCHModelProperty<T> implements FieldInterface<T> {
    public PropertyField(String name, String getterName, String setterName, Class<? super T> type) {
        super(name, getterName, setterName, type);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof FieldInterface && getName().equals(((FieldInterface<?>) o).getName()));
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
