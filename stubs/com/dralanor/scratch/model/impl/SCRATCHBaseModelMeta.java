// Stand-in for the maker's SCRATCH framework (not served): model metadata.
package com.dralanor.scratch.model.impl;

import java.util.List;

/**
 * Metadata of one model instance: the instance, whether it may be changed, whether its nonnull
 * fields are checked, and the property table of the model.
 */
public class SCRATCHBaseModelMeta<T> {
    private final T modelImpl;
    private final boolean isMutable;
    private final boolean nonnullCheckIsEnable;
    private final List<?> propertyFields;

    public SCRATCHBaseModelMeta(T modelImpl, boolean isMutable, boolean nonnullCheckIsEnable, List<?> propertyFields) {
        this.modelImpl = modelImpl;
        this.isMutable = isMutable;
        this.nonnullCheckIsEnable = nonnullCheckIsEnable;
        this.propertyFields = propertyFields;
    }

    public T getModel() {
        return modelImpl;
    }

    public boolean isMutable() {
        return isMutable;
    }

    public boolean isNonnullCheckEnabled() {
        return nonnullCheckIsEnable;
    }

    public List<?> getPropertyFields() {
        return propertyFields;
    }
}
