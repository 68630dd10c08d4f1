/*
 * Each property is a getter that returns the matching Dispatchers object on every read, so the
 * class keeps no state of its own.
 */
package io.melsator.common.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The platform dispatchers: Default, IO and Main. */
internal class SLRCoroutineDispatcherProviderImpl : SLRCoroutineDispatcherProvider {
    override val default: CoroutineDispatcher get() = Dispatchers.Default
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val main: CoroutineDispatcher get() = Dispatchers.Main
}
