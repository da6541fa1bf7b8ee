// Stand-in for the maker's SCRATCH framework (not served): sequential operation returning a list.
package com.dralanor.scratch.core.operation;

import java.util.List;

/**
 * A {@link SCRATCHSequentialOperation} whose success value is a list.
 *
 * @param <T> type of the list items
 */
public class SCRATCHSequentialOperationResultList<T> extends SCRATCHSequentialOperation<List<T>> {
    public SCRATCHSequentialOperationResultList(Class<T> itemClass, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(null, operationQueue, dispatchQueue);
    }
}
