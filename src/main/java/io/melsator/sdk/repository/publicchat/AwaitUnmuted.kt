package io.melsator.sdk.repository.publicchat

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.flow.first

/** Waits until the current user no longer mutes [user], then resumes [continuation] with the result. */
internal suspend fun awaitUnmuted(
    client: ChatClient,
    user: User,
    continuation: Continuation<Result<Boolean>>
) {
    val flow = UnmutedFlow(client.clientState.user, user)
    // first() suspends until a true value arrives, so the success result always holds true.
    // Upstream collection then stops. If upstream ends first, first() throws instead.
    TrueFlow(flow).first().let {
        continuation.resume(Result.success(it))
    }
}
