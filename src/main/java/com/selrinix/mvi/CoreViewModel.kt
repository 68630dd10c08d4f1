package com.selrinix.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrinix.logging.LoggingManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Core View Model for android framework
 *
 * E -> UiEvent that notifies the view models of user interactions
 * S -> UiState class. A single immutable object representing the entire view state
 * F -> UiEffect Class that represents one time events that trigger one time logic like api calls and navigation
 */
abstract class CoreViewModel<E : UiEvent, S : UiState, F : UiEffect>(initialState: S) :
    ViewModel() {

    val currentState: S
        get() = state.value

    private val state = MutableStateFlow(initialState)
    /**
     * Rendezvous channel: each send waits until a collector takes the effect, and receiveAsFlow
     * hands every effect to exactly one collector.
     */
    private val effect = Channel<F>()

    /**
     * implement to handle event
     */
    protected abstract suspend fun handleEvent(event: E)

    fun state(): StateFlow<S> {
        return state
    }

    fun effect(): Flow<F> {
        return effect.receiveAsFlow()
    }

    /**
     * Each event runs in its own coroutine, so the handlers of events sent close together can
     * overlap.
     */
    fun onEvent(event: E): Job = viewModelScope.launch {
        log(event)
        handleEvent(event)
    }

    /**
     * The reducer receives the current state and must return the full next state.
     */
    protected fun setState(reduce: S.() -> S) {
        val newState = currentState.reduce()
        log(newState)
        state.value = newState
    }

    /**
     * The builder runs at once on the caller's thread; only the send is deferred, and it waits
     * until the effect is collected.
     */
    fun setEffect(builder: () -> F) {
        val effectValue = builder()
        log(effectValue)
        viewModelScope.launch {
            effect.send(effectValue)
        }
    }

    private fun log(uiEvent: E) {
        LoggingManager.v(
            tag = "${javaClass.simpleName} - UiEvent",
            message = "$uiEvent"
        )
    }

    private fun log(uiState: S) {
        LoggingManager.v(
            tag = "${javaClass.simpleName} - UiState",
            message = "$uiState"
        )
    }

    private fun log(uiEffect: F) {
        LoggingManager.v(
            tag = "${javaClass.simpleName} - UiEffect",
            message = "$uiEffect"
        )
    }
}
