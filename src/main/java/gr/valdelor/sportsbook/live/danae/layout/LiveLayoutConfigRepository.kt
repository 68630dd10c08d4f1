/*
 * Combines a locally cached layout config with remote updates. Collectors first get the locally
 * loaded value and then each remote result. Successful remote results are written back to local
 * storage, and failures are dropped.
 */
package gr.valdelor.sportsbook.live.danae.layout

import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LiveLayoutConfigRepository
@Inject
constructor(
    remoteSource: LiveLayoutConfigRemoteSource,
    private val localSource: LiveLayoutConfigLocalSource,
    dispatcherProvider: DispatcherProvider
) {
    // Only successful results are persisted; a failed Result passes through unchanged and is
    // filtered out below.
    private val remoteLayoutConfigFlow: Flow<Result<DanaeLayoutDto>> =
        remoteSource.layoutConfigFlow.onEach { result -> result.getOrNull()?.let { localSource.storeLayoutConfig(it) } }

    val layoutConfigFlow: Flow<DanaeLayoutDto> =
        remoteLayoutConfigFlow
            .onStart { emit(localSource.loadLayoutConfig()) }
            .mapNotNull { it.getOrNull() }
            .flowOn(dispatcherProvider.defaultDispatcher)
}
