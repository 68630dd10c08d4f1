/*
 * Declares the network layer for casino features such as lobbies, search, favourites, recent
 * games, reality checks, offers, session summaries and unified tournaments. Many calls come in two
 * forms: a suspend function that returns a NetworkState of the response type, and a callback form
 * that reports through onSuccess and onError. Some callback forms wrap the payload in BaseResponse
 * and take nullable RunnableWithObject callbacks. Others pass the bare DTO to Kotlin lambdas and a
 * VolleyError on failure.
 */
package casino.interfaces

import arch.states.NetworkState
import casino.enums.CasinoMiniLobbyType
import casino.models.CasinoHubContentDto
import casino.models.CasinoInBrowserDto
import casino.models.CasinoSearchInitialDataDto
import casino.models.CasinoSearchResponseDto
import casino.models.CasinoSummaryDto
import casino.models.CasinoTabContainerDto
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentHomePageDto
import casino.models.CasinoTournamentTimelineUpdateDto
import casino.models.CasinoTournamentsLobbyDataDto
import casino.models.CasinoUnifiedTournamentAvailabilityDto
import casino.models.CategoryDto
import casino.models.EligibilityDto
import casino.models.FavouriteGamesResponseDto
import casino.models.GameDto
import casino.models.GameProvidersDto
import casino.models.GameSession
import casino.models.HotColdGamesResponseDto
import casino.models.MiniLobbiesDto
import casino.models.PersonalizedRecommendationResponseDto
import casino.models.RealityCheckPopupContentDto
import casino.models.RealityCheckSettingsDto
import casino.models.RealityCheckStatusDto
import casino.models.RecentlyPlayedGamesResponseDto
import casino.models.RecentlySearchedGamesResponseDto
import casino.models.TopWinnersResponseDto
import casino.viewModels.CasinoGameViewModel
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.GenericBooleanDto
import common.models.TopNotificationDto
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

/**
 * Implementations cannot redeclare the default on fetchMiniLobbies, because Kotlin forbids default
 * values on overriding functions. Every call therefore uses the default declared here.
 */
interface CasinoNetworkServiceControllerIf {
    /**
     * An empty list is the default argument.
     */
    suspend fun fetchMiniLobbies(miniLobbyTypes: List<CasinoMiniLobbyType> = emptyList()): NetworkState<MiniLobbiesDto>

    suspend fun getHotColdGames(): NetworkState<HotColdGamesResponseDto>
    /**
     * Unlike the other suspend calls, this result may itself be null, so callers handle null as
     * well as the NetworkState.
     */
    suspend fun fetchGameProvidersPage(tabId: Int): NetworkState<GameProvidersDto>?

    fun checkIfCountryLegal(
        country: String?,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: (VolleyError) -> Unit
    )

    /**
     * This method and getRealityCheckSettings accept only a success callback, so the signature
     * gives a caller no failure notification.
     */
    fun getRealityCheckPopup(success: (RealityCheckPopupContentDto) -> Unit)
    /**
     * Both callbacks are nullable and the error value may also be null, so Kotlin requires a safe
     * call on each.
     */
    fun getRealityCheckStatus(onSuccess: RunnableWithObject<BaseResponse<RealityCheckStatusDto>>?, onError: RunnableWithObject<VolleyError?>?)
    fun postRealityCheckPresence(onSuccess: RunnableWithObject<BaseResponse<Any>>?, onError: RunnableWithObject<VolleyError?>?)
    /**
     * The action is a plain Int code. Success delivers the updated RealityCheckStatusDto, and
     * failure arrives as a generic Exception rather than a VolleyError.
     */
    fun setRealityCheckPopupAction(action: Int, onSuccess: (RealityCheckStatusDto) -> Unit, onError: (Exception) -> Unit)
    fun getRealityCheckSettings(success: (RealityCheckSettingsDto) -> Unit)

    fun removeGameFromFavourites(game: CasinoGameViewModel,  onSuccess: (GenericBooleanDto) -> Unit, onError: (VolleyError) -> Unit)
    fun addGameToFavourites(game: CasinoGameViewModel, onSuccess: (GenericBooleanDto) -> Unit, onError: (VolleyError) -> Unit)
    fun getFavouriteGames(onSuccess: (FavouriteGamesResponseDto) -> Unit, onError: (VolleyError) -> Unit)

    /**
     * Overloaded: this form accepts a null tournament id and nullable RunnableWithObject callbacks
     * over BaseResponse. The next form requires a non-null id and takes lambdas that receive the
     * bare CasinoTournamentDto.
     */
    fun getUpdatedUnifiedTournamentInfo(tournamentId: String?, includeLeaderBoard: Boolean, onSuccess: RunnableWithObject<BaseResponse<CasinoTournamentDto>>?, onError: RunnableWithObject<VolleyError?>?)
    fun getUpdatedUnifiedTournamentInfo(tournamentId: String, includeLeaderBoard: Boolean, onSuccess: (CasinoTournamentDto) -> Unit, onError: (VolleyError) -> Unit)
    fun getUnifiedTournamentsActiveEvents(onSuccess: RunnableWithObject<BaseResponse<CasinoTournamentTimelineUpdateDto>>?, onError: RunnableWithObject<VolleyError?>?)
    /**
     * The same request in callback and suspend form: both send the games to check and receive a
     * list of CasinoUnifiedTournamentAvailabilityDto.
     */
    fun getUnifiedTournamentAvailability(gamesToCheck: List<CasinoGameViewModel>, onSuccess: (List<CasinoUnifiedTournamentAvailabilityDto>) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun getUnifiedTournamentAvailability(gamesToCheck: List<CasinoGameViewModel>): NetworkState<List<CasinoUnifiedTournamentAvailabilityDto>>
    /**
     * The tournaments home page has three forms: this BaseResponse one, a lambda one and a suspend
     * one further down.
     */
    fun fetchUnifiedTournamentsHomePage(onSuccess: RunnableWithObject<BaseResponse<CasinoTournamentHomePageDto>>?, onError: RunnableWithObject<VolleyError?>?)

    fun getCasinoGame(gameId: Int, tableId: Int, isFun: Boolean, onSuccess: (GameDto) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun getPersonalizedRecommendationData(): NetworkState<PersonalizedRecommendationResponseDto>
    fun fetchHubContent(onSuccess: (CasinoHubContentDto) -> Unit, onError: (VolleyError) -> Unit)
    /**
     * The suspend and callback overloads take the same offerId, type and url, so they differ only
     * in how the result is delivered.
     */
    suspend fun participateInOffer(offerId: String, type: Int, url: String): NetworkState<GenericBooleanDto>
    fun participateInOffer(offerId: String, type: Int, url: String, onSuccess: (GenericBooleanDto) -> Unit,
                           onError: (VolleyError) -> Unit)
    fun fetchSlidingOffers(id: Int, onSuccess: (List<BetAdUnifiedOfferDto>) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun fetchSlidingOffers(id: Int): NetworkState<List<BetAdUnifiedOfferDto>>
    fun fetchUnifiedTournamentsHomePage(onSuccess: (CasinoTournamentHomePageDto) -> Unit,
                                        onError: (VolleyError) -> Unit)
    fun fetchGameProviderCategory(slug: String, onSuccess: (CategoryDto) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun fetchRecentlyPlayedGames(): NetworkState<RecentlyPlayedGamesResponseDto>
    suspend fun fetchRecentlySearchedGames(): NetworkState<RecentlySearchedGamesResponseDto>
    /**
     * Takes a list of games to exclude and answers with a single GameDto.
     */
    suspend fun playSomething(gamesToExclude: List<CasinoGameViewModel>): NetworkState<GameDto>
    suspend fun deleteRecentlySearchedGame(game: CasinoGameViewModel): NetworkState<GenericBooleanDto>
    suspend fun getSearchInitialData(): NetworkState<CasinoSearchInitialDataDto>
    fun getSearchInitialData(onSuccess: (CasinoSearchInitialDataDto) -> Unit, onError: (VolleyError) -> Unit)
    /**
     * Mind the parameter order: the suspend form takes query first, while the callback form below
     * puts the callbacks first. Named arguments avoid mixing them up.
     */
    suspend fun search(query: String, providerIds: List<String>): NetworkState<CasinoSearchResponseDto>
    fun search(onSuccess: (CasinoSearchResponseDto) -> Unit, onError: (VolleyError) -> Unit, query: String, providerIds: List<String>)
    fun fetchTopNotifications(onSuccess: (TopNotificationDto) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun fetchCasinoTabContent(tabId: Int): NetworkState<CasinoTabContainerDto>
    fun fetchFavouritesCategory(onSuccess: (CategoryDto) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun isUserEligibleForQuickDeposit(useMyAccountUrl: Boolean): NetworkState<EligibilityDto>
    /**
     * The success callback may receive null, so callers must handle a missing CasinoInBrowserDto.
     */
    fun fetchCasinoInBrowserUrl(onSuccess: (CasinoInBrowserDto?) -> Unit, onError: (VolleyError) -> Unit)
    fun fetchCasinoCategory(tabId: Int, slug: String, onSuccess: (CategoryDto) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun fetchUnifiedTournamentsDataForCasinoLobby(): NetworkState<CasinoTournamentsLobbyDataDto>
    suspend fun fetchUnifiedTournamentsHomePage(): NetworkState<CasinoTournamentHomePageDto>
    fun fetchUnifiedTournamentInfo(
        tournamentId: String,
        onSuccess: (CasinoTournamentDto) -> Unit,
        onError: (VolleyError) -> Unit
    )
    /**
     * The callback form identifies the session by a nullable game code, a provider id and a Long
     * start time, while the suspend form takes a GameSession.
     */
    fun getSessionSummary(
        gameCode: String?,
        gameProviderId: Int,
        startedOn: Long,
        onSuccess: (CasinoSummaryDto) -> Unit,
        onError: (VolleyError) -> Unit
    )
    suspend fun getSessionSummary(gameSession: GameSession): NetworkState<CasinoSummaryDto>
    suspend fun getTopWinners(): NetworkState<TopWinnersResponseDto>
}
