/*
 * Fetches a static-content assets payload in a background coroutine and keeps the result so that
 * suspending callers can wait for it and then read league or team entries. fetchAssets launches
 * the job and writes its outcome into the shared state field. getAssets first joins that job and
 * then reads state, so callers see the latest completed result. A companion helper builds image
 * file paths from a template plus a quality suffix.
 */
package common.helpers.assets

import arch.join
import arch.states.NetworkState
import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.LocalConfigurationExtensions
import common.helpers.coroutines.DispatcherProvider
import common.models.AssetsDto
import common.models.LeagueAssetsOuterDto
import common.models.TeamAssetsDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@OpenClassTesting
@Singleton
class AssetsRepo @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    dispatcherProvider: DispatcherProvider,
) {

    /**
     * This is the most recently launched fetch. Each fetchAssets call replaces it, and getAssets
     * waits on it before reading state.
     */
    private var fetchAssetsJob: Job? = null
    /**
     * The SupervisorJob stops one failed child from cancelling the whole scope, so later fetches
     * can still launch.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    /**
     * State starts as Loading, so getAssets returns null until a fetch has stored a Success.
     */
    private var state: AssetsRepoState<AssetsDto> = AssetsRepoState.Loading()

    /*
     * Using this method again while a previous fetch job is still running will effectively
     * cancel that job and start a new one.
     * */

    fun fetchAssets() {
        // The cancel runs before the early returns below, so a disabled config or a null URL still
        // leaves no older fetch running.
        fetchAssetsJob?.cancel()
        val url = with(LocalConfigurationExtensions) {
            // This return exits fetchAssets itself, because with is inline, and not just the with
            // block.
            if (!localConfiguration.isStaticContentApiEnabled()) return
            localConfiguration.getStaticContentApiUrl()
        } ?: return
        fetchAssetsJob = scope.launch {
            val result = networkServiceController.fetchAssets(url)
            state = getAssetsDtoStateFrom(result)
        }
    }

    suspend fun getAssets(onJobUnfinished: suspend () -> Unit = {}): AssetsDto? {
        fetchAssetsJob.join(
            onJobUnfinished,
        ) {
            H.Log("Debug", "getLeagueAssetsUseCase.getFetchAssetsJob was interrupted.")
            H.Log("Debug", it.message)
        }

        // A Loading or Error state falls through, runs onJobUnfinished again, and yields null.
        if (state is AssetsRepoState.Success) {
            return (state as AssetsRepoState.Success).data
        }
        onJobUnfinished()
        return null
    }

    suspend fun getLeagueAssets(leagueId: String, onJobStillActive: suspend () -> Unit): LeagueAssetsOuterDto? {
        // A null at any step, such as no assets, no leagues or an unknown leagueId, gives null.
        return getAssets(onJobStillActive)?.getLeagues()?.get(leagueId)
    }

    suspend fun getTeamAssets(teamId: String, leagueId: String, onJobStillActive: suspend () -> Unit): TeamAssetsDto? {
        return getAssets(onJobStillActive)?.getLeagues()?.get(leagueId)?.getTeamAssets()?.get(teamId)
    }

    private fun getAssetsDtoStateFrom(assetsDtoNetworkState: NetworkState<AssetsDto?>): AssetsRepoState<AssetsDto> {
        return when (assetsDtoNetworkState) {
            is NetworkState.Success<AssetsDto?> -> {
                assetsDtoNetworkState.data?.let { assetsDto ->
                    AssetsRepoState.Success(assetsDto)
                } ?: AssetsRepoState.Error(
                    Exception("Null data")
                )
            }
            is NetworkState.Error<AssetsDto?> -> {
                AssetsRepoState.Error(assetsDtoNetworkState.exception)
            }
        }
    }

    /**
     * The suffix is appended to a path template to select an image resolution.
     */
    enum class ImageQuality(val extension: String) {
        X1("_x1"), X2("_x2"), X3("_x3")
    }

    companion object {
        fun getPathTemplateWithExtension(
            pathTemplate: String?,
            imageQuality: ImageQuality = ImageQuality.X3,
        ): String? {
            // For example, "logo" with X2 gives "logo_x2.webp", and a null template gives null.
            return pathTemplate?.let { "$it${imageQuality.extension}.webp" }
        }

        /**
         * The JvmName keeps this extension from clashing on the JVM with the two-argument function
         * above, since both take a String and an ImageQuality.
         */
        @JvmName("getPathTemplateWithExtensionOf")
        fun String?.getPathTemplateWithExtension(imageQuality: ImageQuality = ImageQuality.X3): String? =
            getPathTemplateWithExtension(this, imageQuality)
    }
}
