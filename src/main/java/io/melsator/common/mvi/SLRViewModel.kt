package io.melsator.common.mvi

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.extensions.toErrorMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A one-off event from a view model to its screen (an error to show, a navigation).
 */
interface SLRViewEvent

data class SLRShowError(val message: String?) : SLRViewEvent

data class SLRShowLoading(val isLoading: Boolean) : SLRViewEvent

data class ShowCustomError(@StringRes val messageRes: Int) : SLRViewEvent

/**
 * Base of the SDK's view models: one immutable state S, changed only through updateState, and a
 * channel of one-off view events that the screen collects once each.
 */
abstract class SLRViewModel<S>(
    initialState: S,
    private val coroutineDispatcherProvider: SLRCoroutineDispatcherProvider,
) : ViewModel() {

    // Subclasses expose it with the type their screens read.
    protected val _state = MutableStateFlow(initialState)

    val currentState: S
        get() = _state.value

    // Buffered so a view model can send while no screen collects; each event is received once.
    internal val _viewEvents = Channel<SLRViewEvent>(Channel.BUFFERED)
    val viewEvents: Flow<SLRViewEvent> = _viewEvents.receiveAsFlow()

    /**
     * Applies reducer to the current state (given both as receiver and as parameter). With
     * checkEquality, an equal new state is not set.
     */
    fun updateState(checkEquality: Boolean = false, reducer: S.(S) -> S) {
        while (true) {
            val old = _state.value
            val new = old.reducer(old)
            if (checkEquality && new == old) return
            if (_state.compareAndSet(old, new)) return
        }
    }

    /**
     * Hands a success to onSuccess; a failure goes to onError, which by default shows its message.
     */
    internal inline fun <T> Result<T>.consume(
        onError: (Throwable) -> Unit = { _viewEvents.trySend(SLRShowError(it.toErrorMessage())) },
        onSuccess: (T) -> Unit,
    ) {
        fold(onSuccess = onSuccess, onFailure = onError)
    }

    /**
     * One part of the state, emitted when it changes; a null part is not emitted. Selectors run off
     * the main thread.
     */
    fun <T : Any> stateSlice(selector: S.() -> T?): Flow<T> =
        _state.map { it.selector() }.filterNotNull().distinctUntilChanged()
            .flowOn(coroutineDispatcherProvider.default)
}
