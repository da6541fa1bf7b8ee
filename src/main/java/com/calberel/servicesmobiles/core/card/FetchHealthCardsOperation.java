/*
 * Runs a queue of card-fetch operations strictly one after another and concatenates their card
 * lists. internalRun polls the first operation. Each later one is polled and started only from
 * onEvent, after the previous one succeeds. An empty poll ends the chain with success. The first
 * failure dispatches that operation's errors and starts nothing more.
 */
package com.calberel.servicesmobiles.core.card;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FetchHealthCardsOperation extends SCRATCHBaseOperation<List<HealthCard>>
        implements SCRATCHObservable.Callback<SCRATCHOperationResult<List<HealthCard>>> {

    private final List<HealthCard> cards = new ArrayList<>();
    /**
     * Consumed by poll, so the queue passed in is drained as the operation runs and ends up empty
     * after a full success.
     */
    private final ConcurrentLinkedQueue<SCRATCHOperation<List<HealthCard>>> cardOperations;

    public FetchHealthCardsOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue,
                                     ConcurrentLinkedQueue<SCRATCHOperation<List<HealthCard>>> cardOperations) {
        super(operationQueue, dispatchQueue);
        this.cardOperations = cardOperations;
    }

    private void processNextCardOperation(SCRATCHOperation<List<HealthCard>> cardOperation) {
        // poll returned null because the queue is empty; this is how the chain ends, and an empty
        // queue yields an empty card list.
        if (cardOperation == null) {
            dispatchSuccess(cards);
        } else {
            // Subscribes before starting so onEvent receives this operation's finish result and
            // can continue the chain.
            cardOperation.didFinishEvent().subscribe(this);
            cardOperation.start();
        }
    }

    @Override
    protected void internalRun() {
        processNextCardOperation(cardOperations.poll());
    }

    @Override
    public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<HealthCard>> eventT) {
        if (eventT.isSuccess()) {
            // Results append in queue order: a queue of ops returning [a] then [b, c] yields [a,
            // b, c].
            cards.addAll(eventT.getSuccessValue());
            processNextCardOperation(cardOperations.poll());
        } else {
            // Operations still in the queue are never started, and cards gathered so far are not
            // dispatched.
            dispatchOperationResultWithErrors(eventT.getErrors());
        }
    }
}
