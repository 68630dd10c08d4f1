package io.melsator.sdk.repository.publicchat

import io.getstream.chat.android.models.User

import kotlinx.coroutines.flow.FlowCollector

/** Emits true when the current user is known and does not mute [user]. */
internal class UnmutedFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val user: User
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null current user or a null mutes list yields false, so an unknown user never counts
        // as unmuting.
        collector.emit(value?.mutes?.any { it.target.id == user.id }?.not() ?: false)
    }
}
