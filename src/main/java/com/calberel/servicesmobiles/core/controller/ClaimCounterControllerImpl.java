/*
 * Counts successful claims in key-value storage under a single key and publishes each new total.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

import javax.annotation.Nonnull;

public class ClaimCounterControllerImpl implements ClaimCounterController {

    private static final String SUCCESSFUL_CLAIMS_COUNT = "successfulClaimsCount";
    /**
     * Emits only when incrementAndPersistSuccessfulClaim runs; the stored count is never loaded at
     * startup, so subscribers see nothing until the first increment.
     */
    private final SCRATCHBehaviorSubject<Integer> successfulClaimCountObservable = SCRATCHObservables.behaviorSubject();
    private final SCRATCHKeyValueStorage keyValueStorage;


    public ClaimCounterControllerImpl(SCRATCHKeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }


    @Override
    @Nonnull
    public SCRATCHObservable<Integer> getSuccessfulClaimCountObservable() {
        return successfulClaimCountObservable;
    }


    @Override
    public void incrementAndPersistSuccessfulClaim() {
        // A missing key reads as 0, so the first claim stores 1; a stored 4 becomes 5, which is
        // written back and then emitted.
        final int successfulClaimCount = keyValueStorage.getInt(SUCCESSFUL_CLAIMS_COUNT, 0) + 1;
        keyValueStorage.putInt(SUCCESSFUL_CLAIMS_COUNT, successfulClaimCount);
        successfulClaimCountObservable.notifyEvent(successfulClaimCount);
    }
}
