package io.melsator.common.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the SDK runs its work on; bound once in the Koin graph, replaceable in tests. */
interface SLRCoroutineDispatcherProvider {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
}
