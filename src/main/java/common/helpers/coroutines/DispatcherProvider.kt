/*
 * Supplies the main, IO and default coroutine dispatchers, which the constructor lets callers
 * replace. The single-thread methods wrap the chosen dispatcher with limitedParallelism(1), so
 * coroutines sent through one returned view run one at a time.
 */
package common.helpers.coroutines

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Singleton
class DispatcherProvider
    constructor(
        val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    ) {
        // Each call returns a new view, and the one-at-a-time limit holds only among coroutines
        // that share the same returned instance.
        @ExperimentalCoroutinesApi
        fun mainDispatcherSingleThread(): CoroutineDispatcher = mainDispatcher.limitedParallelism(parallelism = 1)

        @ExperimentalCoroutinesApi
        fun ioDispatcherSingleThread(): CoroutineDispatcher = ioDispatcher.limitedParallelism(parallelism = 1)

        @ExperimentalCoroutinesApi
        fun defaultDispatcherSingleThread(): CoroutineDispatcher =
            defaultDispatcher.limitedParallelism(
                parallelism = 1,
            )
    }
