/*
 * Exposes a successful-claim count stream and one call that increments and persists that count.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;

public interface ClaimCounterController {
    @Nonnull
    SCRATCHObservable<Integer> getSuccessfulClaimCountObservable();


    void incrementAndPersistSuccessfulClaim();
}
