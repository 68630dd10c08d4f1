/*
 * Builds and sends the casino app's backend requests, one public method per request kind, each
 * delivering its result through the caller's success and error callbacks rather than a return
 * value. Each method asks the shared ServiceUrlHelper for a url on either the CASINO or the
 * SPORTS_BOOK base, adding path segments or QueryParameter lists. It then sets up a JsonRequest
 * builder with the response type, optional headers, a POST body and flags, and hands the built
 * request to the injected CommonBaseServiceControllerIf. The constructor installs the serializer
 * on that controller before any request method can run. Three private helpers turn view models or
 * search input into query parameters, and one private overload, shared by three category fetches,
 * normalises the url before requesting.
 */
package casino.controllers;

import casino.enums.CasinoMiniLobbyType;
import casino.models.BareBonesGameDto;
import casino.models.CasinoHubContentDto;
import casino.models.CasinoInBrowserDto;
import casino.models.CasinoSearchInitialDataDto;
import casino.models.CasinoSearchResponseDto;
import casino.models.CasinoSummaryDto;
import casino.models.CasinoTabContainerDto;
import casino.models.CasinoTournamentDto;
import casino.models.CasinoTournamentHolderDto;
import casino.models.CasinoTournamentHomePageDto;
import casino.models.CasinoTournamentTimelineUpdateDto;
import casino.models.CasinoTournamentsLobbyDataDto;
import casino.models.CasinoUnifiedTournamentAvailabilityDto;
import casino.models.CategoryDto;
import casino.models.EligibilityDto;
import casino.models.FavouriteGamesResponseDto;
import casino.models.GameDto;
import casino.models.GameProvidersDto;
import casino.models.HotColdGamesResponseDto;
import casino.models.MiniLobbiesDto;
import casino.models.OffersSectionDto;
import casino.models.PersonalizedRecommendationResponseDto;
import casino.models.RealityCheckPopupContentDto;
import casino.models.RealityCheckSettingsDto;
import casino.models.RealityCheckStatusDto;
import casino.models.RecentlyPlayedGamesResponseDto;
import casino.models.RecentlySearchedGamesResponseDto;
import casino.models.TopWinnersResponseDto;
import casino.viewModels.CasinoGameViewModel;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.controllers.CommonBaseServiceControllerIf;
import common.controllers.JsonRequest;
import common.helpers.ProductType;
import common.helpers.QueryParameter;
import common.helpers.RunnableWithObject;
import common.helpers.ServiceExtraHeaders;
import common.helpers.ServiceUrlHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.serializers.SerializerHelper;
import common.models.BaseResponse;
import common.models.FooterDto;
import common.models.FreeSpinsReminderDto;
import common.models.GenericBooleanDto;
import common.models.PanicButtonProductRequestDto;
import common.models.RCActionTypeDto;
import common.models.TopNotificationDto;

import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles fetching data from the Casino backend.
 * In most cases each method adds the required params, creates the url and then
 * hands the request to the common base service controller.
 */
public class ServiceController<T> implements ServiceControllerIf<T> {

    /**
     * Builds every url here; each call names a product base and a path, given either as one string
     * or as a list of segments, plus optional query parameters.
     */
    private final ServiceUrlHelper mServiceUrlHelper;
    /**
     * Runs every built request; the generic T is the payload type the callbacks receive inside
     * BaseResponse, and this class only passes it through.
     */
    private final CommonBaseServiceControllerIf<T> commonBaseServiceController;

    public ServiceController(CommonBaseServiceControllerIf<T> baseServiceController, ServiceUrlHelper serviceUrlHelper) {
        this.mServiceUrlHelper = serviceUrlHelper;
        this.commonBaseServiceController = baseServiceController;
        // Set in the constructor, so the serializer from SerializerHelper.getInstance() is in
        // place before the first executeRequest from any method below.
        this.commonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance());
    }

    /**
     * Fetch the casino category for a specified tab and category id.
     *
     * @param tabId         The tab id
     * @param categoryId    The category id
     * @param callback      The on success listener to get the results wrapped to a {@link BaseResponse}.
     *                      The result object is a {@link CategoryDto}
     * @param errorCallback The on error listener to get the error if the request fails.
     */
    @Override
    public void getCasinoCategory(int tabId, String categoryId,
                                  RunnableWithObject<BaseResponse<T>> callback,
                                  RunnableWithObject<VolleyError> errorCallback) {
        // Segments are the tab id, then the category id; e.g. tabId 3 and categoryId "slots" give
        // the segments api/games/tabs, 3, categories, slots. The category id goes in as given, so
        // any dot segments in it are resolved by the private overload.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, Arrays.asList("api/games/tabs", String.valueOf(tabId), "categories", categoryId));

        // Delegates to the private overload shared with the favourites and provider category
        // fetches, so all three parse a CategoryDto with the same header and retry setting.
        getCasinoCategory(url, callback, errorCallback);
    }

    /**
     * Normalises the url, then requests a CategoryDto with the user helper, the version 9 resource
     * header and noRetryPolicy.
     */
    private void getCasinoCategory(String url, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // a url that cannot be parsed is used as it is
        try {
            // URI.normalize drops . segments and collapses name/.. pairs, so
            // .../tabs/3/categories/../x becomes .../tabs/3/x; a raw space, for example, makes the
            // URI constructor throw.
            url = new URI(url).normalize().toString();
        } catch (URISyntaxException ignored) {}
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CategoryDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion9())
                .noRetryPolicy().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getCasinoTabContent(int tabId, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The tab id is appended to api/games/tabs, the same prefix the category and providers
        // fetches extend; the response is parsed as CasinoTabContainerDto with the version 13
        // header.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, Arrays.asList("api/games/tabs", String.valueOf(tabId)));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoTabContainerDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion13())
                .noRetryPolicy().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getCasinoMiniLobbies(List<CasinoMiniLobbyType> miniLobbyTypes,
                                     RunnableWithObject<BaseResponse<T>> callback,
                                     RunnableWithObject<VolleyError> errorCallback) {
        // One type parameter is added per list entry, in list order and with duplicates kept; an
        // empty list sends none, and a null list throws in the loop below.
        List<QueryParameter> queryParameters = new ArrayList<>();
        for (CasinoMiniLobbyType casinoMiniLobbyType : miniLobbyTypes) {
            queryParameters.add(QueryParameter.Companion.type(casinoMiniLobbyType.getValue()));
        }
        // This is the only path in the class that starts with a slash; the list overload of
        // generateUrl receives the repeated type parameters.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "/api/miniLobbies", queryParameters);
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, MiniLobbiesDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy().callbacks(callback, errorCallback).build());
    }


    /**
     * Request for a session summary.
     *
     * @param gameCode        the game code
     * @param gameProviderId  the game provider id
     * @param duration        the session duration
     * @param errorCallback   the on error listener to get the error if the request fails.
     * @param contextTag      the context tag for the request
     * @param onSuccess       the on success listener to get the results wrapped to a {@link BaseResponse}.
     *                        The result object is a {@link CasinoSummaryDto}
     */
    @Override
    public void getSessionSummary(String gameCode, int gameProviderId, long duration,
                                  String contextTag,
                                  RunnableWithObject<BaseResponse<T>> onSuccess, RunnableWithObject<VolleyError> errorCallback)
    {
        // Three query parameters are always sent, in the order game code, provider id, duration;
        // the long duration is passed on without conversion.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/SessionSummary",
                QueryParameter.Companion.gameCode(gameCode), QueryParameter.Companion.gameProviderId(gameProviderId), QueryParameter.Companion.duration(duration));
        // Unlike its neighbours, this request sets no user helper and does not call noRetryPolicy,
        // and contextTag is handed to contextToTag on the builder.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoSummaryDto.class).extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .noResponseValidation()
                .contextToTag(contextTag)
                .callbacks(onSuccess, errorCallback)
                .build());
    }
    /**
     * Fetches top notification message from API
     */
    @Override
    public void fetchTopNotification(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/content/topnotifications");

        // The url is fixed, since the method takes no input; callbacks get the payload as
        // TopNotificationDto.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, TopNotificationDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy().noBaseResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    /**
     * Check if a country is legal.
     *
     * @param countryCode      the country code to check
     * @param onSuccess       the on success listener to get the results wrapped to a {@link BaseResponse}.
     *                        The result object is a {@link Object}
     * @param errorCallback   the on error listener to get the error if the request fails.
     */
    @Override
    public void checkIfCountryLegal(String countryCode,
                                    RunnableWithObject<BaseResponse<T>> onSuccess,RunnableWithObject<VolleyError> errorCallback)
    {
        // The country code becomes the last path segment, not a query parameter; e.g. "GR" gives
        // the segments api/countrychecker, GR.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, Arrays.asList("api/countrychecker", countryCode));
        // Parsed against Object.class instead of a DTO, and only the callbacks are set, so no user
        // helper, header or validation flag is added.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .callbacks(onSuccess, errorCallback)
                .build());

    }

    @Override
    public void updateSelfExclusionState(PanicButtonProductRequestDto requestDto, RunnableWithObject<BaseResponse<T>> callback,
                                         RunnableWithObject<VolleyError> errorCallback) {
        // Gson serialises the request DTO's fields into the POST body; a new Gson is built on each
        // call, and a null DTO serialises to the text null.
        String body = new Gson().toJson(requestDto);
        // This panic-button endpoint is on the SPORTS_BOOK base, and its response is parsed as the
        // sportsbook SelfExclusionUpdateDto.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/panicbutton/activate");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, SelfExclusionUpdateDto.class)
                .post(body).requestAuth().noBaseResponseDataValidation()
                        .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getCasinoGame(String gameCode, int gameProviderId, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // Identifies the game by code and full provider id as query parameters; the availability
        // request below uses the short provider id form instead.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games",
                QueryParameter.Companion.gameCode(gameCode),
                QueryParameter.Companion.providerIdFull(gameProviderId));
        // useCache() is called with no argument here, whereas other methods pass an explicit value
        // such as 1L, 5L or 30L.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GameDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .useCache().noRetryPolicy()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getCasinoSlidingOffers(int tabId, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The tab id is a path segment after api/unifiedoffers/sliders; the result is parsed as
        // OffersSectionDto with the version 4 header.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, Arrays.asList("api/unifiedoffers/sliders", String.valueOf(tabId)));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, OffersSectionDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4()).noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getUnifiedTournamentDetails(String id, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The tournament id is sent as an id query parameter, and the response is a
        // CasinoTournamentHolderDto.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/Details", QueryParameter.Companion.id(id));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoTournamentHolderDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .requestAuth().noRetryPolicy().noBaseResponseDataValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getUpdatedUnifiedTournamentDetails(String id, boolean includeLeaderboard,
                                                   RunnableWithObject<BaseResponse<T>> callback,
                                                   RunnableWithObject<VolleyError> errorCallback) {
        // Uses the same id parameter as the details fetch, plus includeLeaderboard, against the
        // LeagueUpdate path; the response type is CasinoTournamentDto rather than the holder DTO.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/LeagueUpdate",
                QueryParameter.Companion.id(id),
                QueryParameter.Companion.includeLeaderboard(includeLeaderboard));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoTournamentDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy().noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getUnifiedTournamentAvailability(List<CasinoGameViewModel> games, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // Three parameters per game, in game order: short provider id, game id, table id, so two
        // games give six entries. A null or empty list leaves this empty and the url carries no
        // query.
        List<QueryParameter> queryParameters = new ArrayList<>();
        if (games != null && !games.isEmpty()) {
            for (int i = 0; i < games.size(); i++) {
                CasinoGameViewModel game = games.get(i);
                queryParameters.add(QueryParameter.Companion.providerIdShort(Integer.valueOf(game.getProviderId())));
                queryParameters.add(QueryParameter.Companion.gameId(game.getId()));
                // A table id of -1 is sent as an empty value rather than dropped, so every game
                // keeps three parameters; e.g. table 7 gives "7" and table -1 gives "".
                queryParameters.add(QueryParameter.Companion.tableId(game.getTableId() != -1 ? String.valueOf(game.getTableId()) : ""));
            }
        }
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/Availability", queryParameters);
        // A Gson TypeToken captures List<CasinoUnifiedTournamentAvailabilityDto>, since a Class
        // literal cannot carry the element type; the builder takes this Type in place of a Class.
        Type type = new TypeToken<List<CasinoUnifiedTournamentAvailabilityDto>>(){}.getType();
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, type)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .requestAuth().noRetryPolicy().noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getUnifiedTournamentsHomePage(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // Fetches the tournaments timeline as CasinoTournamentHomePageDto with the version 3
        // header.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/timeline");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoTournamentHomePageDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3())
                .noRetryPolicy().noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getUnifiedTournamentsDataForCasinoLobby(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The lobbyTimeline path is parsed as CasinoTournamentsLobbyDataDto; unlike the home page
        // call, no resource version header is set.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/lobbyTimeline");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoTournamentsLobbyDataDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy().noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getUnifiedTournamentsActiveEvents(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // Parsed as CasinoTournamentTimelineUpdateDto; with no header and no input parameters,
        // every call builds the same url.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/TimelineUpdate");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoTournamentTimelineUpdateDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy().noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getFreeSpinReminder(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/freespins/reminder");
        // Combines the version 4 header, useCache(1L), requestAuth and noBaseResponseValidation;
        // the payload type is the common FreeSpinsReminderDto.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, FreeSpinsReminderDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .useCache(1L)
                .requestAuth()
                .noRetryPolicy()
                .noBaseResponseValidation()
                .callbacks(callback, errorCallback)
                .build());
    }

    @Override
    public void fetchHubContent(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/hub");
        // Hub content comes from a fixed url and is parsed as CasinoHubContentDto.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoHubContentDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy().noBaseResponseDataValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchCasinoInBrowserUrl(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/webcasinolink");
        // The callback receives a CasinoInBrowserDto; this request does not call noRetryPolicy.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoInBrowserDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noBaseResponseDataValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchFooter(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/footer");
        // useCache(30L) is the largest cache value passed in this class; the others are 1L and 5L,
        // plus one argument-less useCache().
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, FooterDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .useCache(30L)
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchFavouriteGames(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/favorites");
        // The favourites list is parsed as FavouriteGamesResponseDto; the add and remove calls
        // below POST to subpaths of this url.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, FavouriteGamesResponseDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void addGameToFavourites(CasinoGameViewModel game, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/favorites/add");
        // Only the BareBonesGameDto built from the view model is serialised, not the view model
        // itself, so the body holds whatever fields that DTO takes.
        BareBonesGameDto barebonesGame = new BareBonesGameDto(game);
        String body = new Gson().toJson(barebonesGame);
        // The response type is GenericBooleanDto, shared with the remove call and the
        // recently-searched delete call.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GenericBooleanDto.class)
                .post(body)
                .requestAuth()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void removeGameFromFavourites(CasinoGameViewModel game, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/favorites/remove");
        // Same body shape as add: a BareBonesGameDto from the view model, POSTed to the remove
        // subpath.
        BareBonesGameDto barebonesGame = new BareBonesGameDto(game);
        String body = new Gson().toJson(barebonesGame);
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GenericBooleanDto.class)
                .post(body)
                .requestAuth()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchFavouritesCategory(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/categories/favorites");

        // Routes through the private category overload, so favourites come back as a CategoryDto
        // with the version 9 header, after url normalisation.
        getCasinoCategory(url, callback, errorCallback);
    }

    @Override
    public void fetchRecentlyPlayedGames(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/recentlyplayed");
        // Recently played games use noResponseValidation, while the recently searched fetch below
        // sets no validation flag.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, RecentlyPlayedGamesResponseDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy().noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchRecentlySearchedGames(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/recentlysearched");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, RecentlySearchedGamesResponseDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void removeGameFromRecentlySearched(CasinoGameViewModel game, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/recentlysearched/delete");
        // Removes one game from recent searches by POSTing its BareBonesGameDto, as the favourites
        // add and remove calls do.
        BareBonesGameDto barebonesGame = new BareBonesGameDto(game);
        String body = new Gson().toJson(barebonesGame);
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GenericBooleanDto.class)
                .post(body)
                .requestAuth()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchGameProvidersPage(int tabId, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // Segments are api/games/tabs, the tab id, then providers; e.g. tabId 2 gives
        // api/games/tabs, 2, providers.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, Arrays.asList("api/games/tabs", String.valueOf(tabId), "providers"));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GameProvidersDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy()
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion9())
                .noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void fetchGameProviderCategory(String providerIdFull, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The provider id is the last path segment; the shared category overload then normalises
        // the url and requests a CategoryDto.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, Arrays.asList("api/games", "providers", providerIdFull));
        getCasinoCategory(url, callback, errorCallback);
    }

    @Override
    public void getCasinoGame(int gameId, int tableId, boolean isFun, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // Query parameters come from getCasinoGameValidParameters, which leaves out -1 ids; this
        // overload targets api/games/GetGame and calls requestAuth, unlike the code-based
        // getCasinoGame.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/GetGame", getCasinoGameValidParameters(gameId, tableId, isFun));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GameDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy()
                .noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void isUserEligibleForQuickDeposit(boolean useMyAccountApi, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The flag only picks the path on the CASINO base; both paths are parsed as EligibilityDto
        // with the same builder flags.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, useMyAccountApi
                ? "myaccount/api/ma/customer/quickdeposit/paymentmethods"
                : "api/quickdeposit/eligibility");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, EligibilityDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getPersonalizedRecommendationData(RunnableWithObject<BaseResponse<T>> callback,
                                                  RunnableWithObject<VolleyError> errorCallback) {
        // Recommendation data takes no input, so the url is fixed.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/recommendationEngine");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, PersonalizedRecommendationResponseDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy()
                .noResponseValidation().callbacks(callback, errorCallback).build());
    }

    /**
     * -1 marks an absent id and leaves that parameter out, while isFun is always added last. E.g.
     * (-1, 5, true) gives tableIdFull 5 and isFun true; (12, -1, false) gives gameIdFull 12 and
     * isFun false.
     */
    private List<QueryParameter> getCasinoGameValidParameters(int gameId, int tableId, boolean isFun) {
        List<QueryParameter> queryParameterList = new ArrayList<>();
        if (gameId != -1) {
            queryParameterList.add(QueryParameter.Companion.gameIdFull(gameId));
        }
        if (tableId != -1) {
            queryParameterList.add(QueryParameter.Companion.tableIdFull(tableId));
        }
        queryParameterList.add(QueryParameter.Companion.isFun(isFun));
        return queryParameterList;
    }

    /**
     * name is added when either the query or the provider list is non-empty, then one providers
     * parameter per entry. E.g. ("", [a, b]) gives name "", providers a, providers b; ("", [])
     * gives an empty list. Neither argument may be null, as both are dereferenced.
     */
    private List<QueryParameter> getSearchQueryParameters(String query, List<String> providers) {
        List<QueryParameter> queryParameterList = new ArrayList<>();
        if (!query.isEmpty() || !providers.isEmpty()) {
            queryParameterList.add(QueryParameter.Companion.name(query));
        }
        for (String provider : providers) {
            queryParameterList.add(QueryParameter.Companion.providers(provider));
        }
        return queryParameterList;
    }

    @Override
    public void search(String query, List<String> providers, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // Built on the SPORTS_BOOK base with a path that itself starts with casino/, the same path
        // as the initial-data request below; the result is parsed as CasinoSearchResponseDto with
        // useCache(1L).
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "casino/api/games/search", getSearchQueryParameters(query, providers));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoSearchResponseDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .useCache(1L)
                .noBaseResponseValidation()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getCasinoSearchInitialData(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "casino/api/games/search");
        // Sends no query parameters and parses the result as CasinoSearchInitialDataDto with
        // useCache(5L).
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, CasinoSearchInitialDataDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .useCache(5L)
                .noBaseResponseValidation()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getRealityCheckSettings(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        // The settings, status, popup content and popup action calls are on the SPORTS_BOOK base;
        // the presence POST further down is on CASINO.
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/realitycheck/customer/settings");
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, RealityCheckSettingsDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noResponseValidation()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getRealityCheckStatus(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/realitycheck/customer/status");
        // Status takes no input, so the url is fixed.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, RealityCheckStatusDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noResponseValidation()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getRealityCheckPopupContent(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/realitycheck/popupcontent");
        // Popup content is the only reality check fetch here that uses noBaseResponseValidation
        // instead of noResponseValidation.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, RealityCheckPopupContentDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noBaseResponseValidation()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void setRealityCheckPopupAction(int popupActionType, RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/realitycheck/popupaction");
        // The action type int is wrapped in an RCActionTypeDto, so Gson emits it as a field of a
        // JSON object rather than as a bare number.
        RCActionTypeDto actionType = new RCActionTypeDto();
        actionType.setPopupActionType(popupActionType);
        String body = new Gson().toJson(actionType);
        // The response is parsed as RealityCheckStatusDto, the same type getRealityCheckStatus
        // uses.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, RealityCheckStatusDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .post(body).noResponseValidation()
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void postRealityCheckPresence(RunnableWithObject<BaseResponse<T>> callback, RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/presence");
        // A POST with no body, via the argument-less post(); the response is parsed against
        // Object.class, so no DTO is mapped.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, Object.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .post().noResponseValidation().callbacks(callback, errorCallback).build());
    }

    @Override
    public void getTopWinners(RunnableWithObject<BaseResponse<T>> callback,
                              RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/topwinners");
        // Top winners are parsed as TopWinnersResponseDto with the version 2 header.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, TopWinnersResponseDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy().noResponseValidation().extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .callbacks(callback, errorCallback).build());
    }

    @Override
    public void getHotColdGames(RunnableWithObject<BaseResponse<T>> callback,
                                RunnableWithObject<VolleyError> errorCallback) {
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/hotcold");
        // Hot and cold games are parsed as HotColdGamesResponseDto from a fixed url.
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, HotColdGamesResponseDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .noRetryPolicy().noResponseValidation()
                .callbacks(callback, errorCallback).build());
    }

    /**
     * Same per-game pairs as the availability request minus the provider id: game id, then table
     * id with -1 sent as an empty value. E.g. games (4, table 9) and (6, table -1) give gameId 4,
     * tableId 9, gameId 6, tableId ""; null or empty gives no parameters.
     */
    private List<QueryParameter> getPlaySomethingQueryParameters(List<CasinoGameViewModel> games) {
        List<QueryParameter> queryParameters = new ArrayList<>();
        if (games != null && !games.isEmpty()) {
            for (CasinoGameViewModel game : games) {
                queryParameters.add(QueryParameter.Companion.gameId(game.getId()));
                queryParameters.add(QueryParameter.Companion.tableId(game.getTableId() != -1 ? String.valueOf(game.getTableId()) : ""));
            }
        }
        return queryParameters;
    }

    /**
     * Execute a Play Something request to the server.
     *
     * @param games         games sent as game and table id parameters
     * @param callback      The on success listener to get the results wrapped to a {@link BaseResponse}.
     *                      The result object is a {@link GameDto}
     * @param errorCallback The on error listener to get the error if the request fails.
     */
    @Override
    public void playSomething(List<CasinoGameViewModel> games,
                              RunnableWithObject<BaseResponse<T>> callback,
                              RunnableWithObject<VolleyError> errorCallback) {
        // The picked game comes back as a GameDto; with no games the url has no query parameters.
        String url = mServiceUrlHelper.generateUrl(ProductType.CASINO, "api/games/playSomething", getPlaySomethingQueryParameters(games));
        commonBaseServiceController.executeRequest(new JsonRequest.JsonRequestBuilder<T>(url, GameDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .requestAuth().noRetryPolicy().noResponseValidation()
                .callbacks(callback, errorCallback).build());
    }
}
