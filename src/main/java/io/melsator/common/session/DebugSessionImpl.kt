package io.melsator.common.session

import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.utils.SLRLog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The SDK's debug session (MelsaTor.initDebugSession): follows the signed-in user and the event
 * of the current event session, and keeps the predictions log that the predictions repo writes.
 */
class DebugSessionImpl(
    session: Session,
    eventSessionProvider: EventSessionProvider,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) {
    data class State(
        val userId: String? = null,
        val eventId: Long? = null,
        val predictionsSubscribedEventId: Long? = null,
        val predictionsLog: List<String> = emptyList(),
    )

    private val scope = provideCoroutineScope(dispatcherProvider.default, TAG)
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        scope.launch { session.userChangeListener.collect { user -> _state.update { it.copy(userId = user?.id) } } }
        scope.launch { eventSessionProvider.eventIdUpdates.collect { id -> _state.update { it.copy(eventId = id) } } }
    }

    /** Adds a line to the log, keeping the newest lines; null starts the log over. */
    fun logPredictionsQuestion(message: String?) {
        if (message == null) {
            _state.update { it.copy(predictionsLog = emptyList()) }
            return
        }
        SLRLog.d(TAG, message)
        _state.update { it.copy(predictionsLog = (it.predictionsLog + message).takeLast(MAX_LOG_LINES)) }
    }

    fun logPredictionsSubscribedEventId(eventId: Long?) {
        _state.update { it.copy(predictionsSubscribedEventId = eventId) }
    }

    fun release() {
        scope.cancel()
    }

    private companion object {
        const val TAG = "DebugSessionImpl"
        const val MAX_LOG_LINES = 100
    }
}
