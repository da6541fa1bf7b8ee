/*
 * Describes the single userXad property of CardsRetrievalDataImpl for the SCRATCH model meta base
 * class, by two names, its setter's name and String.class.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CardsRetrievalDataMeta extends SCRATCHBaseModelMeta<CardsRetrievalDataImpl> {

    public final static SCRATCHModelProperty<String> userXad = new SCRATCHModelProperty<String>("userXad", "userXad", "setUserXad", String.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(userXad));

    public CardsRetrievalDataMeta(final CardsRetrievalDataImpl instance, final boolean includeValidatedNonnulls,
                            final boolean includeNonNullFields) {
        super(instance, includeValidatedNonnulls, includeNonNullFields, propertyFields);
    }
}
