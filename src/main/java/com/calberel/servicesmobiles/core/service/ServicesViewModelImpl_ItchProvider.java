/*
 * Supplies a new ServicesViewModelImpl on each get(), resolving its string source and key-value
 * storage from the scope.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class ServicesViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ServicesViewModelImpl> {
    @Override
    public ServicesViewModelImpl get() {
        // Both lookups use empty qualifiers and follow the constructor's parameter order.
        return new ServicesViewModelImpl(
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty())
        );
    }
}
