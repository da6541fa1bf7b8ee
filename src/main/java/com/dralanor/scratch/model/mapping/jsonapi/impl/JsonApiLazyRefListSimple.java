/*
 * Reference list that fetches its references one after another, through a sequential operation
 * built by fetchAll.
 */
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRef;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRefList;

import java.io.Serializable;
import java.util.List;

public class JsonApiLazyRefListSimple<T> extends JsonApiLazyRefListAbstract<T> implements Serializable {
    public JsonApiLazyRefListSimple(List<JsonApiLazyRef<T>> delegate) {
        super(delegate);
    }

    @Override
    public SCRATCHOperation<Void> fetchAll() {
        // The chain starts with a step that succeeds at once, which yields a ChainedContinuation
        // to which one fetch step per reference is appended in list order. The operation is
        // returned without being started here.
        SCRATCHSequentialOperation<Void> operation = new SCRATCHSequentialOperation<Void>(Void.class);
        SCRATCHSequentialOperation.ChainedContinuation continuation = operation.beginWith(new SCRATCHContinuation<Void, Void>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<Void> resultDispatcher) {
                resultDispatcher.dispatchSuccess(null);
            }
        });

        // The steps are built now, so references added to the list after fetchAll returns are not
        // in the chain.
        for (final JsonApiLazyRef<T> ref : delegate) {
            continuation.continueWith(createContinuation(ref));
        }

        return operation;
    }

    private SCRATCHContinuation<Void, Void> createContinuation(final JsonApiLazyRef<T> ref) {
        return new SCRATCHContinuation<Void, Void>() {
            @Override
            public void then(SCRATCHOperationResult result, final ResultDispatcher resultDispatcher) {
                SCRATCHOperation operation = ref.fetch();

                // Subscribing before start puts the callback in place before the fetch can finish.
                // Success is dispatched whatever the fetch result holds, so one failed fetch does
                // not stop the later ones.
                operation.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<T>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<T> result) {
                        resultDispatcher.dispatchSuccess(null);
                    }
                });

                operation.start();
            }
        };
    }

    @Override
    public JsonApiLazyRefList<T> newCopy() {
        // copyDelegate gives the copy its own copies of each reference.
        return new JsonApiLazyRefListSimple<T>(copyDelegate());
    }

}
