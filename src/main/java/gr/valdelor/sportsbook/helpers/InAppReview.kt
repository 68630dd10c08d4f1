/*
 * Starts an in-app review request as soon as it is constructed, and stores the returned ReviewInfo
 * only when the request succeeds.
 */
package gr.valdelor.sportsbook.helpers

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import common.helpers.H

class InAppReview(val reviewManager: ReviewManager) {

    /**
     * Stays uninitialized until the request succeeds, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewInfo: ReviewInfo

    init {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener {

            if (it.isSuccessful) {
                // We got the reviewInfo object
                reviewInfo = it.result
            } else {
                H.handleEx(it.exception)
            }
        }

        request.addOnFailureListener {
            "${it.message}"
        }
    }
}
