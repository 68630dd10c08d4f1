package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.PredictionsPoints
import kotlinx.coroutines.delay

// Points are only loaded when onboarding is enabled and the user is logged in.
internal suspend fun PredictionsRepoImpl.emitPoints(plusPoints: Int, delayMillis: Long, onboardingEnabled: Boolean? = null) {
    // An explicit onboardingEnabled skips checkOnBoardingEnabled; a logged-out user always gets
    // null points.
    val points = (onboardingEnabled ?: checkOnBoardingEnabled()).let {
        if (it && isUserLoggedIn()) getPoints() else null
    }
    if (delayMillis > 0L) delay(delayMillis)
    // Null tells collectors points are unavailable, and pointsEnabled follows it.
    balanceChannel.tryEmit(points?.let { PredictionsPoints(it, plusPoints) })
    pointsEnabled = points != null
}
