/*
 * Contract for signalling when to ask for an app rating and for recording that the rating has been
 * done.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import javax.annotation.Nonnull;

public interface RatingController {
    @Nonnull
    SCRATCHObservable<Integer> getRatingAppObservable();
    void ratingDoneSuccessfully();
    boolean isRatingDone();
}
