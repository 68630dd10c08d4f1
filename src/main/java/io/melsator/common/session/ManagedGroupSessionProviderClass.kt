/*
 * Holds one GroupSession per group id in a concurrent map, and isManagedGroup answers from that
 * map. createManagedGroupSession first releases an open session of the group and waits for its
 * leave to finish. It then joins the watch party and registers the new session only after the join
 * succeeds. Each GroupSession sends heartbeats from its own scope. release cancels that scope,
 * leaves the watch party from a new IO scope and completes left when that call ends, whether it
 * succeeded or failed.
 */
package io.melsator.common.session

import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.SLRManagedGroupSession
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.usecases.NetworkConnectionUseCase
import io.melsator.sdk.usecases.SybeMexUseCase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Creates the sessions of managed groups (MelsaTor.createManagedGroupSession) and knows which
 * groups have one open.
 */
internal class ManagedGroupSessionProvider(
    private val userSession: Session,
    private val sybeMexUseCase: SybeMexUseCase,
    private val networkConnectionUseCase: NetworkConnectionUseCase,
    private val analyticsRepo: AnalyticsRepo,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider
) {
    private val sessions = ConcurrentHashMap<String, GroupSession>()

    fun isManagedGroup(sybeMexId: String): Boolean = sessions.containsKey(sybeMexId)

    /**
     * Joins the group's watch party, giving up after WP_CONNECT_TIMEOUT; an open session of the
     * same group is released first.
     */
    suspend fun createManagedGroupSession(groupId: String, title: String?): SLRManagedGroupSession =
        withContext(dispatcherProvider.io) {
            SLRLog.i(TAG, "createManagedGroupSession groupId=$groupId title=$title")
            // Joining on left holds the new join back until the old session's leave call has
            // ended, so the two cannot reach the server out of order.
            sessions[groupId]?.let {
                it.release()
                it.left.join()
            }
            // A failed or timed-out join throws out of this call and stores nothing, while the old
            // session stays released.
            withTimeout(WP_CONNECT_TIMEOUT) {
                sybeMexUseCase.joinManagedSybeMex(groupId, title).getOrThrow()
            }
            GroupSession(groupId).also { sessions[groupId] = it }
        }

    private inner class GroupSession(override val groupId: String) : SLRManagedGroupSession {
        private val released = AtomicBoolean(false)
        val left = Job()
        private val scope = provideCoroutineScope(dispatcherProvider.default, TAG)

        init {
            // A heartbeat every SESSION_HEARTBEAT_INTERVAL while the device is online.
            scope.launch {
                // collectLatest restarts the loop on each network change. Going offline stops the
                // heartbeats, and coming back online sends one at once. After a logout the loop
                // ends and waits for the next change.
                networkConnectionUseCase.state.collectLatest { connected ->
                    while (connected && isActive && userSession.isLoggedIn) {
                        analyticsRepo.triggerSessionHeartbeat(topicId = groupId)
                        delay(SESSION_HEARTBEAT_INTERVAL)
                    }
                }
            }
        }

        override fun isReleased(): Boolean = released.get()

        override fun release() {
            if (!released.compareAndSet(false, true)) return
            SLRLog.i(TAG, "release groupId=$groupId")
            sessions.remove(groupId, this)
            scope.cancel()
            provideCoroutineScope(dispatcherProvider.io, TAG).launch {
                runCatching { sybeMexUseCase.leaveManagedSybeMex(groupId) }
            }.invokeOnCompletion { left.complete() }
        }
    }

    private companion object {
        private const val TAG = "ManagedGroupSessionProvider"
    }
}
