/*
 * Starts the Google Play in-app review flow at most once per stored flag. The flag is read from
 * SharedPreferences when the object is built. It is set and saved when a review launches, so later
 * calls to renewTheReviewInfo return early. The request completes asynchronously and launches the
 * flow from its listener.
 */
package common.helpers

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.Task

/***
 * This class will help implementing inAppReviews on GooglePlay.
 */
class InAppReview (
    private val reviewManager: ReviewManager,
    private val mInstaller: String?
) {
    private var alreadyAskedForReview = SharedPreferencesHelper.getBoolean(ASKED_FOR_REVIEW, false)

    fun renewTheReviewInfo(activity: Activity) {
        // Skip when the installer is unknown
        if(!H.hasString(mInstaller) && mInstaller != GOOGLE)
        {
            return
        }

        if (alreadyAskedForReview) {
            return
        }

        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        // On failure the exception goes to H.handleEx and the flag stays unset, so a later call
        // tries again.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                launchInAppReview(activity, reviewInfo)

            } else {
                H.handleEx(task.exception)
            }
        }
    }

    private fun notifyAskedForReview() {
        alreadyAskedForReview = true
        SharedPreferencesHelper.addPreference(ASKED_FOR_REVIEW, true)
    }

    private fun launchInAppReview(
        activity: Activity,
        reviewInfo: ReviewInfo
    ) {
        // The flag is saved before launching, and the result of launchReviewFlow is not checked.
        notifyAskedForReview()
        reviewManager.launchReviewFlow(activity, reviewInfo)
    }

    companion object {
        private const val ASKED_FOR_REVIEW = "alreadyAskedForReview"
        private const val GOOGLE = "com.android.vending"
    }
}
