/*
 * Turns a chat Error into a failed Result and resumes the waiting continuation with it.
 */
package io.melsator.sdk.repository.publicchat

import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.extractCause

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class MuteToggleErrorHandler(
    private val continuation: Continuation<Result<Boolean>>,
    private val user: User
) : (Error) -> Unit {
    override fun invoke(error: Error) {
        // Uses the error's own cause when it has one, else a RuntimeException that names the
        // user's id.
        continuation.resume(Result.failure(error.extractCause() ?: RuntimeException("Error unmute ${user.id}")))
    }
}
