/*
 * Picks the Play in-app review manager by environment: only Environment.PROD gets the real manager
 * from ReviewManagerFactory, and every other environment gets a FakeReviewManager built on the
 * same context.
 */
package com.calberel.appservicesmobiles.android.factory

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.calberel.servicesmobiles.core.Environment

class ReviewRequestFactory(val environment: Environment) {

    fun createReviewManager(context: Context): ReviewManager {
        return if (environment == Environment.PROD) {
            ReviewManagerFactory.create(context)
        } else {
            FakeReviewManager(context)
        }
    }
}
