/*
 * Fetches a logo for each card, with all requests started in one loop so they run concurrently.
 * Each callback copies its card. When the request succeeds with bytes, the callback writes them to
 * photo storage under a random UUID file name and records that name as the copy's logo. A copy is
 * added whether or not its fetch succeeded. The operation succeeds once one copy per input card
 * has been collected, and no path here dispatches an error. The result follows completion order,
 * not input order. fetchedCards is shared by all the callbacks and is changed only under LOCK.
 */
package com.calberel.servicesmobiles.core.card;

import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.impl.SCRATCHFileDiskStorage;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;
import com.calberel.servicesmobiles.core.card.entity.HealthCardImpl;
import com.calberel.servicesmobiles.core.utils.FileDescriptorUtils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FetchHealthCardsLogoOperation extends SCRATCHBaseOperation<List<HealthCard>> {
    /**
     * Static, so callbacks of every instance of this class serialize on the same monitor, not just
     * those of one operation.
     */
    private static final Object LOCK = new Object();

    /**
     * The list that is dispatched is this same object, filled one entry per finished logo request.
     */
    private final List<HealthCard> fetchedCards = new ArrayList<>();
    private final CardHttpService cardHttpService;
    private final SCRATCHFileDiskStorage cardPhotosStorage;
    private final Environment environment;
    private final String xde;
    private final SCRATCHSubscriptionManager subscriptionManager;
    private final List<HealthCard> cards;

    FetchHealthCardsLogoOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, CardHttpService cardHttpService, SCRATCHFileDiskStorage cardPhotosStorage, List<HealthCard> cards, Environment environment, String xde, SCRATCHSubscriptionManager subscriptionManager) {
        super(operationQueue, dispatchQueue);
        this.cardHttpService = cardHttpService;
        this.cardPhotosStorage = cardPhotosStorage;
        this.environment = environment;
        this.xde = xde;
        this.subscriptionManager = subscriptionManager;
        this.cards = cards;
    }

    @Override
    protected void internalRun() {
        // With no cards no callback would ever run and the size check below would never fire, so
        // success with the empty list is dispatched at once.
        if (cards.isEmpty()) {
            dispatchSuccess(fetchedCards);
            return;
        }
        for (final HealthCard card : cards) {
            SCRATCHOperation<byte[]> fetchHealthCardLogoOperation = cardHttpService.fetchHealthCardLogoOperation(xde, environment.getLanguage(), card.getPolicyNo());
            // first() limits handling to one finish event per request; the subscription is kept in
            // subscriptionManager and passes this operation to the consumer.
            fetchHealthCardLogoOperation.didFinishEvent().first().subscribe(subscriptionManager, this, new SCRATCHConsumer2<SCRATCHOperationResult<byte[]>, FetchHealthCardsLogoOperation>() {
                @Override
                public void accept(SCRATCHOperationResult<byte[]> healthCardSCRATCHOperationResult, FetchHealthCardsLogoOperation fetchHealthCardsLogoOperation) {
                    synchronized (LOCK) {
                        // A copy is made so the caller's card objects are never changed; on
                        // failure the copy is still added, without a logo.
                        HealthCardImpl impl = new HealthCardImpl(card);
                        if (healthCardSCRATCHOperationResult.isSuccess()) {
                            // A fresh UUID per logo keeps file names from clashing between cards
                            // and runs.
                            String fileName = UUID.randomUUID().toString();
                            SCRATCHFileDescriptor fileDescriptor = FileDescriptorUtils.fileDescriptorForPhoto(environment, fileName);
                            byte[] bytes = healthCardSCRATCHOperationResult.getSuccessValue();
                            // A successful fetch that yields null bytes adds the card without
                            // writing a file or setting a logo.
                            if (bytes != null) {
                                cardPhotosStorage.writeContent(new ByteArrayInputStream(bytes), fileDescriptor);
                                impl.setLogo(fileName);
                            }
                        }
                        fetchedCards.add(impl);
                        // Completion test: with 3 input cards, the callback that brings
                        // fetchedCards to size 3 dispatches success, whichever request finished
                        // last.
                        if (fetchedCards.size() == cards.size()){
                            dispatchSuccess(fetchedCards);
                        }
                    }
                }
            });
            // Started only after the subscription is in place, so the handler is registered before
            // the request can finish.
            fetchHealthCardLogoOperation.start();
        }
    }

}
