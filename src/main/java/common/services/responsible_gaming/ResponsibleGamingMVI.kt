/*
 * Base class for screen logic built on events, state and effects. onEvent logs each event and
 * passes it to the subclass's handleEvent, which updates state through setState and emits one-off
 * effects through setEffect. State is held in a StateFlow that can also be read synchronously
 * through currentState. Effects go through a channel exposed as a flow, so each effect reaches one
 * collector. Events, state changes and effects are all logged at verbose level under tags built
 * from the runtime class name.
 */
package common.services.responsible_gaming

import com.selrinix.mvi.UiEffect
import com.selrinix.mvi.UiEvent
import com.selrinix.mvi.UiState

import common.helpers.coroutines.DispatcherProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import timber.log.Timber

abstract class ResponsibleGamingMVI<E : UiEvent, S : UiState, F : UiEffect> constructor(
    dispatcherProvider: DispatcherProvider,
    initialState: S
) {
    /**
     * SupervisorJob keeps one failing launch from cancelling the other coroutines in this scope.
     */
    val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val state: MutableStateFlow<S> = MutableStateFlow(initialState)
    val currentState: S
        get() = state.value

    /**
     * A default Channel has no buffer, so send suspends until a collector receives. That is why
     * setEffect sends inside a launched coroutine rather than on the caller's thread.
     */
    private val effect: Channel<F> = Channel()

    fun state(): StateFlow<S> = state

    fun effect(): Flow<F> = effect.receiveAsFlow()


    fun onEvent(event: E) {
        log(event)
        handleEvent(event)
    }

    protected abstract fun handleEvent(event: E)

    protected fun setState(reduce: S.() -> S) {
        // The reducer runs against the current snapshot, and its result replaces the whole state.
        val newState = currentState.reduce()
        log(newState)
        state.value = newState
    }

    protected fun setEffect(builder: () -> F) {
        val effectValue = builder()
        log(effectValue)
        mainScope.launch { effect.send(effectValue) }
    }

    private fun log(event: E) {
        val className = javaClass.simpleName
        Timber.tag("$className - UiEvent").v(event.toString())
    }

    private fun log(state: S) {
        val className = javaClass.simpleName
        Timber.tag("$className - UiState").v(state.toString())
    }

    private fun log(effect: F) {
        val className = javaClass.simpleName
        Timber.tag("$className - UiEffect").v(effect.toString())
    }
}
