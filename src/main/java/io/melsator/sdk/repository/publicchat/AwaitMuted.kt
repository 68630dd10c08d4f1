package io.melsator.sdk.repository.publicchat

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.flow.first

/** Waits until the current user mutes [user], then resumes [continuation] with the result. */
internal suspend fun awaitMuted(
    client: ChatClient,
    user: User,
    continuation: Continuation<Result<Boolean>>
) {
    val flow = MutedFlow(client.clientState.user, user)
    // first() suspends until a muted value arrives, so success always holds true. Upstream
    // collection then stops.
    TrueFlow(flow).first().let {
        continuation.resume(Result.success(it))
    }
}
