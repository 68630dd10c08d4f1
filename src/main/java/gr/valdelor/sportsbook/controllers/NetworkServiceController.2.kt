package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.helpers.coroutines.DispatcherProvider
import common.models.GenericBooleanDto
import common.models.UnifiedOffersHolderDto
import common.network.coroutines.CoroutineNetworkCalls
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.BookCodeDto
import gr.valdelor.sportsbook.models.BookCodeResponseDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import gr.valdelor.sportsbook.models.JackPotAvailabilityDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexHotDto
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import javax.inject.Singleton

// Forwards network requests to the service controllers and returns the results
// through callbacks or coroutines.
@Singleton
class NetworkServiceController(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val commonAppServiceControllerFactory: CommonAppServiceControllerFactoryIf,
) : NetworkServiceControllerIf, CoroutineNetworkCalls {

    /**
     * The controller is read from the factory on every call rather than stored. Each request
     * therefore uses whatever controller the factory returns at that moment.
     */
    override fun fetchUnifiedOffers(
        onSuccess: (UnifiedOffersHolderDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.fetchUnifiedOffers(
        UnifiedOffersSuccess(onSuccess),
        UnifiedOffersError(onError),
    )

    /**
     * Delegates to getSpecialLeagueSections; the name differs from the controller method.
     */
    override fun fetchJalriDexSections(
        subdomain: String,
        useCache: Boolean,
        onSuccess: (List<SportsTreeDto>) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.getSpecialLeagueSections(
        subdomain,
        useCache,
        SpecialSectionsSuccess(onSuccess),
        SpecialSectionsError(onError),
    )

    /**
     * Uses commonAppServiceControllerFactory rather than serviceControllerFactory.
     */
    override fun fetchUnifiedDetailedOffer(
        offerId: String,
        onSuccess: (BetAdUnifiedOfferDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = commonAppServiceControllerFactory.controller.fetchUnifiedDetailedOffer(
        offerId,
        DetailedOfferSuccess(onSuccess),
        DetailedOfferError(onError),
    )

    /**
     * Delegates to getSpecialLeagueHot.
     */
    override fun fetchJalriDexHot(
        subdomain: String,
        useCache: Boolean,
        onSuccess: (JalriDexHotDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.getSpecialLeagueHot(
        subdomain,
        useCache,
        SpecialHotSuccess(onSuccess),
        SpecialHotError(onError),
    )

    /**
     * Only this success wrapper also receives offerId. The request goes through the common app
     * controller factory, as fetchUnifiedDetailedOffer does.
     */
    override fun participateInOffer(
        offerId: String,
        type: Int,
        url: String,
        onSuccess: (GenericBooleanDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = commonAppServiceControllerFactory.controller.participateInOffer(
        offerId,
        type,
        url,
        ParticipateSuccess(offerId, onSuccess),
        ParticipateError(onError),
    )

    override fun refreshUnifiedOfferActions(
        offerId: String,
        url: String,
        onSuccess: (BetAdUnifiedOfferDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.refreshUnifiedOfferActions(
        offerId,
        url,
        RefreshActionsSuccess(onSuccess),
        RefreshActionsError(onError),
    )

    /**
     * relativeUrl may be null and is passed on unchanged.
     */
    override fun getCasinoWebUrlFromRelativePath(
        relativeUrl: String?,
        onSuccess: (String) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.getCasinoWebUrlFromRelativePath(
        relativeUrl,
        CasinoUrlSuccess(onSuccess),
        CasinoUrlError(onError),
    )

    override fun getJackpotAvailability(
        onSuccess: (JackPotAvailabilityDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.getJackpotAvailability(
        JackpotSuccess(onSuccess),
        JackpotError(onError),
    )

    /**
     * Suspend overload with the full filter set. The callback overload further down takes only
     * sport, league, tab and cache, and calls a different controller method.
     */
    override suspend fun fetchLeague(
        sportId: String,
        leagueId: String,
        timeFilter: Int,
        regionId: String,
        selectedLeague: String,
        tabType: String,
        useCache: Boolean,
        isBetBuilder: Boolean
    ): NetworkState<LeagueIdDto>? {
        // Work runs on the IO dispatcher. The success and error wrappers are built around the same
        // continuation supplied by callNetworkApi. The nullable NetworkState is returned to the
        // caller unchanged.
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchLeague(
                sportId,
                leagueId,
                timeFilter,
                regionId,
                selectedLeague,
                tabType,
                useCache,
                isBetBuilder,
                FetchLeagueResumeSuccess(continuation),
                FetchLeagueResumeError(continuation)
            )
        }
    }

    /**
     * Same pattern as the suspend fetchLeague: IO dispatcher, one continuation shared by both
     * wrappers, nullable result.
     */
    override suspend fun fetchLeagueStandings(useCache: Boolean, url: String): NetworkState<PhaseDto>? {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchLeagueStandings(
                useCache,
                url,
                StandingsResumeSuccess(continuation),
                StandingsResumeError(continuation)
            )
        }
    }

    /**
     * PlayerStatsSuccess is given onError as well as onSuccess, unlike the other success wrappers.
     * Keep both arguments when changing this call.
     */
    override fun fetchLeaguePlayerStats(
        url: String,
        onSuccess: (PlayerStatsDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.fetchLeaguePlayerStats(
        url,
        PlayerStatsSuccess(onError, onSuccess),
        PlayerStatsError(onError),
    )

    /**
     * The request object captures the controller, url and cache flag at call time; callNetworkApi
     * runs it on the IO dispatcher. The hot tab fetches below follow the same form.
     */
    override suspend fun fetchHotTabSpecialBets(url: String, useCache: Boolean): NetworkState<HotTabSpecialBetsDto>? =
        callNetworkApi(dispatcherProvider.ioDispatcher, networkApiCall = HotTabSpecialBetsRequest(serviceControllerFactory.controller, url, useCache))

    override suspend fun fetchHotTabSmartPicks(url: String, useCache: Boolean): NetworkState<HotPromotionSportsContainerDto>? =
        callNetworkApi(dispatcherProvider.ioDispatcher, networkApiCall = HotTabSmartPicksRequest(serviceControllerFactory.controller, url, useCache))

    override suspend fun fetchHotTabCrossPromotions(url: String, useCache: Boolean): NetworkState<HotTabCrossPromotionsDto>? =
        callNetworkApi(dispatcherProvider.ioDispatcher, networkApiCall = HotTabCrossPromotionsRequest(serviceControllerFactory.controller, url, useCache))

    override suspend fun fetchHotTabEventList(url: String, useCache: Boolean): NetworkState<HotTabEventListDto>? =
        callNetworkApi(dispatcherProvider.ioDispatcher, networkApiCall = HotTabEventListRequest(serviceControllerFactory.controller, url, useCache))

    override suspend fun fetchHotTabTopGoalscorer(url: String, useCache: Boolean): NetworkState<PlayerStatsDto>? =
        callNetworkApi(dispatcherProvider.ioDispatcher, networkApiCall = HotTabTopGoalscorerRequest(serviceControllerFactory.controller, url, useCache))

    override fun fetchLeague(
        sportId: String,
        leagueId: String,
        tabType: String,
        useCache: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.fetchLeague(
        sportId,
        leagueId,
        tabType,
        useCache,
        LeagueSuccess(onSuccess),
        LeagueError(onError),
    )

    /**
     * Passes an empty tab type to the callback overload of fetchLeague below, not the suspend
     * overload, so results arrive through onSuccess and onError rather than a NetworkState.
     */
    override fun fetchLeagueWithoutTab(
        sportId: String,
        leagueId: String,
        useCache: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = fetchLeague(
        sportId,
        leagueId,
        "",
        useCache,
        onSuccess,
        onError,
    )

    /**
     * Built from the sport id and cache flag only. No league id is passed.
     */
    override suspend fun fetchLeagueSpecials(sportId: String, useCache: Boolean): NetworkState<LeagueIdDto>? =
        callNetworkApi(
            dispatcherProvider.ioDispatcher,
            networkApiCall = LeagueSpecialsRequest(serviceControllerFactory.controller, sportId, useCache)
        )

    /**
     * Same inputs as fetchLeagueSpecials, but a different request type.
     */
    override suspend fun fetchLeagueCompetitionWinner(
        sportId: String,
        useCache: Boolean
    ): NetworkState<LeagueIdDto>? = callNetworkApi(
        dispatcherProvider.ioDispatcher,
        networkApiCall = LeagueCompetitionWinnerRequest(serviceControllerFactory.controller, sportId, useCache)
    )

    /**
     * Unlike the other callback methods, this returns the controller's Boolean result to the
     * caller. onSuccess receives a header map along with the bets.
     */
    override fun fetchUnsettledBets(
        updateOnlyData: Boolean,
        headers: Map<String, String>?,
        onSuccess: (BetsDto, Map<String, String>) -> Unit,
        onError: (VolleyError) -> Unit,
    ): Boolean = serviceControllerFactory.controller.fetchUnsettledBets(
        updateOnlyData,
        headers,
        UnsettledSuccess(onSuccess),
        UnsettledError(onError),
    )

    override fun doCashout(
        options: String,
        onSuccess: (CashoutStatusDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.doCashout(
        options,
        CashoutSuccess(onSuccess),
        CashoutError(onError),
    )

    /**
     * The list is handed to the controller as passed, without being copied here.
     */
    override fun getCashoutStatus(
        params: ArrayList<String>,
        onSuccess: (CashoutStatusDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.getCashoutStatus(
        params,
        CashoutStatusSuccess(onSuccess),
        CashoutStatusError(onError),
    )

    /**
     * Same continuation pattern as fetchLeague. The DTO is handed to the controller as given.
     */
    override suspend fun generateBookCode(bookCodeDto: BookCodeDto): NetworkState<BookCodeResponseDto>? {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.generateBookCode(
                bookCodeDto,
                BookCodeResumeSuccess(continuation),
                BookCodeResumeError(continuation),
            )
        }
    }

    /**
     * Delegates to getSpecialLeagueMatches. The method name here differs from the controller
     * method.
     */
    override fun fetchMatches(
        subdomain: String,
        matchesUrl: String,
        marketTabId: Int,
        useCache: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.controller.getSpecialLeagueMatches(
        subdomain,
        matchesUrl,
        marketTabId,
        useCache,
        MatchesSuccess(onSuccess),
        MatchesError(onError),
    )
}
