/*
 * Extension functions that collect a Flow and pass each value to a callback. Every public variant
 * delegates to onEachCollect, and they differ only in the scope used: one passed in directly, one
 * launched from a Compose effect, or one renewed by repeatOnLifecycle for each lifecycle window.
 */
package com.selrinix.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Use this method in conjunction with Compose UI.
 */
@Composable
fun <T> Flow<T>.collectEffectsFromComposable(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit
) {
    // Keyed on Unit, this runs once per entry into composition, but the collection runs in the
    // passed scope, so leaving composition does not cancel it.
    LaunchedEffect(key1 = Unit) {
        onEachCollect(scope, context, block)
    }
}

/**
 * Preferably use this for states.
 */
fun <T> Flow<T>.collectStates(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit
) {
    onEachCollect(scope, context, block)
}

/**
 * Use this method in conjunction with other UI Views (e.g. activity and fragment).
 */
fun <T> Flow<T>.collectStates(
    lifecycle: Lifecycle,
    lifecycleScope: CoroutineScope,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit
) {
    lifecycleScope.launch {
        // Collection starts when the lifecycle reaches lifecycleState and is cancelled below it;
        // with STARTED it stops at onStop and restarts at onStart.
        lifecycle.repeatOnLifecycle(lifecycleState) {
            onEachCollect(this, context, block)
        }
    }
}

/**
 * Preferably use this for effects.
 */
fun <T> Flow<T>.collectEffects(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit
) {
    onEachCollect(scope, context, block)
}

/**
 * Use this method in conjunction with other UI Views (e.g. activity and fragment).
 */
fun <T> Flow<T>.collectEffects(
    lifecycle: Lifecycle,
    lifecycleScope: CoroutineScope,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(lifecycleState) {
            onEachCollect(this, context, block)
        }
    }
}

internal fun <T> Flow<T>.onEachCollect(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit
) {
    // Because onEach sits upstream of flowOn, block runs in the given context; with
    // EmptyCoroutineContext it runs in the scope's own context, and launchIn returns without
    // waiting.
    onEach {
        block.invoke(it)
    }.flowOn(context).launchIn(scope)
}
