package io.melsator.sdk.repository.sybemex

import io.melsator.sdk.model.calls.SybeMex
import kotlinx.coroutines.flow.Flow

interface SybeMexRepo {

    fun closeActiveSybeMex()

    suspend fun deleteManagedSybeMexParticipant(chatId: String, userId: String)

    /** Non-private watch parties with the given activity, newest first. */
    fun observeWatchParties(isActive: Boolean): Flow<List<SybeMex>>

    /** Hides the public watch parties the user has not taken part in. */
    suspend fun hidePublicWatchParties()

    /** Follows watch party updates from the server for as long as the caller is active. */
    suspend fun subscribe()

    /** Joins the managed group's watch party topic, creating it under title when it is new. */
    suspend fun joinManagedSybeMex(groupId: String, title: String?): Result<Unit>

    suspend fun leaveManagedSybeMex(groupId: String)
}
