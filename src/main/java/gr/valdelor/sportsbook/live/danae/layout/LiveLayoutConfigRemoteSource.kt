/*
 * Turns each real-time configuration emission into a network fetch of the live layout, exposed as
 * a flow of Result values. Emissions with an empty layout path are dropped before any request. The
 * rest are fetched on the IO dispatcher with language, operator, resource version and platform
 * headers. The returned network state is then mapped to success or failure.
 */
package gr.valdelor.sportsbook.live.danae.layout

import arch.states.NetworkState
import common.helpers.ServiceExtraHeaders
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.helpers.Platform
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.danae.DanaeConfigViewModel
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LiveLayoutConfigRemoteSource @Inject constructor(
   private val serviceController: NetworkServiceControllerIf,
   realTimeConfigurationHelper: RealTimeConfigurationHelper,
   private val dispatcherProvider: DispatcherProvider,
) {

   /**
    * Each collector runs its own fetches, one per passing emission. Because map suspends until a
    * request finishes, results keep emission order.
    */
   val layoutConfigFlow: Flow<Result<DanaeLayoutDto>> = realTimeConfigurationHelper.danaeConfigViewModelFlow
      .filter { isValid(it) }
      .map { fetchLayoutConfig(it) }

   /**
    * Only the path is checked here; language and operator values are sent as they are.
    */
   private fun isValid(danaeConfig: DanaeConfigViewModel): Boolean =
      danaeConfig.danaeLayoutPath.isNotEmpty()

   private suspend fun fetchLayoutConfig(danaeConfig: DanaeConfigViewModel): Result<DanaeLayoutDto> {
      return withContext(dispatcherProvider.ioDispatcher) {
         val networkState: NetworkState<DanaeLayoutDto?> = serviceController.fetchLayoutLive(
            danaeConfig.danaeLayoutPath,
            mapOf(
               "X-Language" to danaeConfig.language.toString(),
               "X-Operator" to danaeConfig.operator.toString(),
               "X-ResourceVersion" to ServiceExtraHeaders.ResourceVersion.version1.value,
               "X-Platform" to Platform.ANDROID.platformId.toString()
            )
         )
         when {
            // A Success with null data drops to the else branch and becomes a failure with a bare
            // Exception, as does any other state.
            networkState is NetworkState.Success && networkState.data != null -> Result.success(networkState.data)
            networkState is NetworkState.Error -> Result.failure(networkState.exception)
            else -> Result.failure(Exception())
         }
      }
   }
}
