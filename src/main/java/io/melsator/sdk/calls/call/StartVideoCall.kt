/*
 * Connects the view model's video call to its topic and, if the connection fails, sends an error
 * event and ends the session.
 */
package io.melsator.sdk.calls.call

import io.melsator.common.data.video.VideoCall
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.ShowCustomError
import io.melsator.sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun SybeMexViewModel.startVideoCall(scope: CoroutineScope) {
    val connectionAttempt = videoCall.connect(topicId)
    // If the caller's scope was cancelled while connect suspended, nothing is reported or ended.
    if (!scope.isActive) return
    if (connectionAttempt is VideoCall.ConnectAttempt.Failure) {
        // A full watch party gets a string-resource message; other failures show the returned
        // error text or a fallback.
        if (connectionAttempt.isWpFull) {
            _sharedViewEvents.trySend(ShowCustomError(R.string.slr_watch_party_is_full))
        } else {
            _sharedViewEvents.trySend(SLRShowError(
                connectionAttempt.error ?: "Unknown error"
            ))
        }
        // isSybeMexEnded is true only when a topic is set.
        endSybeMex(
            isSybeMexEnded = topic != null,
            reason = "startSybeMex start video call error"
        )
    }
}
