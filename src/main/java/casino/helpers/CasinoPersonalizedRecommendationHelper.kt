/*
 * Keeps the personalized casino recommendation categories and exposes them only while the remote
 * config flag is on and the user is logged in. The initial config read and a config listener feed
 * an enabled flag. That flag, combined with login state, forms an availability flow, which the
 * init block collects: it fetches data when availability turns true, and cancels any fetch and
 * clears the list when it turns false. The public flow also maps to an empty list whenever
 * availability is false.
 */
package casino.helpers

import arch.states.NetworkState
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoPersonalizedRecommendationCategory
import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OpenClassTesting
@Singleton
class CasinoPersonalizedRecommendationHelper @Inject constructor(
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
    sbCasinoUserHelper: SbCasinoUserHelper,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Holds the latest fetch so that a new fetch or a clear can cancel it first, leaving at most
     * one fetch active.
     */
    private var onGoingNetworkCallJob: Job? = null

    /**
     * The SupervisorJob keeps one failing child from cancelling the scope, so the shared flows and
     * later fetches keep running.
     */
    private val customCoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val _featureIsEnabled = MutableStateFlow(false)

    /**
     * Started eagerly so that reads of value in refreshData reflect current state even with no
     * subscribers; it is false until both sources emit.
     */
    private val featureIsAvailable: StateFlow<Boolean> =
        combine(_featureIsEnabled, sbCasinoUserHelper.isLoggedInSf()) { isEnabled, isLoggedIn ->
            isEnabled && isLoggedIn
        }.stateIn(
            customCoroutineScope,
            SharingStarted.Eagerly,
            false,
        )

    private val _personalizedRecommendationCategories =
        MutableStateFlow<List<CasinoPersonalizedRecommendationCategory>>(emptyList())
    /**
     * Lazily starts on the first subscriber and then stays active for the scope's lifetime.
     */
    val personalizedRecommendationCategories: StateFlow<List<CasinoPersonalizedRecommendationCategory>> =
        combine(_personalizedRecommendationCategories, featureIsAvailable) { categories, isEnabled ->
            if (!isEnabled) emptyList() else categories
        }.stateIn(
            customCoroutineScope,
            SharingStarted.Lazily,
            emptyList(),
        )

    init {
        // Seeds the flag from the current config, so it is correct even if the listener never
        // fires.
        _featureIsEnabled.value = getPersonalizedRecommendationConfigStatus()
        localConfiguration.addOnCasinoPersonalizedRecommendationEngineAvailabilityChangedListener { isEnabled ->
            _featureIsEnabled.value = isEnabled
        }
        customCoroutineScope.launch {
            // StateFlow skips equal consecutive values, so a repeated availability state does not
            // trigger a second fetch.
            featureIsAvailable.collectLatest { isEnabled ->
                personalizedRecommendationEngineAvailabilityChanged(isEnabled)
            }
        }
    }

    private fun clearLocalCache() {
        onGoingNetworkCallJob?.cancel()
        _personalizedRecommendationCategories.value = emptyList()
    }

    private fun getPersonalizedRecommendationConfigStatus(): Boolean {
        // A missing casino configuration or recommendation config counts as disabled.
        return localConfiguration.serverConfiguration.casinoConfiguration
            ?.personalizedRecommendationConfig?.isEnabled ?: false
    }

    private fun personalizedRecommendationEngineAvailabilityChanged(isAvailable: Boolean) {
        H.Log("Generic", "Personalized recommendation engine availability changed to $isAvailable")
        if (isAvailable) {
            refreshData()
        } else {
            clearLocalCache()
        }
    }

    private fun refreshData() {
        if (!featureIsAvailable.value) return

        onGoingNetworkCallJob?.cancel()
        onGoingNetworkCallJob = customCoroutineScope.launch(dispatcherProvider.mainDispatcher) {
            val result = casinoNetworkServiceController.getPersonalizedRecommendationData()
            when (result) {
                is NetworkState.Success -> {
                    // Null data or a null list yields an empty list, replacing any earlier
                    // categories.
                    val categories = result.data?.personalizedRecommendationData?.map {
                        CasinoPersonalizedRecommendationCategory(it)
                    } ?: emptyList()
                    _personalizedRecommendationCategories.emit(categories)
                }

                is NetworkState.Error -> {
                    // On error, the previously emitted categories stay as they were.
                    H.Log("Error", "Failed to get personalized recommendation data: ${result.exception}")
                }
            }
        }
    }
}
