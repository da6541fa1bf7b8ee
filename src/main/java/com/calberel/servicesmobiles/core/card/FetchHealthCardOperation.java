/*
 * Fetches a user's health cards and then their logos, as one sequential operation whose final
 * value is the list with logos. The first step runs the card HTTP request for xde in the
 * environment's language. The second step takes that step's success value. It rebuilds every card
 * with the given name and passes the named copies to FetchHealthCardsLogoOperation. That
 * operation's result becomes the result of this one. The name is stamped before logos are fetched,
 * so the logo step and its output both carry it.
 */
package com.calberel.servicesmobiles.core.card;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperationResultList;
import com.dralanor.scratch.core.storage.impl.SCRATCHFileDiskStorage;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;
import com.calberel.servicesmobiles.core.card.entity.HealthCardImpl;

import java.util.ArrayList;
import java.util.List;

public class FetchHealthCardOperation extends SCRATCHSequentialOperationResultList<HealthCard> {

    public FetchHealthCardOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, final CardHttpService cardHttpService, final SCRATCHFileDiskStorage cardPhotosStorage, final Environment environment, final SCRATCHSubscriptionManager subscriptionManager, final String xde, final String name) {
        super(HealthCard.class, operationQueue, dispatchQueue);
        // The order is fixed here: the card request runs first, and the logo step is chained after
        // it with continueWithSuccess.
        this.beginWith(createFetchCardContinuation(cardHttpService, environment, xde)).continueWithSuccess(createFetchCardLogoContinuation(operationQueue, dispatchQueue, cardHttpService, cardPhotosStorage, environment, xde, subscriptionManager, name));
    }

    private SCRATCHContinuation<Void, List<HealthCard>> createFetchCardContinuation(final CardHttpService cardHttpService, final Environment environment, final String xde) {
        return new SCRATCHContinuation<Void, List<HealthCard>>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<List<HealthCard>> dispatcher) {
                // Starts the HTTP operation and forwards its outcome, success or errors, through
                // the dispatcher as this step's result.
                startOperationAndDispatchResult(cardHttpService.fetchHealthCardsOperation(xde, environment.getLanguage()), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<List<HealthCard>, List<HealthCard>> createFetchCardLogoContinuation(
            final SCRATCHOperationQueue operationQueue,
            final SCRATCHDispatchQueue dispatchQueue,
            final CardHttpService cardHttpService,
            final SCRATCHFileDiskStorage cardPhotosStorage,
            final Environment environment,
            final String xde,
            final SCRATCHSubscriptionManager subscriptionManager,
            final String name) {
        return new SCRATCHContinuation<List<HealthCard>, List<HealthCard>>() {
            @Override
            public void then(SCRATCHOperationResult<List<HealthCard>> result, ResultDispatcher<List<HealthCard>> dispatcher) {
                FetchHealthCardsLogoOperation fetchHealthCardsLogoOperation = new FetchHealthCardsLogoOperation(operationQueue, dispatchQueue,
                        cardHttpService, cardPhotosStorage,
                        cardInfoWithName(result.getSuccessValue(), name), environment, xde, subscriptionManager);
                startOperationAndDispatchResult(fetchHealthCardsLogoOperation, dispatcher);
            }
        };
    }

    /**
     * Returns a new list of rebuilt copies and leaves the input list and cards untouched; an empty
     * input gives an empty list. For example, two fetched cards and name "A" give two new cards
     * that keep their other fields, each with name "A".
     */
    private List<HealthCard> cardInfoWithName(List<HealthCard> healthCards, String name){
        List<HealthCard> finalCards = new ArrayList<>();
        for(HealthCard card : healthCards){
            finalCards.add(HealthCardImpl.builder(card).name(name).build());
        }
        return finalCards;
    }
}
