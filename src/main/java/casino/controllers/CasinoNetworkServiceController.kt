/*
 * Adapts casino backend requests, run by controllers from two injected factories, to the callback,
 * suspend and pass-through shapes declared by CasinoNetworkServiceControllerIf. Each method looks
 * up a controller by its response type through getController, issues one request on it, and wraps
 * the caller's lambdas or a coroutine continuation in dedicated success and error runnables.
 * Suspend overloads go through callNetworkApi, delegated to CoroutineNetworkHelper and given the
 * IO dispatcher, and return the NetworkState those runnables resume the continuation with. Only
 * offer participation uses the common app factory; every other request uses the casino factory.
 * The class keeps no mutable state, so its methods need no particular call order.
 */
package casino.controllers

import arch.states.NetworkState

import casino.controllers.factories.ServiceControllerFactoryIf
import casino.enums.CasinoMiniLobbyType
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.models.CasinoHubContentDto
import casino.models.CasinoInBrowserDto
import casino.models.CasinoSearchInitialDataDto
import casino.models.CasinoSearchResponseDto
import casino.models.CasinoSummaryDto
import casino.models.CasinoTabContainerDto
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentHolderDto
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
import casino.models.OffersSectionDto
import casino.models.PersonalizedRecommendationResponseDto
import casino.models.RealityCheckPopupContentDto
import casino.models.RealityCheckSettingsDto
import casino.models.RealityCheckStatusDto
import casino.models.RecentlyPlayedGamesResponseDto
import casino.models.RecentlySearchedGamesResponseDto
import casino.models.TopWinnersResponseDto
import casino.viewModels.CasinoGameViewModel

import com.android.volley.VolleyError

import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.helpers.RunnableWithObject
import common.helpers.coroutines.DispatcherProvider
import common.models.BaseResponse
import common.models.GenericBooleanDto
import common.models.TopNotificationDto
import common.network.coroutines.CoroutineNetworkCalls
import common.network.coroutines.CoroutineNetworkHelper

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

import javax.inject.Inject

import kotlinx.coroutines.CancellableContinuation
import javax.inject.Singleton


/**
 * Singleton scope with constructor injection gives one shared instance, and because it holds no
 * per-request fields, concurrent callers share only the two factories and the dispatcher provider.
 * CoroutineNetworkCalls is implemented by delegation to the CoroutineNetworkHelper object, which
 * is where callNetworkApi comes from.
 */
@Singleton
class CasinoNetworkServiceController @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val commonAppServiceControllerFactory: CommonAppServiceControllerFactoryIf,
) : CasinoNetworkServiceControllerIf, CoroutineNetworkCalls by CoroutineNetworkHelper {

    /**
     * Callback form: the caller's lambdas are wrapped in named runnables because the controller
     * method takes its own callback types rather than Kotlin function types.
     */
    override fun fetchSlidingOffers(
        id: Int,
        onSuccess: (List<BetAdUnifiedOfferDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Missing data reaches onSuccess as an empty list. A response without payload is
        // therefore not turned into an error here, unlike the tournament, availability and hub
        // fetches.
        serviceControllerFactory.getController<OffersSectionDto>().getCasinoSlidingOffers(
            id,
            FetchSlidingOffersSuccess(onSuccess),
            FetchSlidingOffersError(onError)
        )
    }

    /**
     * Suspend form of the same request: callNetworkApi hands the block a cancellable continuation,
     * and both runnables get it through nullable() so they can resume it with nullable data. The
     * NetworkState returned is whatever they resume with, and the cast is unchecked, so the
     * non-null element type on the return type is not enforced here.
     */
    override suspend fun fetchSlidingOffers(id: Int): NetworkState<List<BetAdUnifiedOfferDto>> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<OffersSectionDto>().getCasinoSlidingOffers(
                id,
                FetchSlidingOffersStateSuccess(continuation.nullable()),
                FetchSlidingOffersStateError(continuation.nullable())
            )
        }

    /**
     * onError takes a non-null VolleyError, so both handlers get a lambda over VolleyError? that
     * puts a fresh VolleyError in place of null before calling it.
     */
    override fun fetchUnifiedTournamentInfo(
        tournamentId: String,
        onSuccess: (CasinoTournamentDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // The controller is typed on the holder DTO while onSuccess expects a CasinoTournamentDto,
        // so getting the tournament out of its holder is left to the response handler.
        serviceControllerFactory.getController<CasinoTournamentHolderDto>().getUnifiedTournamentDetails(
            tournamentId,
            // a response without payload is reported as an error
            // The VolleyError built for a missing payload carries no network response and no
            // message. Those empty fields are all that set it apart from a failure reported by
            // the controller.
            FetchUnifiedTournamentInfoResponseHandler(onSuccess) { onError(it ?: VolleyError()) },
            FetchUnifiedTournamentInfoErrorHandler { onError(it ?: VolleyError()) }
        )
    }

    /**
     * Three overloads share this endpoint: this one maps null errors to a new VolleyError, the
     * suspend one resumes a continuation, and the RunnableWithObject one forwards the raw
     * BaseResponse with no mapping.
     */
    override fun fetchUnifiedTournamentsHomePage(
        onSuccess: (CasinoTournamentHomePageDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<CasinoTournamentHomePageDto>().getUnifiedTournamentsHomePage(
            FetchUnifiedTournamentsHomePageResponseHandler(onSuccess) { onError(it ?: VolleyError()) },
            FetchUnifiedTournamentsHomePageErrorHandler { onError(it ?: VolleyError()) }
        )
    }

    /**
     * Both runnables take the continuation through nullable(), as in the suspend sliding-offers
     * fetch.
     */
    override suspend fun fetchUnifiedTournamentsHomePage(): NetworkState<CasinoTournamentHomePageDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<CasinoTournamentHomePageDto>().getUnifiedTournamentsHomePage(
                FetchUnifiedTournamentsHomePageStateSuccess(continuation.nullable()),
                FetchUnifiedTournamentsHomePageStateError(continuation.nullable())
            )
        }

    /**
     * Both callbacks are nullable and forwarded unchanged, so null callbacks and null VolleyError
     * values are left to the controller, and the caller receives the whole BaseResponse rather
     * than the unwrapped DTO.
     */
    override fun fetchUnifiedTournamentsHomePage(
        onSuccess: RunnableWithObject<BaseResponse<CasinoTournamentHomePageDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        serviceControllerFactory.getController<CasinoTournamentHomePageDto>().getUnifiedTournamentsHomePage(onSuccess, onError)
    }

    /**
     * Only a suspend form exists for lobby tournament data; both runnables use the nullable()
     * cast.
     */
    override suspend fun fetchUnifiedTournamentsDataForCasinoLobby(): NetworkState<CasinoTournamentsLobbyDataDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<CasinoTournamentsLobbyDataDto>().getUnifiedTournamentsDataForCasinoLobby(
                FetchUnifiedTournamentsDataForCasinoLobbySuccess(continuation.nullable()),
                FetchUnifiedTournamentsDataForCasinoLobbyError(continuation.nullable())
            )
        }

    /**
     * tournamentId is non-null here but nullable in the pass-through overload below;
     * includeLeaderBoard is forwarded unchanged in both.
     */
    override fun getUpdatedUnifiedTournamentInfo(
        tournamentId: String,
        includeLeaderBoard: Boolean,
        onSuccess: (CasinoTournamentDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Unlike fetchUnifiedTournamentInfo, the controller is typed on CasinoTournamentDto
        // itself, not on the holder, and null errors are again replaced with a new VolleyError.
        serviceControllerFactory.getController<CasinoTournamentDto>().getUpdatedUnifiedTournamentDetails(
            tournamentId,
            includeLeaderBoard,
            UpdatedUnifiedTournamentInfoSuccessCallback(onSuccess) { onError(it ?: VolleyError()) },
            UpdatedUnifiedTournamentInfoErrorCallback { onError(it ?: VolleyError()) }
        )
    }

    /**
     * Pass-through form: a null tournamentId and null callbacks go to the controller untouched.
     */
    override fun getUpdatedUnifiedTournamentInfo(
        tournamentId: String?,
        includeLeaderBoard: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<CasinoTournamentDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        serviceControllerFactory.getController<CasinoTournamentDto>().getUpdatedUnifiedTournamentDetails(
            tournamentId,
            includeLeaderBoard,
            onSuccess,
            onError
        )
    }

    /**
     * gamesToCheck goes to the controller as given; an empty list is not short-circuited here and
     * still produces a request.
     */
    override fun getUnifiedTournamentAvailability(
        gamesToCheck: List<CasinoGameViewModel>,
        onSuccess: (List<CasinoUnifiedTournamentAvailabilityDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<List<CasinoUnifiedTournamentAvailabilityDto>>().getUnifiedTournamentAvailability(
            gamesToCheck,
            UnifiedTournamentAvailabilitySuccessCallback(onSuccess) { onError(it ?: VolleyError()) },
            UnifiedTournamentAvailabilityErrorCallback { onError(it ?: VolleyError()) }
        )
    }

    /**
     * The continuation is passed without nullable(), so these runnables are typed for the
     * continuation's non-null list element type.
     */
    override suspend fun getUnifiedTournamentAvailability(gamesToCheck: List<CasinoGameViewModel>): NetworkState<List<CasinoUnifiedTournamentAvailabilityDto>> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<List<CasinoUnifiedTournamentAvailabilityDto>>().getUnifiedTournamentAvailability(
                gamesToCheck,
                UnifiedTournamentAvailabilityResultSuccessCallback(continuation),
                UnifiedTournamentAvailabilityResultErrorCallback(continuation)
            )
        }

    /**
     * Only a callback form exists; null errors become a new VolleyError as in the tournament
     * fetches.
     */
    override fun fetchHubContent(onSuccess: (CasinoHubContentDto) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<CasinoHubContentDto>().fetchHubContent(
            FetchHubContentSuccessRunnable(onSuccess) { onError(it ?: VolleyError()) },
            FetchHubContentErrorRunnable { onError(it ?: VolleyError()) }
        )
    }

    /**
     * Only the success runnable gets the nullable() cast; the error runnable takes the
     * continuation with its declared type.
     */
    override suspend fun fetchCasinoTabContent(tabId: Int): NetworkState<CasinoTabContainerDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<CasinoTabContainerDto>().getCasinoTabContent(
                tabId,
                FetchCasinoTabContentSuccessRunnable(continuation.nullable()),
                FetchCasinoTabContentErrorRunnable(continuation)
            )
        }

    /**
     * miniLobbyTypes is forwarded unchanged, with the same split as the tab content fetch:
     * nullable() on success, the plain continuation on error.
     */
    override suspend fun fetchMiniLobbies(miniLobbyTypes: List<CasinoMiniLobbyType>): NetworkState<MiniLobbiesDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<MiniLobbiesDto>().getCasinoMiniLobbies(
                miniLobbyTypes,
                FetchMiniLobbiesSuccessRunnable(continuation.nullable()),
                FetchMiniLobbiesErrorRunnable(continuation)
            )
        }

    /**
     * tabId and slug go through unchanged, and onError is handed to its runnable directly instead
     * of through a null-replacing lambda.
     */
    override fun fetchCasinoCategory(tabId: Int, slug: String, onSuccess: (CategoryDto) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<CategoryDto>().getCasinoCategory(
            tabId,
            slug,
            FetchCasinoCategorySuccessRunnable(onSuccess),
            FetchCasinoCategoryErrorRunnable(onError)
        )
    }

    /**
     * Same wrapping as the category fetch: both lambdas go straight into named runnables.
     */
    override fun fetchTopNotifications(onSuccess: (TopNotificationDto) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<TopNotificationDto>().fetchTopNotification(
            FetchTopNotificationsSuccess(onSuccess),
            FetchTopNotificationsError(onError)
        )
    }

    /**
     * onSuccess is already a RunnableWithObject and goes through untouched, so the caller gets the
     * raw BaseResponse<Any>; only onError is wrapped, and a null country is forwarded as is.
     */
    override fun checkIfCountryLegal(country: String?, onSuccess: RunnableWithObject<BaseResponse<Any>>, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<Any>().checkIfCountryLegal(country, onSuccess, CheckIfCountryLegalErrorRunnable(onError))
    }

    /**
     * onSuccess accepts a null CasinoInBrowserDto, so callers must handle a success that carries
     * no payload.
     */
    override fun fetchCasinoInBrowserUrl(onSuccess: (CasinoInBrowserDto?) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<CasinoInBrowserDto>().fetchCasinoInBrowserUrl(
            FetchCasinoInBrowserUrlSuccessRunnable(onSuccess),
            FetchCasinoInBrowserUrlErrorRunnable(onError)
        )
    }

    /**
     * offerId is passed both to the request and to the success callback's constructor, so the
     * success runnable can report which offer the result belongs to; the controller comes from the
     * common app factory.
     */
    override fun participateInOffer(offerId: String, type: Int, url: String, onSuccess: (GenericBooleanDto) -> Unit, onError: (VolleyError) -> Unit) {
        commonAppServiceControllerFactory.getController<GenericBooleanDto>().participateInOffer(
            offerId,
            type,
            url,
            ParticipateInOfferSuccessCallback(offerId, onSuccess),
            ParticipateInOfferErrorCallback(onError)
        )
    }

    /**
     * Suspend form: nullable() is applied on the success side only, and the error runnable takes
     * the continuation as declared.
     */
    override suspend fun participateInOffer(offerId: String, type: Int, url: String): NetworkState<GenericBooleanDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            commonAppServiceControllerFactory.getController<GenericBooleanDto>().participateInOffer(
                offerId,
                type,
                url,
                ParticipateInOfferResultSuccessCallback(continuation.nullable()),
                ParticipateInOfferResultErrorCallback(continuation)
            )
        }

    /**
     * Favourite games are fetched as a FavouriteGamesResponseDto, while fetchFavouritesCategory
     * below returns the same favourites shaped as a CategoryDto.
     */
    override fun getFavouriteGames(
        onSuccess: (FavouriteGamesResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<FavouriteGamesResponseDto>().fetchFavouriteGames(
            GetFavouriteGamesSuccessCallback(onSuccess),
            GetFavouriteGamesErrorCallback(onError)
        )
    }

    override fun fetchFavouritesCategory(
        onSuccess: (CategoryDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<CategoryDto>().fetchFavouritesCategory(
            FetchFavouritesCategorySuccessRunnable(onSuccess),
            FetchFavouritesCategoryErrorRunnable(onError)
        )
    }

    /**
     * Adding and removing favourites both use the GenericBooleanDto controller and report success
     * as a GenericBooleanDto.
     */
    override fun addGameToFavourites(game: CasinoGameViewModel, onSuccess: (GenericBooleanDto) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<GenericBooleanDto>().addGameToFavourites(game, AddGameToFavouritesSuccessRunnable(onSuccess), AddGameToFavouritesErrorRunnable(onError))
    }

    /**
     * The game view model is forwarded as given; nothing here checks whether it is already absent
     * from favourites.
     */
    override fun removeGameFromFavourites(
        game: CasinoGameViewModel,
        onSuccess: (GenericBooleanDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<GenericBooleanDto>().removeGameFromFavourites(
            game,
            RemoveGameFromFavouritesSuccessCallback(onSuccess),
            RemoveGameFromFavouritesErrorCallback(onError)
        )
    }

    /**
     * There is no error parameter: the error callback is built with no arguments, so a failed
     * request never reaches the caller of this method, and a caller waiting only for success gets
     * no signal.
     */
    override fun getRealityCheckSettings(success: (RealityCheckSettingsDto) -> Unit) {
        serviceControllerFactory.getController<RealityCheckSettingsDto>().getRealityCheckSettings(
            GetRealityCheckSettingsSuccessCallback(success),
            GetRealityCheckSettingsErrorCallback()
        )
    }

    /**
     * Same shape as getRealityCheckSettings: success only, with a no-argument error callback, so
     * failures are not passed back to the caller.
     */
    override fun getRealityCheckPopup(success: (RealityCheckPopupContentDto) -> Unit) {
        serviceControllerFactory.getController<RealityCheckPopupContentDto>().getRealityCheckPopupContent(
            GetRealityCheckPopupSuccessCallback(success),
            GetRealityCheckPopupErrorCallback()
        )
    }

    /**
     * gameCode may be null and is forwarded unchanged; this overload sends startedOn and tags the
     * request with the first legacy context constant.
     */
    override fun getSessionSummary(gameCode: String?, gameProviderId: Int, startedOn: Long, onSuccess: (CasinoSummaryDto) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<CasinoSummaryDto>().getSessionSummary(
            gameCode,
            gameProviderId,
            startedOn,
            CONTEXT_TO_TAG_VARIANT_1,
            GetSessionSummarySuccessCallback(onSuccess),
            GetSessionSummaryErrorCallback(onError)
        )
    }

    /**
     * Maps GameSession fields onto the same controller call: providerId fills the gameProviderId
     * slot, gameSession.duration fills the slot that takes startedOn in the callback overload, and
     * the second legacy context constant is the tag.
     */
    override suspend fun getSessionSummary(gameSession: GameSession): NetworkState<CasinoSummaryDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<CasinoSummaryDto>().getSessionSummary(
                gameSession.gameCode,
                gameSession.providerId,
                gameSession.duration,
                CONTEXT_TO_TAG_VARIANT_2,
                GetSessionSummarySuccessResume(continuation),
                GetSessionSummaryErrorResume(continuation)
            )
        }

    /**
     * Pass-through form: both callbacks and the BaseResponse wrapper reach the controller and the
     * caller unchanged.
     */
    override fun getUnifiedTournamentsActiveEvents(
        onSuccess: RunnableWithObject<BaseResponse<CasinoTournamentTimelineUpdateDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        serviceControllerFactory.getController<CasinoTournamentTimelineUpdateDto>().getUnifiedTournamentsActiveEvents(onSuccess, onError)
    }

    /**
     * The callbacks come before query and providerIds in this overload, while the suspend overload
     * takes only query and providerIds; both forward them to the controller in the same order.
     */
    override fun search(
        onSuccess: (CasinoSearchResponseDto) -> Unit,
        onError: (VolleyError) -> Unit,
        query: String,
        providerIds: List<String>
    ) {
        serviceControllerFactory.getController<CasinoSearchResponseDto>().search(
            query, providerIds,
            SearchSuccessCallback(onSuccess),
            SearchErrorCallback(onError)
        )
    }

    /**
     * SearchErrorCallback is built here from the continuation and above from a lambda, so that one
     * class serves both the callback and suspend paths.
     */
    override suspend fun search(query: String, providerIds: List<String>): NetworkState<CasinoSearchResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<CasinoSearchResponseDto>().search(
                query, providerIds,
                SearchResultSuccessCallback(continuation),
                SearchErrorCallback(continuation)
            )
        }

    /**
     * Callback form of the search initial data request, used to fill the search screen before any
     * query is sent.
     */
    override fun getSearchInitialData(
        onSuccess: (CasinoSearchInitialDataDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<CasinoSearchInitialDataDto>().getCasinoSearchInitialData(
            GetSearchInitialDataSuccessCallback(onSuccess),
            GetSearchInitialDataErrorCallback(onError)
        )
    }

    /**
     * Both resume runnables take the continuation without the nullable() cast.
     */
    override suspend fun getSearchInitialData(): NetworkState<CasinoSearchInitialDataDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<CasinoSearchInitialDataDto>().getCasinoSearchInitialData(
                GetSearchInitialDataSuccessResume(continuation),
                GetSearchInitialDataErrorResume(continuation)
            )
        }

    /**
     * Pass-through: callers receive the raw BaseResponse and handle null errors themselves.
     */
    override fun getRealityCheckStatus(onSuccess: RunnableWithObject<BaseResponse<RealityCheckStatusDto>>?, onError: RunnableWithObject<VolleyError?>?) {
        serviceControllerFactory.getController<RealityCheckStatusDto>().getRealityCheckStatus(onSuccess, onError)
    }

    /**
     * onError takes any Exception, not only VolleyError, and action is forwarded with no range
     * check here.
     */
    override fun setRealityCheckPopupAction(action: Int, onSuccess: (RealityCheckStatusDto) -> Unit, onError: (Exception) -> Unit) {
        serviceControllerFactory.getController<RealityCheckStatusDto>().setRealityCheckPopupAction(
            action,
            RealityCheckSuccessCallback(onSuccess),
            RealityCheckErrorCallback(onError)
        )
    }

    /**
     * The request is typed on Any, so the success callback gets a BaseResponse<Any> with no typed
     * payload.
     */
    override fun postRealityCheckPresence(onSuccess: RunnableWithObject<BaseResponse<Any>>?, onError: RunnableWithObject<VolleyError?>?) {
        serviceControllerFactory.getController<Any>().postRealityCheckPresence(onSuccess, onError)
    }

    /**
     * The plain continuation goes to both runnables.
     */
    override suspend fun getTopWinners(): NetworkState<TopWinnersResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<TopWinnersResponseDto>().getTopWinners(
                GetTopWinnersSuccessResume(continuation),
                TopWinnersErrorCallback(continuation)
            )
        }

    /**
     * Both resume runnables take the continuation without the nullable() cast.
     */
    override suspend fun getHotColdGames(): NetworkState<HotColdGamesResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<HotColdGamesResponseDto>().getHotColdGames(
                GetHotColdGamesSuccessResume(continuation),
                GetHotColdGamesErrorResume(continuation)
            )
        }

    /**
     * gamesToExclude is forwarded so the controller can leave those games out; the result is a
     * single GameDto, and an empty exclusion list is sent as is.
     */
    override suspend fun playSomething(gamesToExclude: List<CasinoGameViewModel>): NetworkState<GameDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<GameDto>().playSomething(
                gamesToExclude,
                PlaySomethingSuccessCallback(continuation),
                PlaySomethingErrorCallback(continuation)
            )
        }

    /**
     * As with recently searched games below, only the success runnable uses nullable().
     */
    override suspend fun fetchRecentlyPlayedGames(): NetworkState<RecentlyPlayedGamesResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<RecentlyPlayedGamesResponseDto>().fetchRecentlyPlayedGames(
                FetchRecentlyPlayedGamesSuccess(continuation.nullable()),
                FetchRecentlyPlayedGamesError(continuation)
            )
        }

    override suspend fun fetchRecentlySearchedGames(): NetworkState<RecentlySearchedGamesResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<RecentlySearchedGamesResponseDto>().fetchRecentlySearchedGames(
                FetchRecentlySearchedGamesSuccess(continuation.nullable()),
                FetchRecentlySearchedGamesError(continuation)
            )
        }

    /**
     * Deletion goes through the recently-searched removal call and reports success as a
     * GenericBooleanDto.
     */
    override suspend fun deleteRecentlySearchedGame(game: CasinoGameViewModel): NetworkState<GenericBooleanDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<GenericBooleanDto>().removeGameFromRecentlySearched(
                game,
                DeleteRecentlySearchedGameSuccessRunnable(continuation.nullable()),
                DeleteRecentlySearchedGameErrorRunnable(continuation)
            )
        }

    /**
     * tabId selects the providers page; the success side uses the nullable() cast.
     */
    override suspend fun fetchGameProvidersPage(tabId: Int): NetworkState<GameProvidersDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<GameProvidersDto>().fetchGameProvidersPage(
                tabId,
                FetchGameProvidersPageSuccessRunnable(continuation.nullable()),
                FetchGameProvidersPageErrorRunnable(continuation)
            )
        }

    /**
     * Returns the provider's games as a CategoryDto, the same type as fetchCasinoCategory,
     * selected by slug alone without a tab id.
     */
    override fun fetchGameProviderCategory(
        slug: String,
        onSuccess: (CategoryDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<CategoryDto>().fetchGameProviderCategory(
            slug,
            FetchGameProviderCategorySuccessRunnable(onSuccess),
            FetchGameProviderCategoryErrorRunnable(onError)
        )
    }

    /**
     * gameId, tableId and isFun are forwarded unchanged; no check here ties tableId to gameId.
     */
    override fun getCasinoGame(
        gameId: Int,
        tableId: Int,
        isFun: Boolean,
        onSuccess: (GameDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<GameDto>().getCasinoGame(
            gameId,
            tableId,
            isFun,
            GetCasinoGameSuccessCallback(onSuccess),
            GetCasinoGameErrorCallback(onError)
        )
    }

    /**
     * useMyAccountUrl is forwarded unchanged for the controller to use in its request.
     */
    override suspend fun isUserEligibleForQuickDeposit(useMyAccountUrl: Boolean): NetworkState<EligibilityDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<EligibilityDto>().isUserEligibleForQuickDeposit(
                useMyAccountUrl,
                QuickDepositEligibilitySuccessCallback(continuation.nullable()),
                QuickDepositEligibilityErrorCallback(continuation)
            )
        }

    /**
     * Both resume runnables take the continuation as declared.
     */
    override suspend fun getPersonalizedRecommendationData(): NetworkState<PersonalizedRecommendationResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<PersonalizedRecommendationResponseDto>().getPersonalizedRecommendationData(
                GetPersonalizedRecommendationSuccessResume(continuation),
                GetPersonalizedRecommendationErrorResume(continuation)
            )
        }

    /** The nullable-data runnables resume the same continuation; the erased type is the same. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> CancellableContinuation<NetworkState<T>>.nullable() = this as CancellableContinuation<NetworkState<T?>>

    /**
     * Holds only the two context tags that the getSessionSummary overloads pass to the controller.
     */
    private companion object {
        // Tag used by the callback getSessionSummary overload; since it is marked deprecated, each
        // reference to it raises a deprecation warning.
        @Deprecated("Legacy context tag")
        private const val CONTEXT_TO_TAG_VARIANT_1 = "contextToTagVar1"

        // Tag used by the suspend getSessionSummary overload, so the two paths send different tags
        // for the same request.
        @Deprecated("Legacy context tag")
        private const val CONTEXT_TO_TAG_VARIANT_2 = "contextToTagVar2"
    }
}
