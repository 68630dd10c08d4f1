/*
 * Turns a flow of the current user into a flow of whether that user does not mute a given user.
 */
package io.melsator.sdk.repository.publicchat

import io.getstream.chat.android.models.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnmutedFlow(
    private val upstream: Flow<User?>,
    private val user: User
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnmutedFlowCollector(collector, user))
    }
}
