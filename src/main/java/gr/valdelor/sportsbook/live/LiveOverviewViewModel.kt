/*
 * Runs the live overview screen. It passes on sports data and bets-of-the-day flows straight from
 * two use cases, and loads story groups with their thumbnails. Callers first call initialize to
 * start the initial loads, then use subscribeAll and unsubscribeAll to switch the use cases'
 * update subscriptions on and off. The nested Factory builds new sports and bets use cases on
 * every create call and shares the other injected use cases and configuration.
 */
package gr.valdelor.sportsbook.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import common.helpers.LocalConfiguration
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.live.danae.GetBetsOfDayUseCase
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase
import gr.valdelor.sportsbook.live.danae.SportsRepository
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.signalR.SignalRController
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import stories.data.response.StoryGroup
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase
import javax.inject.Inject

class LiveOverviewViewModel(
    private val getSportsUseCase: GetSportsUseCase,
    private val getBetsOfDayUseCase: GetBetsOfDayUseCase,
    private val getStoryGroupsUseCase: GetStoryGroupsUseCase,
    private val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase,
    private val localConfiguration: LocalConfiguration,
) : ViewModel() {
    /**
     * Both flows are taken from the use cases once, when the view model is built, so they emit
     * whatever those use cases publish later; the view model keeps no copy of that data.
     */
    var betsOfDay: SharedFlow<UiState<List<BetAdDto>>> = getBetsOfDayUseCase.betsOfDay

    var sportsData: StateFlow<UiState<SportsWithStatus>> = getSportsUseCase.sportsData

    /**
     * Empty until a fetchStories call completes, after which it holds the groups from the most
     * recent completed fetch.
     */
    var storyGroups: List<StoryGroup> = emptyList()

    private val _storyThumbnails = MutableStateFlow<List<DiffUtilModel>>(emptyList())
    val storyThumbnails: StateFlow<List<DiffUtilModel>> = _storyThumbnails

    /**
     * The sports load is always started, but bets of the day only load when isHomeEnabled is
     * false. resetInvocation is called right after the launches, in the same call, without waiting
     * for either load to finish.
     */
    fun initialize() {
        getSport()
        if (!localConfiguration.isHomeEnabled) {
            getBetOfDay()
        }
        getSportsUseCase.resetInvocation()
    }

    private fun getSport() {
        viewModelScope.launch { getSportsUseCase.initialCall() }
    }

    private fun getBetOfDay() {
        viewModelScope.launch { getBetsOfDayUseCase.initialCall() }
    }

    fun subscribeAll() {
        getSportsUseCase.subscribe()
        getBetsOfDayUseCase.subscribe()
    }

    /**
     * The same useDelay flag is passed unchanged to both use cases.
     */
    fun unsubscribeAll(useDelay: Boolean) {
        getSportsUseCase.unsubscribe(useDelay)
        getBetsOfDayUseCase.unsubscribe(useDelay)
    }

    /**
     * Requests story groups with argument 1, then fetches thumbnails for exactly those groups.
     * Both results are assigned only after both calls return, so storyGroups and storyThumbnails
     * always come from the same fetch.
     */
    fun fetchStories() {
        viewModelScope.launch {
            val groups = getStoryGroupsUseCase(1)
            val thumbnails = getStoryGroupThumbnailsUseCase(groups)

            this@LiveOverviewViewModel.storyGroups = groups
            _storyThumbnails.value = thumbnails
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    class Factory @Inject constructor(
        private val signalRController: SignalRController,
        private val liveOverviewFactory: LiveOverviewFactory,
        private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
        private val sportsRepository: SportsRepository,
        private val getStoryGroupsUseCase: GetStoryGroupsUseCase,
        private val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase,
        private val localConfiguration: LocalConfiguration,
        private val dispatcherProvider: DispatcherProvider,
    ) : ViewModelProvider.Factory {

        /**
         * isAssignableFrom accepts LiveOverviewViewModel or any supertype of it, which makes the
         * unchecked cast to T hold. Any other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LiveOverviewViewModel::class.java)) {
                return LiveOverviewViewModel(
                    getSportsUseCase = GetSportsUseCase(
                        sportsRepository = sportsRepository,
                        realTimeConfigurationHelper = realTimeConfigurationHelper,
                        dispatcherProvider = dispatcherProvider,
                    ),
                    getBetsOfDayUseCase = GetBetsOfDayUseCase(
                        liveOverviewFactory = liveOverviewFactory,
                        signalRController = signalRController
                    ),
                    getStoryGroupsUseCase = getStoryGroupsUseCase,
                    getStoryGroupThumbnailsUseCase = getStoryGroupThumbnailsUseCase,
                    localConfiguration = localConfiguration,
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
