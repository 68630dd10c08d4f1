/*
 * Merges live sports and bets-of-day data from two sources, lists pushed through LiveDataHelper
 * and lists fetched from the network API, and uses the pushed list whenever it has items. Results
 * go both to the two registered listener callbacks and to the sports and betsOfDay flows. The init
 * block subscribes to pushes. The trigger functions and setListenersAndGetData call the API only
 * when no current list has items. A map from sport id to events is rebuilt from the current sports
 * list whenever sports are published, and getEventsOfSport reads from it.
 */
package gr.valdelor.sportsbook.live

import arch.states.NetworkState
import arch.states.UiState
import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.crashlytics.CrashlyticsEngineImpl
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.signalR.SignalRController
import java.util.ConcurrentModificationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * It is injected as a single instance, so the listeners and cached lists are shared by every
 * caller, and setting listeners replaces the earlier ones.
 */
@OpenClassTesting
@Singleton
class LiveOverviewFactory @Inject constructor(
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    signalRController: SignalRController,
    private val localConfiguration: LocalConfiguration
) {

    private var mOnLiveEventsListener: OnLiveEventsListener? = null
    /**
     * This field is overwritten from LiveDataHelper.getInstance() on every getCurrentSportsData
     * call, so it can differ from the list last handed to the init callback.
     */
    private var mSignalRSports: MutableList<SportDto>? = null
    private var mOnLiveBetAdsListener: OnLiveBetAdsListener? = null
    private var mSignalRBetAds: MutableList<BetAdDto>? = null
    /**
     * Each entry holds the non-null events of one sport, and LinkedHashMap keeps sports in the
     * order they appear in the current list.
     */
    private val mSportsMap: MutableMap<String, MutableList<LiveEventDto>> =
        LinkedHashMap<String, MutableList<LiveEventDto>>()

    /**
     * replay = 1 hands new collectors the last state, and with DROP_OLDEST tryEmit does not fail
     * for lack of buffer space.
     */
    private val _betsOfDay = MutableSharedFlow<UiState<List<BetAdDto>>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val betsOfDay = _betsOfDay.asSharedFlow()

    /**
     * The state stays Loading until a non-empty list or an API error arrives.
     */
    private val _sports = MutableStateFlow<UiState<SportsWithStatus>>(UiState.Loading())
    val sports = _sports.asStateFlow()

    /**
     * These API fallback lists are nulled after every push, so later reads use SignalR data or
     * fetch again.
     */
    private var mApiSports: MutableList<SportDto>? = null
    private var mApiBetAds: MutableList<BetAdDto>? = null

    init {
        val liveDataHelper = signalRController.liveDataHelper
        // On each push the listener is notified first, then the flow is updated, and only then is
        // the API copy dropped.
        liveDataHelper.setOnLiveEventsListener { sportList, isInitialized ->
            mSignalRSports = sportList
            notifySportsChanged(getCurrentSportsData(), isInitialized)
            updateSportsData(getCurrentSportsData(), isInitialized)
            mApiSports = null
        }
        liveDataHelper.setOnBetsOfDayListener {
            mSignalRBetAds = it
            notifyBetAdsChanged(getCurrentBetAds())
            updateBetAdsData(getCurrentBetAds())
            mApiBetAds = null
        }
    }

    // SignalR data takes precedence over the API response
    private fun getCurrentSportsData(): List<SportDto>? {
        mSignalRSports = LiveDataHelper.getInstance().sports
        // For example, if the SignalR list is empty and the API list has 3 sports, the API list is
        // returned.
        return when {
            H.hasObjects(mSignalRSports) -> mSignalRSports
            H.hasObjects(mApiSports) -> mApiSports
            else -> null
        }
    }

    private fun getCurrentBetAds(): List<BetAdDto>? {
        mSignalRBetAds = LiveDataHelper.getInstance().betsOfDay
        return when {
            H.hasObjects(mSignalRBetAds) -> mSignalRBetAds
            H.hasObjects(mApiBetAds) -> mApiBetAds
            else -> null
        }
    }

    private fun notifySportsChanged(
        sports: List<SportDto>?,
        isInitialized: Boolean
    ) {
        // The guard checks the current data, but the listener receives the sports argument, which
        // can be null as in forceNotifyListeners.
        mOnLiveEventsListener?.takeIf { H.hasObjects(getCurrentSportsData()) }
            ?.let {
                fillSportsMap()
                it.onLiveEventsChanged(sports, isInitialized)
            }
    }

    private fun updateSportsData(
        sports: List<SportDto>?,
        isInitialized: Boolean
    ) {
        // As with notifySportsChanged, the guard checks the current data while the published value
        // uses the argument, so resetData can publish Success with null sports.
        if (H.hasObjects(getCurrentSportsData())) {
            fillSportsMap()
            _sports.value = UiState.Success(SportsWithStatus(sports, isInitialized))
        }
    }

    private fun notifyBetAdsChanged(betAd: List<BetAdDto>?) {
        mOnLiveBetAdsListener?.takeIf { betAd != null && !betAd.isEmpty() }
            ?.onLiveBetAdsChanged(betAd)
    }

    private fun updateBetAdsData(betAd: List<BetAdDto>?) {
        if (betAd != null && !betAd.isEmpty()) {
            _betsOfDay.tryEmit(UiState.Success(betAd))
        }
    }

    fun removeListeners() {
        mOnLiveEventsListener = null
        mOnLiveBetAdsListener = null
    }

    /**
     * When current sports exist, they are republished with isInitialized = true and the network is
     * skipped.
     */
    suspend fun triggerLiveEventsChanges() {
        if (H.hasObjects(getCurrentSportsData())) {
            updateSportsData(getCurrentSportsData(), true)
            return
        }
        val state = networkServiceControllerIf.fetchLiveHome()
        when (state) {
            is NetworkState.Success -> {
                mApiSports = state.data?.r?.toMutableList()
                // The API list is published only when the SignalR list is non-null and empty. If
                // that list is null, the API result is stored but not emitted.
                if (mSignalRSports?.isEmpty() == true) mApiSports?.let {
                    _sports.value = UiState.Success(SportsWithStatus(it, true))
                }
            }

            is NetworkState.Error -> {
                _sports.value = UiState.Error(state.exception)
            }
            else -> {}
        }
    }

    suspend fun triggerBetAdsChanges() {
        if (H.hasObjects(getCurrentBetAds())) {
            updateBetAdsData(getCurrentBetAds())
            return
        }

        val state = networkServiceControllerIf.fetchLiveBetOfDay()

        when (state) {
            is NetworkState.Success -> {
                // This uses the same rule as sports, so API bet ads are emitted only when the
                // SignalR list exists and is empty.
                mApiBetAds = state.data?.r?.bod?.toMutableList()
                if (mSignalRBetAds?.isEmpty() == true) mApiBetAds?.let {
                    _betsOfDay.tryEmit(UiState.Success(it))
                }
            }

            is NetworkState.Error -> {
                _betsOfDay.tryEmit(UiState.Error(state.exception))
            }

            else -> {}
        }
    }

    /**
     * This registers both listeners and sends any cached data to them at once. If either sports or
     * bet ads is missing, both API fetches run through callbacks instead of suspending.
     */
    fun setListenersAndGetData(
        onLiveEventsListener: OnLiveEventsListener?,
        onLiveBetAdsListener: OnLiveBetAdsListener?
    ) {
        mOnLiveEventsListener = onLiveEventsListener
        mOnLiveBetAdsListener = onLiveBetAdsListener
        if (H.hasObjects(getCurrentSportsData())) {
            notifySportsChanged(getCurrentSportsData(), true)
        }
        notifyBetAdsChanged(getCurrentBetAds())
        if (H.hasObjects(getCurrentSportsData()) && H.hasObjects(
                getCurrentBetAds()
            )
        ) return
        networkServiceControllerIf.fetchLiveHome(
            {
                mApiSports = it?.r?.toMutableList()
                // The result reaches the listener only when it is still registered and the SignalR
                // list is non-null and empty.
                if (mSignalRSports?.isEmpty() == true && mApiSports != null && mOnLiveEventsListener != null) {
                    mOnLiveEventsListener?.onLiveEventsChanged(mApiSports, true)
                }
            },
            {
                // On failure the API copy is cleared without notifying the listener.
                mApiSports = null
            })

        networkServiceControllerIf.fetchLiveBetOfDay(
            {
                mApiBetAds = it.r?.bod?.toMutableList()
                if (mSignalRBetAds?.isEmpty() == true && mApiBetAds != null && mOnLiveBetAdsListener != null) {
                    mOnLiveBetAdsListener?.onLiveBetAdsChanged(mApiBetAds)
                }
            },
            {
                mApiBetAds = null
            })
    }

    private fun fillSportsMap() {
        fillSportsMap(getCurrentSportsData())
    }

    private fun fillSportsMap(sports: List<SportDto>?) {
        if (!mSportsMap.isEmpty()) mSportsMap.clear()
        if (sports != null) {
            // On ConcurrentModificationException the call repeats itself, and that repeat clears
            // the map and starts over. It keeps recursing for as long as the exception recurs.
            try {
                sports.filterNotNull().forEach { sportDto ->
                    for (liveEventDto in sportDto.events) {
                        if (liveEventDto == null) continue
                        var events: MutableList<LiveEventDto>? =
                            mSportsMap[sportDto.sportId]
                        if (events == null) {
                            events = ArrayList<LiveEventDto>()
                            mSportsMap[sportDto.sportId] = events
                        }
                        events.add(liveEventDto)
                    }
                }
            } catch (e: ConcurrentModificationException) {
                CrashlyticsEngineImpl.recordException(e)
                H.Log("Recovered from Concurrent Modification Exception in fillSportsMap")
                fillSportsMap(sports)
            }
        }
    }

    /**
     * This returns the map's own list, or an empty list when the id is null or has no entry.
     */
    fun getEventsOfSport(sportId: String?): List<LiveEventDto> {
        return mSportsMap[sportId] ?: emptyList()
    }

    /**
     * The lists are emptied in place rather than nulled. The sports flow then holds an empty
     * Success, while the bets flow goes back to Loading.
     */
    fun clearAllData() {
        mSignalRSports?.clear()
        mSignalRBetAds?.clear()
        mApiSports?.clear()
        mApiBetAds?.clear()
        _sports.value = UiState.Success(SportsWithStatus())
        _betsOfDay.tryEmit(UiState.Loading())
    }

    /**
     * The sports listener is still called, with null, if current sports exist, but the bet-ads
     * listener never fires because null input is filtered out.
     */
    fun forceNotifyListeners() {
        notifySportsChanged(null, false)
        notifyBetAdsChanged(null)
    }

    /**
     * The sports flow may emit Success with null sports and isInitialized = false, but the bets
     * flow never emits here because null bet ads are filtered out.
     */
    fun resetData() {
        updateSportsData(null, false)
        updateBetAdsData(null)
    }

    interface OnLiveEventsListener {
        fun onLiveEventsChanged(sports: List<SportDto>?, isInitialized: Boolean)
    }

    interface OnLiveBetAdsListener {
        fun onLiveBetAdsChanged(betAd: List<BetAdDto>?)
    }

}
