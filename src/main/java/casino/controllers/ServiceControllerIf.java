/*
 * Declares the asynchronous casino data operations a controller offers. Each takes its request
 * inputs followed by a pair of callbacks: onSuccess receives a BaseResponse whose payload type is
 * the interface's type parameter, and onError receives a Volley error. No method returns a value,
 * so callers get results only through these callbacks. The operations cover lobby and category
 * content, game lookup, favourites and recent lists, tournaments, search, reality-check and
 * self-exclusion settings, and quick-deposit eligibility.
 */
package casino.controllers;

import casino.enums.CasinoMiniLobbyType;
import casino.viewModels.CasinoGameViewModel;

import com.android.volley.VolleyError;

import common.helpers.RunnableWithObject;
import common.models.BaseResponse;
import common.models.PanicButtonProductRequestDto;

import java.util.List;

/**
 * T fixes the payload type for every method at once, so one implementation delivers the same
 * response type for all calls.
 */
public interface ServiceControllerIf<T> {

    void getCasinoTabContent(int id, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void getCasinoSearchInitialData(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void getCasinoSlidingOffers(int holderType, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    /**
     * Two overloads fetch one game: by numeric id with a lobby id and a hot-game flag, or by a
     * string uuid with a lobby id only.
     */
    void getCasinoGame(int gameId, int lobbyId, boolean isHotGame, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void getCasinoGame(String uuid, int lobbyId, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void getCasinoCategory(int id, String source, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void fetchFavouritesCategory(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void fetchRecentlyPlayedGames(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void fetchTopNotification(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void fetchCasinoInBrowserUrl(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    /**
     * The list names which mini-lobby kinds to request, so one call can ask for several.
     */
    void getCasinoMiniLobbies(List<CasinoMiniLobbyType> requestedTypes, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void fetchRecentlySearchedGames(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void fetchFavouriteGames(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void fetchHubContent(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void getTopWinners(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void getHotColdGames(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void postRealityCheckPresence(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * Takes the candidate games as a list of view models.
     */
    void playSomething(List<CasinoGameViewModel> list, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void fetchFooter(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * Identifies a session by its id together with a game id, a timestamp as a long and a currency
     * string.
     */
    void getSessionSummary(String sessionId, int gameId, long timestampLong, String currency, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * Like getUpdatedUnifiedTournamentDetails, this takes a cache flag ahead of the callbacks. Its
     * effect is left to the implementation.
     */
    void isUserEligibleForQuickDeposit(boolean useCache, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getUnifiedTournamentsDataForCasinoLobby(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getUnifiedTournamentsHomePage(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getUnifiedTournamentsActiveEvents(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getUnifiedTournamentDetails(String tournamentId, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getUpdatedUnifiedTournamentDetails(String tournamentId, boolean useCached, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * Takes all the games to check in one call rather than one request per game.
     */
    void getUnifiedTournamentAvailability(List<CasinoGameViewModel> gamesToCheck, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void fetchGameProviderCategory(String categoryTag, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * Game providers are fetched page by page, with the page chosen by index.
     */
    void fetchGameProvidersPage(int pageIndex, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * sortBy is a list, so several sort keys can be sent with one search term.
     */
    void search(String searchTerm, List<String> sortBy, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * Takes a two-letter country code string as its only input besides the callbacks.
     */
    void checkIfCountryLegal(String iso2Code, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getFreeSpinReminder(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getPersonalizedRecommendationData(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getRealityCheckSettings(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getRealityCheckStatus(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void getRealityCheckPopupContent(RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * The int selects the popup action to send. Its meaning is not fixed by this interface.
     */
    void setRealityCheckPopupAction(int type, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void updateSelfExclusionState(PanicButtonProductRequestDto requestDto, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    /**
     * Adding and removing a favourite both take the full game view model, as does removal from the
     * recently searched list.
     */
    void addGameToFavourites(CasinoGameViewModel item, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);

    void removeGameFromFavourites(CasinoGameViewModel item, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
    void removeGameFromRecentlySearched(CasinoGameViewModel item, RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> onError);
}
