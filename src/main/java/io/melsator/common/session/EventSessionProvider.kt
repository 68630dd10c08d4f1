/*
 * Resolves an external id string into a numeric event id through the repository, wraps it in a
 * StreamEventSession and publishes the current id through a StateFlow. createEventSession runs on
 * the io dispatcher. It releases any existing session, retries the id lookup, builds the new
 * session and emits its id after clearing the repository. Each session starts a background summary
 * fetch in its own coroutine scope as soon as it is built. Releasing a session cancels that scope
 * and calls back into the provider, which drops its reference and emits null.
 */
package io.melsator.common.session

import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.SLREventSession
import io.melsator.sdk.SLRTimeCodeProvider
import io.melsator.sdk.model.sports.EventSummary
import io.melsator.sdk.repository.sports.events.SportEventsRepo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventSessionProvider(
    private val sportEventsRepo: SportEventsRepo,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider
) {
    // Up to 3 attempts, waiting 3 seconds after each one that gives no valid id.
    private suspend fun fetchEventId(sportId: String): Long? {
        // If this coroutine is cancelled during the delay, the cancellation is rethrown to the
        // caller rather than turned into null.
        return runCatching {
            // The delay also follows the third failed attempt, so a lookup that never succeeds
            // waits about 9 seconds in all before giving null.
            repeat(3) {
                val eventId = sportEventsRepo.getEventId(sportId).getOrNull()
                // A repository failure gives null here, so it counts as an invalid id and is
                // retried rather than thrown.
                if (isValidEventId(eventId)) {
                    return@runCatching eventId
                }
                delay(3000)
            }
            null
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    private fun isValidEventId(id: Long?): Boolean {
        // For example, 0 or -5 are rejected just like null.
        return id != null && id > 0
    }

    // Up to 3 attempts, waiting 3 seconds after each failed one.
    private suspend fun fetchEventSummary(eventId: Long): EventSummary? {
        return runCatching {
            repeat(3) {
                val result = sportEventsRepo.getEventSummary(eventId)
                if (result.isSuccess) {
                    return@runCatching result.getOrNull()
                }
                delay(3000)
            }
            null
        }.getOrNull()
    }

    /**
     * Starts as null, holds the active session's id and returns to null when that session is
     * released.
     */
    private val _eventIdUpdates = MutableStateFlow<Long?>(null)
    val eventIdUpdates: StateFlow<Long?> = _eventIdUpdates.asStateFlow()

    /**
     * Set by createEventSession and cleared through the session's onRelease callback.
     */
    var session: StreamEventSession? = null

    suspend fun createEventSession(
        bypassEventId: String,
        timeCodeProvider: SLRTimeCodeProvider?
    ): SLREventSession {
        return withContext(dispatcherProvider.io) {
            SLRLog.i("EventSessionProvider", "createEventSession for bypassEventId=$bypassEventId")
            // Releasing the old session first runs its onRelease, so the field is null and null
            // has been emitted before the new lookup starts.
            session?.release()
            val eventId = fetchEventId(bypassEventId)
            if (eventId != null) {
                // Cancellation right after the lookup is reported here as an exception rather than a
                // session being created.
                if (!isActive) throw RuntimeException("Operation was cancelled.")

                if (isValidEventId(eventId)) {
                    session = StreamEventSession(
                        eventId = eventId,
                        bypassEventId = bypassEventId,
                        timeCodeProvider = timeCodeProvider,
                        dispatcherProvider = dispatcherProvider,
                        onFetchSummary = { fetchEventSummary(it) },
                        onRelease = { releaseEventSession() }
                    )
                    // Clears the repository and then publishes the new id; StateFlow skips the
                    // emission if it equals the current value.
                    notifyEventIdUpdates(eventId)
                    SLRLog.i(
                        "EventSessionProvider",
                        "createEventSession for bypassEventId=$bypassEventId eventId=$eventId"
                    )
                    return@withContext session!!
                } else {
                    throw RuntimeException("Can not create event session for $bypassEventId - invalid id.")
                }
            } else {
                throw RuntimeException("Unknown eventId=$bypassEventId.")
            }
        }
    }

    /**
     * Reached only through a session's onRelease callback.
     */
    private fun releaseEventSession() {
        session = null
        notifyEventIdUpdates(null)
    }

    private fun notifyEventIdUpdates(eventId: Long?) {
        sportEventsRepo.clear()
        // tryEmit on a MutableStateFlow does not suspend and does not fail, because the flow keeps
        // only the latest value.
        _eventIdUpdates.tryEmit(eventId)
    }

    class StreamEventSession(
        val eventId: Long,
        val bypassEventId: String,
        private val timeCodeProvider: SLRTimeCodeProvider?,
        private val dispatcherProvider: SLRCoroutineDispatcherProvider,
        private val onFetchSummary: suspend (Long) -> EventSummary?,
        private val onRelease: () -> Unit
    ) : SLREventSession {
        /**
         * Cancelled in release, which also stops a summary fetch still in progress.
         */
        val sessionScope = provideCoroutineScope(dispatcherProvider.default, "EventSessionProvider")
        private val wasReleased = AtomicBoolean(false)

        /**
         * Stays null until the background fetch finishes, and remains null if every attempt fails.
         */
        var eventSummary: EventSummary? = null
            private set

        override fun getExternalEventId(): String {
            return bypassEventId
        }

        suspend fun getEpochTimeCodeInMillis(): Long =
            withContext(dispatcherProvider.main) {
                // Gives 0 when no time code provider was supplied.
                timeCodeProvider?.getEpochTimeCodeInMillis() ?: 0L
            }

        override fun isReleased(): Boolean {
            return wasReleased.get()
        }

        override fun release() {
            // A call made after an earlier release has finished returns here, so onRelease does
            // not run a second time.
            if (wasReleased.get()) return

            sessionScope.cancel()
            onRelease.invoke()
            wasReleased.set(true)
        }

        init {
            // Runs after the property initializers, so sessionScope already exists; the fetch runs
            // on the io dispatcher within that scope.
            sessionScope.launch(dispatcherProvider.io) {
                eventSummary = onFetchSummary.invoke(eventId)
            }
        }
    }
}
