package io.melsator.sdk.usecases

import io.melsator.common.session.Session
import io.melsator.sdk.model.calls.SybeMex
import io.melsator.sdk.repository.sybemex.SybeMexRepo
import kotlinx.coroutines.flow.Flow

/**
 * Watch party operations shared by the processor and the managed group sessions.
 */
class SybeMexUseCase(
    private val sybeMexRepo: SybeMexRepo,
    private val session: Session,
) {
    fun observeWatchParties(isActive: Boolean): Flow<List<SybeMex>?> =
        sybeMexRepo.observeWatchParties(isActive)

    suspend fun subscribe() = sybeMexRepo.subscribe()

    suspend fun hidePublicSybeMex() = sybeMexRepo.hidePublicWatchParties()

    suspend fun joinManagedSybeMex(groupId: String, title: String?): Result<Unit> =
        sybeMexRepo.joinManagedSybeMex(groupId, title)

    /** Leaving the active watch party also clears it from the session. */
    suspend fun leaveManagedSybeMex(groupId: String) {
        sybeMexRepo.leaveManagedSybeMex(groupId)
        if (session.activeWpId.value == groupId) session.setActiveWpId(null)
    }
}
