/*
 * Decides when to prompt for an app rating from the successful-claim count, and remembers a
 * completed rating as a boolean flag in key-value storage.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.calberel.servicesmobiles.core.analytics.Analytics;

import javax.annotation.Nonnull;

public class RatingControllerImpl implements RatingController {
    /**
     * Minimum successful claims before prompting. For example, counts of 1 and 2 are filtered out,
     * while 3, 4 and so on pass until a rating is recorded.
     */
    private static final int RATING_LIMIT_TRIGGER = 3;
    private static final String RATING_APP_DONE_KEY = "rating.done";

    private final ClaimCounterController claimCounterController;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final Analytics analytics;

    public RatingControllerImpl(ClaimCounterController claimCounterController, SCRATCHKeyValueStorage keyValueStorage, Analytics analytics) {
        this.claimCounterController = claimCounterController;
        this.keyValueStorage = keyValueStorage;
        this.analytics = analytics;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Integer> getRatingAppObservable() {
        // isRatingDone is checked for each emitted count, so once ratingDoneSuccessfully has
        // stored the flag, no later count passes the filter.
        return claimCounterController.getSuccessfulClaimCountObservable().filter(integer -> integer >= RATING_LIMIT_TRIGGER && !isRatingDone());
    }

    @Override
    public void ratingDoneSuccessfully() {
        // The flag is persisted before the analytics event is logged.
        keyValueStorage.putBoolean(RATING_APP_DONE_KEY, true);
        analytics.logRatingApp();
    }

    @Override
    public boolean isRatingDone() {
        // Defaults to false when the key has never been written, which keeps the prompt possible
        // on a fresh install.
        return keyValueStorage.getBoolean(RATING_APP_DONE_KEY, false);
    }
}
