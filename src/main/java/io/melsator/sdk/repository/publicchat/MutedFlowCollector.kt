/*
 * Checks each current-user value against a given user and forwards the answer downstream as a
 * Boolean.
 */
package io.melsator.sdk.repository.publicchat

import io.getstream.chat.android.models.User

import kotlinx.coroutines.flow.FlowCollector

/** Emits true when the current user mutes [user]. */
internal class MutedFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val user: User
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user or null mutes list gives false, and mutes match by target id alone.
        collector.emit(value?.mutes?.any { it.target.id == user.id } ?: false)
    }
}
