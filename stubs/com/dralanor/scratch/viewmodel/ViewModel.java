// Stand-in for the maker's SCRATCH framework (not served): the view-model contract.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.util.List;

/**
 * A set of observable fields a view shows. The view attaches it while shown and detaches it when
 * hidden; cancel ends its subscriptions for good.
 */
public interface ViewModel extends SCRATCHCancelable {
    /**
     * The field's current value on subscription, then its value after each update.
     */
    <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field);

    /**
     * The updated fields, each time an update touches one of the given fields.
     */
    SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields);

    /**
     * The updated fields, after each update.
     */
    SCRATCHObservable<Fields> observeAll();

    void attach();

    void detach();
}
