package io.melsator.sdk.repository.publicchat

import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.extractCause
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Error callback for the mute toggle request. It resumes the waiting continuation with a failed
 * result: the error's cause, or a RuntimeException naming the user if there is no cause.
 */
internal class MuteToggleErrorCallback(
    private val continuation: Continuation<Result<Boolean>>,
    private val user: User,
) : (Error) -> Unit {
    override fun invoke(error: Error) {
        val exceptionCause = error.extractCause()
        // Resumes with a failure only. A continuation may be resumed once, so no success path may
        // also resume it for the same request.
        continuation.resume(Result.failure(exceptionCause
            ?: RuntimeException("Error mute ${user.id}")))
    }
}
