/*
 * Implements the sportsbook service interface as a catalogue of HTTP calls. Most methods follow
 * the same path: ask the injected ServiceUrlHelper for a URL under ProductType.SPORTS_BOOK,
 * configure a JsonRequest builder, and hand the built request to the injected
 * CommonBaseServiceController. The builder is given the expected response type plus optional
 * headers, a cache value, authentication and validation flags, and the caller's callbacks. Private
 * helpers turn optional arguments into query parameter lists and drop blank or sentinel values
 * before the URL is built. The only state is two final collaborators and two page-size constants,
 * so calls don't affect one another through this object. Apart from the boolean that
 * fetchUnsettledBets passes back, results reach the caller through the success and error
 * callbacks.
 */
package gr.valdelor.sportsbook.controllers;

import static common.helpers.H.getProduct;
import static common.helpers.H.handleEx;
import static common.helpers.H.hasString;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.constants.Enums;
import common.controllers.CommonBaseServiceControllerIf;
import common.controllers.JsonRequest;
import common.helpers.ExtraHeader;
import common.helpers.LocalConfiguration;
import common.helpers.ProductType;
import common.helpers.QueryParameter;
import common.helpers.RunnableWithObject;
import common.helpers.ServiceExtraHeaders;
import common.helpers.ServiceUrlHelper;
import common.helpers.UserInstanceHelper;
import common.helpers.serializers.SerializerHelper;
import common.models.ActiveSessionInfoDto;
import common.models.AssetsDto;
import common.models.BaseResponse;
import common.models.CommonSbCasinoConfiguration;
import common.models.DeactivateActiveSessionDto;
import common.models.FooterDto;
import common.models.FullStorySamplingResponseDto;
import common.models.LiveChatDto;
import common.models.PanicButtonProductRequestDto;
import common.models.PushNotificationsForEventDto;
import common.models.RealTimeConfigurationDto;
import common.models.ReplayLaunchersDto;
import common.models.ReplayUrlRequestDto;
import common.models.ReplaysDto;
import common.models.ReplaysRequestDto;
import common.models.SelfExclusionPreConfirmationInfoDto;
import common.models.SessionTimerDto;
import common.models.SessionTimerInfoDto;
import common.models.UnifiedOffersHolderDto;
import common.models.SybeMexInvitationLinkDto;
import common.models.SybeMexInviteDto;
import common.models.SybeMexInviteRequestDto;
import common.models.SybeMexTokenDto;
import common.models.options.IncomeAccessOptions;
import common.models.options.LiveInfoOptions;
import common.models.options.PushNotificationOptions;
import common.services.SbCasinoServices;

import gr.valdelor.sportsbook.blog.model.BlogArticlesResponseDto;
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeamDto;
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto;
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto;
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto;
import gr.valdelor.sportsbook.models.ActiveSubscriptionsDto;
import gr.valdelor.sportsbook.models.AmityTokenDto;
import gr.valdelor.sportsbook.models.AmityUserBanDto;
import gr.valdelor.sportsbook.models.AvailabilityDto;
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto;
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto;
import gr.valdelor.sportsbook.models.BetsDto;
import gr.valdelor.sportsbook.models.BookCodeDto;
import gr.valdelor.sportsbook.models.BookCodeResponseDto;
import gr.valdelor.sportsbook.models.CashoutGuidelineDto;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.models.CasinoWebUrlDto;
import gr.valdelor.sportsbook.models.CountryFlagDto;
import gr.valdelor.sportsbook.models.CrossSellDto;
import gr.valdelor.sportsbook.models.CustomerPushConfigurationDto;
import gr.valdelor.sportsbook.models.DisclaimerDto;
import gr.valdelor.sportsbook.models.EventIdDto;
import gr.valdelor.sportsbook.models.FrontrunnerDto;
import gr.valdelor.sportsbook.models.HomeDto;
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto;
import gr.valdelor.sportsbook.models.JackPotAvailabilityDto;
import gr.valdelor.sportsbook.models.JackPotDto;
import gr.valdelor.sportsbook.models.JackPotPopupDto;
import gr.valdelor.sportsbook.models.JackPotSubmitResponseDto;
import gr.valdelor.sportsbook.models.LeagueBlockTabsDto;
import gr.valdelor.sportsbook.models.LeagueIdDto;
import gr.valdelor.sportsbook.models.LiveEventInfoDto;
import gr.valdelor.sportsbook.models.LiveHeaderDto;
import gr.valdelor.sportsbook.models.LiveLeagueDto;
import gr.valdelor.sportsbook.models.LiveStreamDto;
import gr.valdelor.sportsbook.models.MarketsFilterDto;
import gr.valdelor.sportsbook.models.MissionArrayHolderDto;
import gr.valdelor.sportsbook.models.MissionPollingDto;
import gr.valdelor.sportsbook.models.MultibetDto;
import gr.valdelor.sportsbook.models.MultibetRangesDto;
import gr.valdelor.sportsbook.models.OffersDto;
import gr.valdelor.sportsbook.models.OpCouponDto;
import gr.valdelor.sportsbook.models.RequestLimitsContainerDto;
import gr.valdelor.sportsbook.models.ResponseLimitsContainerDto;
import gr.valdelor.sportsbook.models.RoadToGloryInfoHolderDto;
import gr.valdelor.sportsbook.models.ScorecastOddsDto;
import gr.valdelor.sportsbook.models.SearchResultsDto;
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto;
import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto;
import gr.valdelor.sportsbook.models.SignalRBaseResponse;
import gr.valdelor.sportsbook.models.SportCallerGamesDto;
import gr.valdelor.sportsbook.models.SportDto;
import gr.valdelor.sportsbook.models.SportsIdDto;
import gr.valdelor.sportsbook.models.SportsTreeDto;
import gr.valdelor.sportsbook.models.SportsWithNotificationsDto;
import gr.valdelor.sportsbook.models.StatsDto;
import gr.valdelor.sportsbook.models.TopNotificationDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.models.events.HighlightEventsDto;
import gr.valdelor.sportsbook.models.events.LiveEventHolderDto;
import gr.valdelor.sportsbook.models.events.TopMarketsForEventDto;
import gr.valdelor.sportsbook.models.events.UpcomingEventsDto;
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto;
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto;
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto;
import gr.valdelor.sportsbook.models.hub.HubContentDto;
import gr.valdelor.sportsbook.models.missions.MissionDetailsDto;
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto;
import gr.valdelor.sportsbook.models.options.JackpotSubmitOptions;
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions;
import gr.valdelor.sportsbook.models.options.MissionOptionsDto;
import gr.valdelor.sportsbook.models.jalriDex.JalriDexHotDto;
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto;
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto;
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto;
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto;
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameContainerDto;
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGamesContentDto;
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto;
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import telroTec.model.dto.TelroTecTokenDto;

/**
 * T is the payload type carried by the BaseResponse handed to each success callback; this class
 * never inspects it and only forwards it to the request builder and the shared controller.
 */
public class ServiceController<T> implements ServiceControllerIf<T> {
    /**
     * Sent as the pageSize query value on every getCoupon call. getFullCoupon passes its own
     * literal 10 through getUpcomingEvents instead, so changing this constant leaves that path
     * unchanged.
     */
    private static final int COUPON_PAGE_SIZE = 10;

    /**
     * Page size that getFrontRunnersQueryParameters adds unconditionally, so every front-runners
     * URL carries pageSize=10 whatever the other filters are.
     */
    private static final int FRONT_RUNNERS_PAGE_SIZE = 10;
    /**
     * Builds nearly every URL in this class from a product type, one or more path segments and
     * optional query parameters; getFullStorySamplingResponse is the one method that sends the
     * caller's URL without passing it through here.
     */
    private final ServiceUrlHelper mServiceUrlHelper;

    /**
     * Receives every JsonRequest built in this class; the boolean its executeRequest returns is
     * passed back only by fetchUnsettledBets and ignored elsewhere.
     */
    private final CommonBaseServiceControllerIf<T> mCommonBaseServiceController;

    /**
     * Both collaborators are stored as given; the controller is configured immediately, so it must
     * be non-null when this constructor runs.
     */
    public ServiceController(CommonBaseServiceControllerIf<T> commonBaseServiceController,
                             ServiceUrlHelper serviceUrlHelper) {
        mServiceUrlHelper = serviceUrlHelper;
        mCommonBaseServiceController = commonBaseServiceController;
        // The serializer singleton is installed on the shared controller before any request can be
        // issued. generateBookCode and the two notifyOn methods use the same singleton for their
        // POST bodies, while most other POST bodies here come from a fresh Gson instance.
        mCommonBaseServiceController.setSerializeHelper(SerializerHelper.getInstance());
    }

    /**
     * Shortcut that fixes the cache value at 2 and otherwise behaves like the four-argument
     * overload below.
     */
    @Override
    public void fetchHomePage(final String contextTag, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        fetchHomePage(contextTag, 2, successCallback, errorCallback);
    }

    /**
     * Requests the full home feed, attaching the current user helper and resource version 4.0.0.
     * The caller's cache value goes straight to useCache, and contextTag labels the request so it
     * can be grouped with others from the same screen.
     */
    @Override
    public void fetchHomePage(final String contextTag, int cacheDurrationInMinutes, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/sports/home");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HomeDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4_0_0())
                .useCache(cacheDurrationInMinutes)
                .contextToTag(contextTag)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same construction as fetchHomePage but against the v3 lite endpoint with resource version
     * 1.1.0; there is no overload here that supplies a default cache value.
     */
    @Override
    public void fetchHomeLite(String contextTag, int cacheDurrationInMinutes, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/home/lite");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HomeDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion1_1_0())
                .useCache(cacheDurrationInMinutes)
                .contextToTag(contextTag)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    @Override
    public void fetchEvent(String eventId, int tabId, boolean isFixedOdds, String marketSort,
                           RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        // Delegates with useCache true, which in the full overload means cache value 2.
        fetchEvent(eventId, tabId, isFixedOdds, marketSort, true, successCallback, errorCallback);
    }

    /**
     * Builds the optional query part for fetchEvent in a fixed order. -1 is the only tabId treated
     * as "no tab", so 0 or other negatives are still sent. For example (3, true, "x") gives
     * tabNumber 3, isChecked true and marketSort x, while (-1, false, "") gives an empty list.
     */
    private List<QueryParameter> getFetchEventQueryParameters(int tabId, boolean isFixedOdds, String marketSort) {
        List<QueryParameter> queryParameters = new ArrayList<>();

        if (tabId != -1)
            queryParameters.add(QueryParameter.Companion.tabNumber(tabId));

        // The fixed-odds flag is only ever sent as true; false is expressed by leaving the
        // parameter out rather than sending an explicit false value.
        if (isFixedOdds) queryParameters.add(QueryParameter.Companion.isChecked(true));
        // apply sort
        if (hasString(marketSort)) queryParameters.add(QueryParameter.Companion.marketSort(marketSort));

        return queryParameters;
    }

    /**
     * The endpoint comes from the caller as a path and is resolved under the sports book product.
     * Cache 0 is set so each refresh asks for current offer actions, and the single-object
     * response type is captured with a TypeToken.
     */
    @Override
    public void refreshUnifiedOfferActions(String contextTag, String endpoint, final RunnableWithObject<BaseResponse<T>>
            successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String urlSegment = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, endpoint);
        Type type = new TypeToken<BetAdUnifiedOfferDto>() {
        }.getType();
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(urlSegment, type)
                .useCache(0L)
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Full fetchEvent form. The event id becomes the path segment after "v3/api/event/", the query
     * comes from getFetchEventQueryParameters, and resource version 7 is sent. For example eventId
     * "123" with tabId 2 yields that path plus a tabNumber 2 parameter; useCache chooses between
     * cache values 2 and 0.
     */
    @Override
    public void fetchEvent(String eventId, int tabId, boolean isFixedOdds, String marketSort, boolean useCache,
                           RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getFetchEventQueryParameters(tabId, isFixedOdds, marketSort);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/event/", eventId), queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, EventIdDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion7())
                .useCache(useCache ? 2L : 0L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Fetches the live calendar as a list of events. The response type has to be a generic list,
     * so it is captured through a TypeToken; useCache is called with no argument, leaving the
     * duration to the builder's default.
     */
    @Override
    public void fetchLiveCalendar(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/livecalendar");

        // An anonymous TypeToken subclass keeps the ArrayList<EventDto> type argument available at
        // runtime; a plain class literal would lose the element type and the list items could not
        // be mapped to EventDto.
        Type type = new TypeToken<ArrayList<EventDto>>() {
        }.getType();
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, type)
                .useCache()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Fetches the sport tree as a list of SportsTreeDto under resource version 2, with the
     * builder's default cache and the caller's context tag for grouping.
     */
    @Override
    public void fetchSportTree(String contextTag, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/sports/");

        Type type = new TypeToken<ArrayList<SportsTreeDto>>() {
        }.getType();
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, type)
                .useCache()
                .contextToTag(contextTag)
                .noBaseResponseValidation()
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Fetches the live-event market filter tabs, sent with resource version 1 and the default
     * cache setting.
     */
    @Override
    public void fetchLiveEventTabs(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/liveevent/tabs/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MarketsFilterDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion1())
                .useCache()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Fetches all live sports wrapped in SignalRBaseResponse. The nested generic type is captured
     * inline with a TypeToken, and no useCache call is made here.
     */
    @Override
    public void fetchLiveHome(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/live/all");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<SignalRBaseResponse<ArrayList<SportDto>>>() {
        }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Returns live data for a single event under resource version 6.
     */
    @Override
    public void fetchLiveEvent(String eventId, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        // A null or empty id short-circuits: the error callback runs with a null VolleyError and
        // no request is built, so errorCallback must be non-null and able to handle a null
        // argument. The success callback is not invoked on this path.
        if (eventId == null || eventId.isEmpty()) {
            errorCallback.run(null);
            return;
        }
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/live/event/", eventId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<LiveEventHolderDto>() {
        }.getType())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Loads the customer push configuration under resource version 4, without authentication or
     * caching calls.
     */
    @Override
    public void fetchPushConfiguration(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/customerpush/configuration");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CustomerPushConfigurationDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Fetches the live bet-of-the-day list with a fixed platformId of "4" and resource version
     * 4.0.0; fetchSpeciaLeagueLiveBetOfDay repeats this setup on a different path.
     */
    @Override
    public void fetchLiveBetOfDay(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/live/betofday", QueryParameter.Companion.platformId("4"));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<SignalRBaseResponse<BetOfDaysHolderDto>>() {
        }.getType())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4_0_0())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The sport id is the path segment after "v3/api/sports/"; resource version 5, default cache
     * and the caller's context tag are applied.
     */
    @Override
    public void fetchSportLeague(String sportId, String contextTag, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/sports/", sportId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SportsIdDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion5())
                .useCache()
                .contextToTag(contextTag)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * -1 means "no tab". Both branches return immutable lists from Collections, so the result must
     * not be added to by the caller.
     */
    private List<QueryParameter> getFooterQueryParameters(int tabID) {
        return tabID != -1 ? Collections.singletonList(QueryParameter.Companion.tabId(tabID)) : Collections.emptyList();
    }

    /**
     * The footer path is chosen by getSuffixFromProduct from the current product returned by
     * getProduct(), yet the URL is still built under SPORTS_BOOK. It is sent with resource version
     * 3 and cache value 20, the same value used by fetchCrossSell.
     */
    @Override
    public void fetchFooter(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback, int tabID) {
        List<QueryParameter> queryParameterList = getFooterQueryParameters(tabID);
        String urlSuffix = ServiceUrlHelper.Companion.getSuffixFromProduct(getProduct(), "api/footer");
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, urlSuffix, queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, FooterDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3())
                .useCache(20L)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Requests upcoming events, with the flag choosing between the personalised and the popular
     * endpoint through getUpcomingPersonalizationUrlSuffix; no cache or auth is set on the
     * request.
     */
    @Override
    public void fetchUpcomingPersonalisedEvents(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback, boolean isPersonalised) {
        String flag = getUpcomingPersonalizationUrlSuffix(isPersonalised);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, flag);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, UpcomingEventsDto.class)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Both the event id and the sport id are always attached as query parameters. The callbacks
     * come first in this signature, unlike most methods in this class.
     */
    @Override
    public void fetchEventTopMarketsPersonalisedEvents(RunnableWithObject<BaseResponse<T>> successCallback,
                                                       RunnableWithObject<VolleyError> errorCallback, String eventId, String sportId) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/personalization/EventTopMarkets",
                QueryParameter.Companion.eventId(eventId), QueryParameter.Companion.sportId(sportId));
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TopMarketsForEventDto.class)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Live counterpart of fetchUpcomingPersonalisedEvents: the flag picks the endpoint and the
     * response is read as HighlightEventsDto.
     */
    @Override
    public void fetchLiveEventPersonalisationData(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback, boolean isPersonalised) {
        String flag = getLiveEventPersonalizationUrlSuffix(isPersonalised);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, flag);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HighlightEventsDto.class)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * true selects the personalised live feed and false the popular live feed.
     */
    private String getLiveEventPersonalizationUrlSuffix(boolean isPersonalised) {
        return isPersonalised ? "api/personalization/live" : "api/personalization/popularLive";
    }

    /**
     * true selects the personalised pre-event feed and false the popular pre-event feed.
     */
    private String getUpcomingPersonalizationUrlSuffix(boolean isPersonalised) {
        return isPersonalised ? "api/personalization/preevent" : "api/personalization/popularpreevent";
    }

    /**
     * Builds the offers request with only a response type and callbacks, leaving cache, headers,
     * authentication and validation at the builder's defaults.
     */
    @Override
    public void fetchOfferPage(final RunnableWithObject<BaseResponse<T>> successCallback,
                               final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/offers");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, OffersDto.class)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The event id is appended after "api/liveevent/getstatsplayer/", and the request is sent with
     * resource version 4.
     */
    @Override
    public void fetchOverviewStats(String eventId, final RunnableWithObject<BaseResponse<T>> successCallback,
                                   final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/liveevent/getstatsplayer/", eventId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, StatsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * An IP address is sent only when hasString accepts it; otherwise the immutable empty list
     * leaves the URL without a query.
     */
    private List<QueryParameter> getMobileStreamQueryParameters(String ipAddress) {
        return hasString(ipAddress) ? Collections.singletonList(QueryParameter.Companion.customIpAddress(ipAddress)) : Collections.emptyList();
    }

    /**
     * Resolves a stream for an event, optionally passing a custom IP address as a query parameter,
     * under resource version 1.
     */
    @Override
    public void fetchMobileStream(String eventId, String ipAddress, final RunnableWithObject<BaseResponse<T>> successCallback,
                                  final RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getMobileStreamQueryParameters(ipAddress);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/stream/getstream/", eventId), queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LiveStreamDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion1())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The request DTO is serialised with a fresh Gson into the POST body, so field names in the
     * body follow Gson's default naming.
     */
    @Override
    public void fetchReplays(ReplaysRequestDto postSerializable, final RunnableWithObject<BaseResponse<T>> successCallback,
                             final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/highlights/streamHighlights");
        String postData = new Gson().toJson(postSerializable);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ReplaysDto.class)
                .post(postData)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same POST pattern as fetchReplays, but against the highlight launchers endpoint, with the
     * response read as ReplayLaunchersDto.
     */
    @Override
    public void fetchReplayUrl(ReplayUrlRequestDto postSerializable, final RunnableWithObject<BaseResponse<T>> successCallback,
                               final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/highlights/highlightLaunchers");
        String postData = new Gson().toJson(postSerializable);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ReplayLaunchersDto.class)
                .post(postData)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Top notifications use the default cache setting and skip base response validation.
     */
    @Override
    public void fetchTopNotification(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/content/topnotifications");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TopNotificationDto.class)
                .useCache()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Settled bets need an authenticated request and are read with resource version 6 with
     * response validation switched off.
     */
    @Override
    public void fetchSettledBets(RunnableWithObject<BaseResponse<T>> successCallback,
                                 RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/bets/settled");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, BetsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Starts from a header set holding resource version 6 and appends each caller entry in the
     * map's iteration order. A null or empty map leaves only the version header, so unsettled bets
     * always carry version 6.
     */
    private ServiceExtraHeaders getUnsettledBetsHeaders(Map<String, String> extraHeaders) {
        ServiceExtraHeaders headers = new ServiceExtraHeaders(ServiceExtraHeaders.ResourceVersion.getVersion6());
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            for (Map.Entry<String, String> stringStringEntry : extraHeaders.entrySet()) {
                headers.add(new ExtraHeader(stringStringEntry.getKey(), stringStringEntry.getValue()));
            }
        }
        return headers;
    }

    /**
     * Fetches open bets for the current user with authentication, the extra headers from
     * getUnsettledBetsHeaders, and no retry policy.
     */
    @Override
    public boolean fetchUnsettledBets(boolean fetchOnlyCount, Map<String, String> extraHeaders,
                                      RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // Only when fetchOnlyCount is true is noAmount true sent; false sends no query at all
        // rather than noAmount false.
        List<QueryParameter> queryParameterList = fetchOnlyCount ? Collections.singletonList(QueryParameter.Companion.noAmount(true)) : Collections.emptyList();
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/bets/open", queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, BetsDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .extraHeaders(getUnsettledBetsHeaders(extraHeaders))
                .requestAuth()
                .noRetryPolicy()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        // The only method in this class that passes the controller's boolean result back to its
        // caller.
        return mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The caller supplies an already serialised body, sent unchanged. Authentication and the user
     * helper are attached, and no retry policy is set, as with fetchUnsettledBets.
     */
    @Override
    public void doCashout(String postSerializable, final RunnableWithObject<BaseResponse<T>> successCallback,
                          final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/bets/cashout");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .post(postSerializable)
                .requestAuth()
                .noRetryPolicy()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Each entry must have the form "name=value"; entries that do not split into exactly two parts
     * are skipped. For example "betId=42" gives (betId, 42), "a=b=c" has three parts and is
     * dropped, "5=" splits to one part and is dropped, while "=5" keeps an empty name. A null list
     * yields no parameters.
     */
    private List<QueryParameter> getCashoutStatusQueryParameters(ArrayList<String> betsId) {
        List<QueryParameter> queryParameters = new ArrayList<>();

        if (betsId != null) {
            for (int i = 0; i < betsId.size(); i++) {
                String betId = betsId.get(i);
                String[] split = betId.split("=");
                if (split.length == 2) {
                    queryParameters.add(new QueryParameter(split[0], split[1]));
                }
            }
        }

        return queryParameters;
    }

    /**
     * The bet query pairs built above become the query string of the cashout status URL, and the
     * request is authenticated.
     */
    @Override
    public void getCashoutStatus(ArrayList<String> betsId, final RunnableWithObject<BaseResponse<T>> successCallback,
                                 final RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getCashoutStatusQueryParameters(betsId);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/bets/cashout/status", queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The body is produced by SerializerHelper rather than Gson, so the helper's serialisation
     * rules apply. The request is authenticated and data validation is turned off.
     */
    @Override
    public void generateBookCode(BookCodeDto dtoToSerialize, final RunnableWithObject<BaseResponse<T>> successCallback,
                                 final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "gwapi/betsharecode/history");
        String postData = SerializerHelper.getInstance().serialize(dtoToSerialize);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, BookCodeResponseDto.class)
                .post(postData)
                .requestAuth()
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Built with a raw JsonRequestBuilder and Object as the response type, so the payload is not
     * mapped to a DTO. The country code is appended as a path segment.
     */
    @Override
    public void checkIfCountryLegal(String countryCode, final RunnableWithObject<BaseResponse<T>> successCallback,
                                    final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/countrychecker", countryCode));

        JsonRequest request = new JsonRequest.JsonRequestBuilder(fullUrl, Object.class)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Chooses one of three query shapes. With past 12, the upcoming path is used with
     * id=regionCode and hours=12, and region is ignored. With past 0 and region "EU", only
     * regionId=EU is sent. Otherwise id=regionCode is sent. tabType, selectedLeague and isChecked
     * are then appended in that order when present.
     */
    private String createFetchLeagueUrl(String leagueId, String regionCode, int past, String region,
                                        String nextLeaguesRegionId, String filterString, boolean isFixedOdds) {
        List<QueryParameter> queryParameterList = new ArrayList<>();
        List<String> suffices = Arrays.asList("v3/api/league/", leagueId);

        if (past > 0) {
            suffices = Arrays.asList("v3/api/league/upcoming/", leagueId);
            queryParameterList.add(QueryParameter.Companion.id(regionCode));
            queryParameterList.add(QueryParameter.Companion.hours(past));
        } else if (hasString(region)) {
            queryParameterList.add(QueryParameter.Companion.regionId(region));
        } else
            queryParameterList.add(QueryParameter.Companion.id(regionCode));


        // isEmpty is called directly, so filterString must not be null; an empty string simply
        // omits tabType.
        if (!filterString.isEmpty()) {
            queryParameterList.add(QueryParameter.Companion.tabType(filterString));
        }

        if (hasString(nextLeaguesRegionId)) queryParameterList.add(QueryParameter.Companion.selectedLeague(nextLeaguesRegionId));
        if (isFixedOdds) queryParameterList.add(QueryParameter.Companion.isChecked(true));

        return generateLeagueUrl(suffices, queryParameterList);
    }

    /**
     * Thin wrapper that fixes the product. The hot-tab, standings and player-stats methods pass a
     * single caller-supplied segment through it as the whole path.
     */
    private String generateLeagueUrl(List<String> suffices, List<QueryParameter> queryParameterList) {
        return mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, suffices, queryParameterList);
    }

    /**
     * Ten-argument league fetch: the URL comes from createFetchLeagueUrl, with resource version 6,
     * cache value 2 or 0, and data validation turned off.
     */
    @Override
    public void fetchLeague(String leagueId, String regionCode, int past, String region, String nextLeaguesRegionId,
                            String filterString, boolean useCache, boolean isFixedOdds, final RunnableWithObject<BaseResponse<T>> successCallback,
                            final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = createFetchLeagueUrl(leagueId, regionCode, past, region, nextLeaguesRegionId, filterString, isFixedOdds);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LeagueIdDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The leagueId argument alone forms the path, with no "v3/api/league/" prefix added, so the
     * caller passes a path suffix here.
     */
    @Override
    public void fetchLeagueStandings(boolean useCache, String leagueId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = generateLeagueUrl(Collections.singletonList(leagueId), Collections.emptyList());

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, PhaseDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The stats path from the caller is used as the whole path, with no version header and no
     * cache call.
     */
    @Override
    public void fetchLeaguePlayerStats(String statsTLPURL, RunnableWithObject<BaseResponse<T>> successCallback,
                                       RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = generateLeagueUrl(Collections.singletonList(statsTLPURL), Collections.emptyList());

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, PlayerStatsDto.class)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Special bets for the hot tab, read from a caller-supplied path with resource version 6 and
     * cache value 2 or 0.
     */
    @Override
    public void fetchHotTabSpecialBets(String specialBetsUrl, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = generateLeagueUrl(Collections.singletonList(specialBetsUrl), Collections.emptyList());

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HotTabSpecialBetsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same request shape as fetchHotTabSpecialBets, but the payload is read as
     * HotPromotionSportsContainerDto.
     */
    @Override
    public void fetchHotTabSmartPicks(String smartPicksUrl, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = generateLeagueUrl(Collections.singletonList(smartPicksUrl), Collections.emptyList());

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HotPromotionSportsContainerDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same hot-tab request shape, with the response mapped to HotTabCrossPromotionsDto.
     */
    @Override
    public void fetchHotTabCrossPromotions(String crossPromotionsUrl, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = generateLeagueUrl(Collections.singletonList(crossPromotionsUrl), Collections.emptyList());

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HotTabCrossPromotionsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same hot-tab request shape, with the response mapped to HotTabEventListDto.
     */
    @Override
    public void fetchHotTabEventList(String promotionEventListUrl, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = generateLeagueUrl(Collections.singletonList(promotionEventListUrl), Collections.emptyList());

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HotTabEventListDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same hot-tab request shape, reusing PlayerStatsDto as in fetchLeaguePlayerStats but with
     * version 6 and the cache switch added.
     */
    @Override
    public void fetchHotTabTopGoalscorer(String statsHotTLPURL, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = generateLeagueUrl(Collections.singletonList(statsHotTLPURL), Collections.emptyList());

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, PlayerStatsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Always sends idR, then tabType when filter is neither null nor empty. For example ("FOOT",
     * "") yields only idR=FOOT.
     */
    private List<QueryParameter> getLeagueQueryParameters(String leagueId, String filter) {
        List<QueryParameter> queryParameterList = new ArrayList<>();
        queryParameterList.add(QueryParameter.Companion.idR(leagueId));

        if (filter != null && !filter.isEmpty()) queryParameterList.add(QueryParameter.Companion.tabType(filter));

        return queryParameterList;
    }

    /**
     * Six-argument league fetch. The value placed in idR is the caller's sportID, since that is
     * what is passed into getLeagueQueryParameters; leagueId only forms the path segment.
     */
    @Override
    public void fetchLeague(String leagueId, String sportID, String filter, boolean useCache,
                            RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getLeagueQueryParameters(sportID, filter);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/league/", leagueId), queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LeagueIdDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion6())
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * League specials on the unversioned path, with the league as a trailing segment and cache
     * value 2 or 0.
     */
    @Override
    public void fetchLeagueSpecials(String league, boolean useCache, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/league/specials", league));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LeagueIdDto.class)
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Competition winners for a league, sent with resource version 3 and cache value 2 or 0.
     */
    @Override
    public void fetchLeagueCompetitionWinner(String league, boolean useCache, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/league/competitionwinners/", league));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LeagueIdDto.class)
                .useCache(useCache ? 2L : 0L)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Both values are optional and skipped unless hasString.
     */
    private List<QueryParameter> getVirtualsQueryParameters(String subKey, String eventId) {
        List<QueryParameter> queryParameterList = new ArrayList<>();

        if (hasString(subKey)) queryParameterList.add(QueryParameter.Companion.subKey(subKey));
        if (hasString(eventId))
            queryParameterList.add(QueryParameter.Companion.eventId(eventId));

        return queryParameterList;
    }

    /**
     * Virtuals listing on the v4 path with resource version 3.0.7; both subKey and eventId are
     * optional query filters.
     */
    @Override
    public void fetchVirtuals(String subKey, String eventId, final RunnableWithObject<BaseResponse<T>> successCallback,
                              final RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getVirtualsQueryParameters(subKey, eventId);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v4/api/virtuals", queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, VirtualsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3_0_7())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Virtual results for one league, with leagueId always sent as a query parameter and resource
     * version 3.0.7.
     */
    @Override
    public void fetchVirtualResults(String leagueId, final RunnableWithObject<BaseResponse<T>> successCallback,
                                    final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v4/api/virtuals/resultsdata", QueryParameter.Companion.leagueId(leagueId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, VirtualAllResultsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3_0_7())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Path segments are "v4/api/virtuals", "event" and the event id, joined by the URL helper. No
     * version header is set, unlike fetchVirtuals, although both read VirtualsDto.
     */
    @Override
    public void fetchVirtualEvent(String eventId, String sportId, String regionId,
                                  final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v4/api/virtuals", "event", eventId),
                getVirtualEventQueryParameters(sportId, regionId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, VirtualsDto.class)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Each id is added only when hasString accepts it. The region uses regionIdFull, not the
     * regionId parameter used by createFetchLeagueUrl.
     */
    private List<QueryParameter> getVirtualEventQueryParameters(String sportId, String regionId) {
        List<QueryParameter> queryParameterList = new ArrayList<>();
        if (hasString(sportId)) queryParameterList.add(QueryParameter.Companion.sportId(sportId));
        if (hasString(regionId)) queryParameterList.add(QueryParameter.Companion.regionIdFull(regionId));
        return queryParameterList;
    }

    /**
     * Instant game listing with cache value 5 and no authentication.
     */
    @Override
    public void fetchInstantGames(final RunnableWithObject<BaseResponse<T>> successCallback,
                                  final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/virtuals/games/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, InstantGamesContentDto.class)
                .useCache(5L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * realMode true is always sent, and the request is authenticated, unlike the unauthenticated
     * listing from fetchInstantGames.
     */
    @Override
    public void fetchInstantGame(final String gamePath, final RunnableWithObject<BaseResponse<T>> successCallback,
                                 final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/virtuals/games/", gamePath), QueryParameter.Companion.realMode(true));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, InstantGameContainerDto.class)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Time and loss limits: the limits container is POSTed as Gson JSON with authentication;
     * fetchLossLimits and fetchDepositLimits differ from this only in the endpoint.
     */
    @Override
    public void fetchTimeLossLimits(RequestLimitsContainerDto postSerializable, final RunnableWithObject<BaseResponse<T>> successCallback,
                                    final RunnableWithObject<VolleyError> errorCallback) {
        String postData = new Gson().toJson(postSerializable);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/greekcustomerlimits/timelosslimits");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ResponseLimitsContainerDto.class)
                .post(postData)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Loss limits, using the same request and response containers as fetchTimeLossLimits.
     */
    @Override
    public void fetchLossLimits(RequestLimitsContainerDto postSerializable, final RunnableWithObject<BaseResponse<T>> successCallback,
                                final RunnableWithObject<VolleyError> errorCallback) {
        String postData = new Gson().toJson(postSerializable);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/greekcustomerlimits/losslimits");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ResponseLimitsContainerDto.class)
                .post(postData)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Deposit limits, using the same request and response containers as the two methods above.
     */
    @Override
    public void fetchDepositLimits(RequestLimitsContainerDto postSerializable, final RunnableWithObject<BaseResponse<T>> successCallback,
                                   final RunnableWithObject<VolleyError> errorCallback) {
        String postData = new Gson().toJson(postSerializable);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/greekcustomerlimits/depositlimits");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ResponseLimitsContainerDto.class)
                .post(postData)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Reads the current self-exclusion state for the signed-in user, with authentication and data
     * validation turned off.
     */
    @Override
    public void fetchExclusionState(final RunnableWithObject<BaseResponse<T>> successCallback,
                                    final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/panicbutton");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SelfExclusionHolderDto.class)
                .requestAuth()
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The product request DTO is POSTed to the activate endpoint; the response type differs from
     * fetchExclusionState's holder DTO.
     */
    @Override
    public void updateSelfExclusionState(PanicButtonProductRequestDto postSerializable, final RunnableWithObject<BaseResponse<T>> successCallback,
                                         final RunnableWithObject<VolleyError> errorCallback) {
        String postData = new Gson().toJson(postSerializable);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/panicbutton/activate");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SelfExclusionUpdateDto.class)
                .post(postData)
                .requestAuth()
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Pre-activation information, fetched before updateSelfExclusionState is called, with the same
     * auth and validation settings.
     */
    @Override
    public void fetchSelfExclusionPreConfirmation(final RunnableWithObject<BaseResponse<T>> successCallback,
                                                  final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/panicbutton/preActivate");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SelfExclusionPreConfirmationInfoDto.class)
                .requestAuth()
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Optional filters are skipped when null or empty, but pageSize is always present. For example
     * (null, "", "e9") yields pageSize=10 and latestId=e9, in that order.
     */
    private List<QueryParameter> getCouponQueryParameters(String sport, String date, String startEventId) {
        List<QueryParameter> queryParameterList = new ArrayList<>();

        if (sport != null && !sport.equals(""))
            queryParameterList.add(QueryParameter.Companion.sport(sport));
        if (date != null && !date.equals(""))
            queryParameterList.add(QueryParameter.Companion.date(date));

        queryParameterList.add(QueryParameter.Companion.pageSize(COUPON_PAGE_SIZE));

        if (startEventId != null && !startEventId.equals(""))
            queryParameterList.add(QueryParameter.Companion.latestId(startEventId));

        return queryParameterList;
    }

    /**
     * Coupon pages use cache value 3 when useCache is true, instead of the value 2 that the league
     * and event methods use.
     */
    @Override
    public void getCoupon(final String sport, final String date, final String startEventId, final boolean useCache,
                          final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getCouponQueryParameters(sport, date, startEventId);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/opcoupon", queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, OpCouponDto.class)
                .useCache(useCache ? 3L : 0L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * -1 acts as "not set" for both hoursFilter and limit, so 0 is still sent. getFullCoupon's
     * call (24, false, id, 10, "StartTime") yields hours=24, latestId=id if non-blank, pageSize=10
     * and sort=StartTime.
     */
    private List<QueryParameter> getUpcomingEventsQueryParameters(int hoursFilter, boolean uniqueLeague, String nextFrom,
                                                                  int limit, String order) {

        List<QueryParameter> queryParameterList = new ArrayList<>();

        if (hoursFilter > -1) queryParameterList.add(QueryParameter.Companion.hours(hoursFilter));
        // addNextHoursTabs is only ever sent as true, because the false case is skipped.
        if (uniqueLeague) queryParameterList.add(QueryParameter.Companion.addNextHoursTabs(uniqueLeague));
        if (hasString(nextFrom)) queryParameterList.add(QueryParameter.Companion.latestId(nextFrom));
        if (limit > -1) queryParameterList.add(QueryParameter.Companion.pageSize(limit));
        if (hasString(order)) queryParameterList.add(QueryParameter.Companion.sort(order));

        return queryParameterList;
    }

    /**
     * Upcoming events by sport, sent with resource version 2 and response validation switched off.
     */
    @Override
    public void getUpcomingEvents(final String sportId, final int hoursFilter, final boolean uniqueLeague,
                                  final String nextFrom, final int limit, final String order, final int cacheInMinutes,
                                  final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {

        List<QueryParameter> queryParameterList = getUpcomingEventsQueryParameters(hoursFilter, uniqueLeague, nextFrom, limit, order);
        // sportId becomes the path segment after "v3/api/league/upcoming/". The caller's
        // cacheInMinutes is passed through unchanged.
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/league/upcoming/", sportId), queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LeagueIdDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .useCache(cacheInMinutes)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same shape as getCouponQueryParameters, with priceRange in place of date and
     * FRONT_RUNNERS_PAGE_SIZE as the page size.
     */
    private List<QueryParameter> getFrontRunnersQueryParameters(String sport, String priceRange, String startEventId) {
        List<QueryParameter> queryParameterList = new ArrayList<>();
        if (sport != null && !sport.equals(""))
            queryParameterList.add(QueryParameter.Companion.sport(sport));
        if (priceRange != null && !priceRange.equals(""))
            queryParameterList.add(QueryParameter.Companion.priceRange(priceRange));
        queryParameterList.add(QueryParameter.Companion.pageSize(FRONT_RUNNERS_PAGE_SIZE));
        // The negated form is equivalent to the "not null and not empty" checks above; latestId is
        // only sent when a start id exists.
        if (!(startEventId == null || startEventId.equals("")))
            queryParameterList.add(QueryParameter.Companion.latestId(startEventId));
        return queryParameterList;
    }

    /**
     * Front runners use cache value 3 when useCache is true, the same value as getCoupon.
     */
    @Override
    public void getFrontRunners(final String sport, final String priceRange, final String startEventId, final boolean useCache,
                                final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getFrontRunnersQueryParameters(sport, priceRange, startEventId);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/frontrunners/", queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, FrontrunnerDto.class)
                .useCache(useCache ? 3L : 0L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    @Override
    public void getFullCoupon(final String startEventId, final boolean useCache,
                              final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {

        // A fixed query on the upcoming-events path. "FOOT" is passed as sportId, with hours 24,
        // no next-hours tabs, page size 10 and "StartTime" as the sort. startEventId is passed on
        // as nextFrom for paging. useCache passes cache value 3, otherwise 0.
        getUpcomingEvents("FOOT", 24, false, startEventId, 10, "StartTime",
                useCache ? 3 : 0, successCallback, errorCallback);
    }

    /**
     * Reads the user's favourite live leagues with authentication; addFavouriteLiveLeagues posts
     * to the same path.
     */
    @Override
    public void getFavouriteLiveLeagues(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/liveleagues/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<LiveLeagueDto>() {
        }.getType())
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Posts the Gson form of the options to the same path as getFavouriteLiveLeagues, with
     * authentication; the response is left as a plain Object.
     */
    @Override
    public void addFavouriteLiveLeagues(LiveLeaguesOptions postData, final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/liveleagues/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, Object.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Wraps only the mission id in a MissionOptionsDto, serialises it with Gson and posts it with
     * authentication.
     */
    @Override
    public void optinMission(int id, final RunnableWithObject<BaseResponse<T>> successCallback,
                             final RunnableWithObject<VolleyError> errorCallback) {
        Gson gson = new Gson();
        MissionOptionsDto options = new MissionOptionsDto();
        options.setId(id);
        String data = gson.toJson(options);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/missions/v2/optin/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MissionArrayHolderDto.class)
                .post(data)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Polls mission status for the given bets by posting a MissionOptionsDto built from the bet
     * ids.
     */
    @Override
    public void getMissionStatus(ArrayList<String> betIds, int tries, final RunnableWithObject<BaseResponse<T>> successCallback,
                                 final RunnableWithObject<VolleyError> errorCallback) {
        Gson gson = new Gson();
        MissionOptionsDto options = new MissionOptionsDto();
        // tries is sent alongside the bet id list. The options id is left at its
        // default.
        options.setTries(tries);
        options.setBetIds(betIds);
        String data = gson.toJson(options);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/missions/v2/status/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MissionPollingDto.class)
                .post(data)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Posts the push options and reads back a list of per-event notification entries, whose
     * generic type is captured through a TypeToken.
     */
    @Override
    public void fetchNotificationsForEvent(
            PushNotificationOptions postData,
            RunnableWithObject<BaseResponse<T>> successCallback,
            RunnableWithObject<VolleyError> errorCallback
    ) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/notificationsforevent/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<ArrayList<PushNotificationsForEventDto>>() {
        }.getType())
                .post(data)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Push registration; this and the following subscribe and unregister calls all post Gson JSON
     * with authentication and reuse CashoutStatusDto as the response type.
     */
    @Override
    public void registerUserForPushNotifications(PushNotificationOptions postData, final RunnableWithObject<BaseResponse<T>> successCallback,
                                                 final RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/register/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Counterpart of registerUserForPushNotifications on the unregister endpoint, with the same
     * body and settings.
     */
    @Override
    public void unregisterUserForPushNotifications(PushNotificationOptions postData,
                                                   RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/unregister/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Subscribes to event notifications using the same body and settings as the registration
     * calls.
     */
    @Override
    public void subscribeToEventNotifications(PushNotificationOptions postData,
                                              RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/subscribe/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Reverses subscribeToEventNotifications on the unsubscribe endpoint.
     */
    @Override
    public void unsubscribeFromEventNotifications(PushNotificationOptions postData,
                                                  RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/unsubscribe/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Multi-event subscription; it differs from subscribeToEventNotifications only in the
     * "SubscribeEvent" path.
     */
    @Override
    public void subscribeToEventNotificationsMultiple(PushNotificationOptions postData,
                                                      RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/SubscribeEvent/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Reverses subscribeToEventNotificationsMultiple on the "unsubscribeEvent" path.
     */
    @Override
    public void unsubscribeFromEventNotificationsMultiple(PushNotificationOptions postData,
                                                          RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/unsubscribeEvent/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Registration check that posts the options and reads the response as a plain Object.
     */
    @Override
    public void getNotificationRegistrationStatus(PushNotificationOptions postData,
                                                  RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(postData);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/isregistered/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, Object.class)
                .post(data)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Authenticated request for subscribed bets, sent without a body and read as CashoutStatusDto.
     */
    @Override
    public void getBetNotificationSubscriptions(PushNotificationOptions postData,
                                                RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/subscribedbets/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutStatusDto.class)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * deviceId and platform are always sent as query parameters, and the request is authenticated.
     */
    @Override
    public void getActiveNotificationSubscriptions(String deviceId, int platform, boolean authorizedRequest,
                                                   RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/activesubscriptions",
                QueryParameter.Companion.deviceId(deviceId),
                QueryParameter.Companion.platform(platform));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ActiveSubscriptionsDto.class)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Real-time configuration, sent with resource version 8, the highest version header used in
     * this class.
     */
    @Override
    public void fetchRealTimeConfiguration(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/configuration/realtime");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, RealTimeConfigurationDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion8())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Sports that support notifications, read with authentication and base response validation
     * turned off.
     */
    @Override
    public void getSportWithNotifications(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/pushnotifications/sports/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SportsWithNotificationsDto.class)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Both bet references are always sent as betRef1 and betRef2; the default cache setting
     * applies.
     */
    @Override
    public void getScorecastPrice(String bet1Id, String bet2Id, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betslip/getscorecastodds",
                QueryParameter.Companion.betRef1(bet1Id),
                QueryParameter.Companion.betRef2(bet2Id));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ScorecastOddsDto.class)
                .useCache()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }


    /**
     * Cashout guideline with cache value 100, the same value used by fetchDisclaimer.
     */
    @Override
    public void fetchCashoutGuideline(final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/cashout/guideline");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CashoutGuidelineDto.class)
                .useCache(100L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Live-event disclaimer with cache value 100 and base response validation turned off.
     */
    @Override
    public void fetchDisclaimer(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/liveevent/disclaimer/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, DisclaimerDto.class)
                .useCache(100L)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Session timer data, read with authentication; getRealityCheck reuses SessionTimerDto on its
     * own endpoint.
     */
    @Override
    public void getSessionTimer(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/user/sessiontimer");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SessionTimerDto.class)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Reality-check data, read with the same DTO and settings as getSessionTimer.
     */
    @Override
    public void getRealityCheck(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/user/realityCheck");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SessionTimerDto.class)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Display text for the session timer, read as SessionTimerInfoDto; getRealityCheckText shares
     * the type.
     */
    @Override
    public void getSessionTimerText(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/user/sessionTimerInfo");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SessionTimerInfoDto.class)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Active session info, read with authentication; deactivateActiveSession uses the sibling
     * deactivate path.
     */
    @Override
    public void getActiveSessionInfo(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/deplayerstatus/info");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, ActiveSessionInfoDto.class)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Ends the active session through the deactivate path, using the same settings as
     * getActiveSessionInfo.
     */
    @Override
    public void deactivateActiveSession(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/deplayerstatus/deactivate");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, DeactivateActiveSessionDto.class)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Reality-check display text, read with the same settings as getSessionTimerText.
     */
    @Override
    public void getRealityCheckText(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/user/realityCheckInfo");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SessionTimerInfoDto.class)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The id is appended as the final path segment, and the payload is not mapped to a DTO.
     */
    @Override
    public void validateLoggingSession(final String id, final RunnableWithObject<BaseResponse<T>> successCallback,
                                       final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/customerfeedback/validate/", id));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, Object.class)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Jackpot availability with cache value 300, the largest cache value used in this class.
     */
    @Override
    public void getJackpotAvailability(final RunnableWithObject<BaseResponse<T>> successCallback,
                                       final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/jackpot/availability");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JackPotAvailabilityDto.class)
                .useCache(300L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * One jackpot by id, sent without authentication or caching.
     */
    @Override
    public void getJackpot(final String id, final RunnableWithObject<BaseResponse<T>> successCallback,
                           final RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jackpot/", id));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JackPotDto.class)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Jackpot popup for the signed-in user, read with authentication.
     */
    @Override
    public void getJackpotPopup(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/jackpot/popup");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JackPotPopupDto.class)
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The answers are serialised with Gson and posted to the submit path for the given jackpot id,
     * with authentication.
     */
    @Override
    public void submitJackpotAnswers(JackpotSubmitOptions postSerializable, final String id,
                                     final RunnableWithObject<BaseResponse<T>> successCallback, final RunnableWithObject<VolleyError> errorCallback) {
        String postData = new Gson().toJson(postSerializable);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jackpot/submit/", id));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JackPotSubmitResponseDto.class)
                .post(postData)
                .requestAuth()
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Live chat settings, read without authentication and with base response validation turned
     * off.
     */
    @Override
    public void getLiveChat(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/user/livechat");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LiveChatDto.class)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Enhanced live-event header for one event, with the user helper attached and cache value 10.
     */
    @Override
    public void getEnhancedHeader(String eventId, RunnableWithObject<BaseResponse<T>> successCallback,
                                  RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/liveevent/enhancedheader/", eventId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LiveHeaderDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .useCache(10L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The search text is sent as a query parameter on a single-segment path, with cache value 1.
     */
    @Override
    public void search(String searchText, RunnableWithObject<BaseResponse<T>> successCallback,
                       RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/search"), QueryParameter.Companion.search(searchText));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SearchResultsDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .useCache(1L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Flag for a region code, with the user helper and cache value 10.
     */
    @Override
    public void getCountryFlag(String region, RunnableWithObject<BaseResponse<T>> successCallback,
                               RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/configuration/regionflag/", region));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CountryFlagDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .useCache(10L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Flag addressed by both country and flag name as two trailing path segments; it uses the same
     * cache value as getCountryFlag but a different validation switch.
     */
    @Override
    public void getCountryFlagByName(String country, String flagName, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/configuration/flag/", country, flagName));
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CountryFlagDto.class)
                .userHelper(UserInstanceHelper.getUserHelper())
                .useCache(10L)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Cross-sell footer content with cache value 20, matching fetchFooter.
     */
    @Override
    public void fetchCrossSell(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/footer/crosssell");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CrossSellDto.class)
                .useCache(20L)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Availability of the jalridex section; the path has no id segment.
     */
    @Override
    public void getSpecialLeagueAvailability(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/jalridex/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, AvailabilityDto.class)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Sections for one complex id, read as a list of SportsTreeDto with resource version 2, as in
     * fetchSportTree.
     */
    @Override
    public void getSpecialLeagueSections(String complexId, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jalridex/", complexId, "sections"));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<List<SportsTreeDto>>() {
        }.getType())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The hot view is the complex id path alone, sent with resource version 4.
     */
    @Override
    public void getSpecialLeagueHot(String complexId, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jalridex/", complexId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JalriDexHotDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Only a positive tab id is sent, so 0 is omitted here while fetchEvent still sends it; -1 and
     * 0 both leave the query empty.
     */
    private List<QueryParameter> getSpecialLeagueMatchesQueryParameters(int tabId) {
        if (tabId > 0) {
            return Collections.singletonList(QueryParameter.Companion.tabNumber(tabId));
        }
        return Collections.emptyList();
    }

    /**
     * Matches for a complex id under a caller-supplied path segment, with an optional tab number
     * and resource version 2.
     */
    @Override
    public void getSpecialLeagueMatches(String complexId, String path, int tabId, boolean useCache,
                                        RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = getSpecialLeagueMatchesQueryParameters(tabId);
        List<String> urlSuffix = Arrays.asList("api/jalridex/", complexId, path);
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, urlSuffix, queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LeagueIdDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * A null category sends no tab parameter. An empty string is still sent, because only null is
     * checked here, unlike the hasString check in getSpecialLeagueTournamentTree.
     */
    @Override
    public void getSpecialLeagueTeams(String complexId, String suffix, boolean useCache,
                                      @Nullable String selectedCategory,
                                      RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = selectedCategory == null ? new ArrayList<>() : Collections.singletonList(QueryParameter.Companion.tab(selectedCategory));
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jalridex/", complexId, suffix), queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JalriDexTeamHolderDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion5())
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Offers under a caller-supplied suffix for the complex id, with resource version 4 and data
     * validation turned off.
     */
    @Override
    public void getSpecialLeagueOffers(String complexId, String suffix, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jalridex/", complexId, suffix));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JalriDexOffersHolderDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .useCache(useCache ? 2L : 0L)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Path is the complex id followed by "group" and the group value, sent with resource version
     * 4.
     */
    @Override
    public void getSpecialLeagueGroup(String complexId, String group, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jalridex/", complexId, "group", group));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, LeagueBlockTabsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Player markets, where leagueId, playerId and sportId are all sent as query parameters on the
     * fixed "player" path.
     */
    @Override
    public void getPlayerDetailedInfoMarkets(String playerId, String leagueId, String sportId, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/league/", "player"),
                QueryParameter.Companion.leagueId(leagueId),
                QueryParameter.Companion.playerId(playerId),
                QueryParameter.Companion.sportId(sportId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TeamPlayerDetailedInfoDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Team counterpart of getPlayerDetailedInfoMarkets, with teamId replacing playerId.
     */
    @Override
    public void getTeamDetailedInfoMarkets(String teamId, String leagueId, String sportId, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("v3/api/league/", "team"),
                QueryParameter.Companion.leagueId(leagueId),
                QueryParameter.Companion.teamId(teamId),
                QueryParameter.Companion.sportId(sportId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TeamPlayerDetailedInfoDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Team statistics from the gwapi path, with leagueId and teamId as query parameters and cache
     * value 2 or 0.
     */
    @Override
    public void getTeamStatistics(String teamId, String leagueId, boolean useCache,
                                  RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Collections.singletonList("gwapi/statistics/team"),
                QueryParameter.Companion.leagueId(leagueId), QueryParameter.Companion.teamId(teamId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TeamPlayerStatisticsDto.class)
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Player statistics on the sibling gwapi path, read with the same DTO as getTeamStatistics.
     */
    @Override
    public void getPlayerStatistics(String playerId, String leagueId, boolean useCache,
                                    RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Collections.singletonList("gwapi/statistics/player"),
                QueryParameter.Companion.leagueId(leagueId), QueryParameter.Companion.playerId(playerId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TeamPlayerStatisticsDto.class)
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Statistics from a caller-supplied path, for links already provided by an earlier response.
     */
    @Override
    public void getStatisticsFromUrl(String urlSuffix, boolean useCache, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, urlSuffix);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TeamPlayerStatisticsDto.class)
                .useCache(useCache ? 2L : 0L)
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Detailed-info markets from a caller-supplied path, using the same resource version 4 as the
     * id-based variants.
     */
    @Override
    public void getDetailedInfoMarketsFromUrl(String detailedInfoUrl, RunnableWithObject<BaseResponse<T>> successCallback,
                                              RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, detailedInfoUrl);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TeamPlayerDetailedInfoDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * List.of rejects null elements, so a null teamId throws NullPointerException before any URL
     * is built.
     */
    @Override
    public void getTeamRoster(String teamId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, List.of(SbCasinoServices.SportsbookSuffix.TEAM_ROSTER, teamId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<List<TeamRosterPlayerDto>>() {
        }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same roster request as getTeamRoster, but the path comes ready-made from the caller.
     */
    @Override
    public void getTeamRosterFromUrl(String urlSuffix, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, urlSuffix);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<List<TeamRosterPlayerDto>>() {
        }.getType())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The ids are wrapped in LiveInfoOptions and posted as JSON. The Content-Type header is
     * overridden to application/json-patch+json.
     */
    @Override
    public void getLiveEventInfo(List<String> ids, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String data = new Gson().toJson(new LiveInfoOptions(ids));
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/liveeventsinfo/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<List<LiveEventInfoDto>>() {
        }.getType())
                .post(data)
                .extraHeader(new ExtraHeader("Content-Type", "application/json-patch+json"))
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Road-to-glory info for the signed-in user, read with authentication.
     */
    @Override
    public void getRoadToGloryInfo(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/rtg/info");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, RoadToGloryInfoHolderDto.class)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same request as fetchLiveBetOfDay, on the jalridex bet-of-the-day path.
     */
    @Override
    public void fetchSpeciaLeagueLiveBetOfDay(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/live/jalridex/betofday", QueryParameter.Companion.platformId("4"));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<SignalRBaseResponse<BetOfDaysHolderDto>>() {
        }.getType())
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4_0_0())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Active teams for one league, with leagueId as a query parameter and the default cache
     * setting.
     */
    @Override
    public void getLeagueActiveTeams(String leagueId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "v3/api/league/teams", QueryParameter.Companion.leagueId(leagueId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<List<LeagueActiveTeamDto>>() {
        }.getType())
                .useCache()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The path is formed from the complex id and segment, with an optional tab. A category that
     * hasString rejects is dropped.
     */
    @Override
    public void getSpecialLeagueTournamentTree(String complexId, String segment, String category,
                                               RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> parameterList = new ArrayList<>();

        if (hasString(category))
            parameterList.add(QueryParameter.Companion.tab(category));

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/jalridex/", complexId, segment),
                parameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, JalriDexTeamHolderDto.class)
                .useCache()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Stats are addressed as jalridex, complex id, "stats", a plural participant segment, then
     * participant id. For example TEAM with id "77" gives ".../stats/teams/77". The market type is
     * an optional query filter.
     */
    @Override
    public void getJalriDexPlayerStatsForMarket(String complexId, Enums.ParticipantType participantType,
                                                          String participantId, @Nullable String marketType,
                                                          RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        List<QueryParameter> queryParameterList = new ArrayList<>();
        if (hasString(marketType))
            queryParameterList.add(QueryParameter.Companion.marketType(marketType));

        // Any participant type other than PLAYER or TEAM leaves this empty segment in the path. A
        // null participantType throws at the switch.
        String baseSuffix = "";
        switch (participantType) {
            case PLAYER:
                baseSuffix = "players";
                break;
            case TEAM:
                baseSuffix = "teams";
                break;
        }

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK,
                Arrays.asList("api/jalridex/", complexId, "stats", baseSuffix, participantId), queryParameterList);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, TeamPlayerStatisticsDto.class)
                .useCache()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The three numbers are posted as a JSON object under lowercase keys.
     */
    @Override
    public void getMultibetSuggestions(float stakeAmount, float winningsFrom, float winningsTo,
                                       RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("stakeamount", stakeAmount);
            postJson.put("winningsfrom", winningsFrom);
            postJson.put("winningsto", winningsTo);
        } catch (JSONException e) {
            // On JSONException the error is passed to handleEx and the method returns, so neither
            // callback runs. org.json rejects NaN or infinite numbers with this exception.
            handleEx(e);
            return;
        }

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betforecast/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MultibetDto.class)
                .post(postJson.toString())
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Posts the two bet payloads under their prediction and replacement keys; a JSONException is
     * handled as in getMultibetSuggestions, and neither callback runs.
     */
    @Override
    public void getMultibetSuggestionsChange(String betId1, String betId2,
                                             RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("encodedPayloadPrediction", betId1);
            postJson.put("encodedPayloadReplacement", betId2);
        } catch (JSONException e) {
            handleEx(e);
            return;
        }

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betforecast/changebets");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MultibetDto.class)
                .post(postJson.toString())
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Stake and winnings ranges for the multibet forecast, read without caching.
     */
    @Override
    public void getMultibetRanges(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betforecast/getranges");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MultibetRangesDto.class)
                .noBaseResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Posts the tag and customer id under capitalised keys. A JSONException ends the call through
     * handleEx before any request is made.
     */
    @Override
    public void updateCustomerWithBtag(String btag, String customerId,
                                       RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        JSONObject postJson = new JSONObject();
        try {
            postJson.put("Btag", btag);
            postJson.put("CustomerId", customerId);
        } catch (JSONException e) {
            handleEx(e);
            return;
        }

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/incomeaccess/btag");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, Object.class)
                .post(postJson.toString())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Hub content with the default cache setting.
     */
    @Override
    public void fetchHubContent(RunnableWithObject<BaseResponse<T>> successCallback,
                                RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/hub/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, HubContentDto.class)
                .useCache()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The path places sportId before sourceId, the reverse of the parameter order, and a fixed
     * sourceId query value of 3 is always added.
     */
    @Override
    public void getSportCallerUrl(String sourceId, String sportId, RunnableWithObject<BaseResponse<T>> successCallback,
                                  RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("api/sportcaller/games/", sportId, sourceId),
                QueryParameter.Companion.sourceId(3));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SportCallerGamesDto.class)
                .useCache()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The server default is used as the sourceId argument with an empty sportId. A missing
     * configuration leaves both empty, so the call then runs getSportCallerUrl("", "").
     */
    @Override
    public void getSportCallerUrlWithSportCallerDefault(RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        CommonSbCasinoConfiguration configuration = LocalConfiguration.getInstance().getServerConfiguration();
        String tempSportId = "";
        if (configuration != null && configuration.getSportCallerDefault() != null)
            tempSportId = configuration.getSportCallerDefault();

        getSportCallerUrl(tempSportId, "", successCallback, errorCallback);
    }

    /**
     * Token request with authentication and the default cache setting.
     */
    @Override
    public void getAmityToken(RunnableWithObject<BaseResponse<T>> successCallback,
                              RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/amity/token/");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, AmityTokenDto.class)
                .useCache()
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);

    }

    /**
     * The token is sent as a query parameter, and the request is authenticated with the default
     * cache setting.
     */
    @Override
    public void getAmityUserBanStatus(String token, RunnableWithObject<BaseResponse<T>> successCallback,
                                      RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/amity/getUserBanStatus", QueryParameter.Companion.token(token));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, AmityUserBanDto.class)
                .useCache()
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The bet ids are posted as a JSON array of strings, for example ["a","b"], with
     * authentication.
     */
    @Override
    public void addBetIdsToBetFriend(List<String> betIds, RunnableWithObject<BaseResponse<T>> successCallback,
                                     RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/betfriends/share");
        String data = new Gson().toJson(betIds);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, Object.class)
                .post(data)
                .useCache()
                .requestAuth()
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The relative path is wrapped in a CasinoWebUrlDto and posted. The same DTO type is used to
     * read the response.
     */
    @Override
    public void getCasinoWebUrlFromRelativePath(String relativePath, RunnableWithObject<BaseResponse<T>> successCallback,
                                                RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/games/WebCasinoLink");

        CasinoWebUrlDto dto = new CasinoWebUrlDto(relativePath);
        String postData = new Gson().toJson(dto);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, CasinoWebUrlDto.class)
                .post(postData)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Index content for the missions screen, with response validation turned off.
     */
    @Override
    public void fetchMissionsFragmentContent(RunnableWithObject<BaseResponse<T>> successCallback,
                                             RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/Missions/v2/Index");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MissionsFragmentDto.class)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * One mission by id, sent as a query parameter, with resource version 2.
     */
    @Override
    public void fetchMissionDetails(String id, RunnableWithObject<BaseResponse<T>> successCallback,
                                    RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/Missions/v2/Get", QueryParameter.Companion.id(id));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, MissionDetailsDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion2())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Unified offers, sent with resource version 4.
     */
    @Override
    public void fetchUnifiedOffers(RunnableWithObject<BaseResponse<T>> successCallback,
                                   RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/unifiedoffers");

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, UnifiedOffersHolderDto.class)
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion4())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Posts the options serialised by SerializerHelper and reads a BaseResponse<String>;
     * notifyOnRegisterEvent differs only in its path.
     */
    @Override
    public void notifyOnInstallationEvent(IncomeAccessOptions options,
                                          RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/incomeaccess/install/");
        String postData = SerializerHelper.getInstance().serialize(options);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<BaseResponse<String>>() {
        }.getType())
                .post(postData)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Register-event counterpart of notifyOnInstallationEvent, with the same body and response
     * type.
     */
    @Override
    public void notifyOnRegisterEvent(IncomeAccessOptions options,
                                      RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/incomeaccess/register/");
        String postData = SerializerHelper.getInstance().serialize(options);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<BaseResponse<String>>() {
        }.getType())
                .post(postData)
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    @Override
    public void getFullStorySamplingResponse(String url, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        // Normalize the url before sending the request; on a syntax error the url is used as given
        try {
            url = new URI(url).normalize().toString();
        } catch (URISyntaxException e) {
        }
        // The URL skips mServiceUrlHelper and is used as normalised, for example "a/./b/../c"
        // becomes "a/c". Cache 0 is set for this request.
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(url, new TypeToken<FullStorySamplingResponseDto>() {
        }.getType())
                .useCache(0L)
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * When refreshToken is true, refreshToken true is appended as a query parameter; when false,
     * the plain token path is used. Both go out with the user helper and resource version 3.
     */
    @Override
    public void getSybeMexToken(boolean refreshToken, RunnableWithObject<BaseResponse<T>> successCallback,
                                   RunnableWithObject<VolleyError> errorCallback) {

        String path = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/sybemex/token");
        String fullUrlRefreshToken = refreshToken ?
                mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/sybemex/token", QueryParameter.Companion.refreshToken(refreshToken)) :
                path;

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrlRefreshToken, new TypeToken<SybeMexTokenDto>() {
        }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .noResponseValidation()
                .extraHeader(ServiceExtraHeaders.ResourceVersion.getVersion3())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The invite request is serialised with Gson and posted with authentication;
     * getSybeMexInviteData reads from the same path.
     */
    @Override
    public void getSybeMexInviteLink(SybeMexInviteRequestDto sybeMexInviteRequest,
                                        RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/sybemex/invitation-link");
        String postData = new Gson().toJson(sybeMexInviteRequest);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, SybeMexInviteDto.class)
                .post(postData)
                .requestAuth()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Same path as getSybeMexInviteLink, but the invite id is sent as a query parameter and the
     * user helper is attached instead of authentication.
     */
    @Override
    public void getSybeMexInviteData(String inviteId, RunnableWithObject<BaseResponse<T>> successCallback,
                                        RunnableWithObject<VolleyError> errorCallback) {

        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, "api/sybemex/invitation-link",
                QueryParameter.Companion.id(inviteId));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<SybeMexInvitationLinkDto>() {
        }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Assets from a caller-supplied path, with cache value 2.
     */
    @Override
    public void fetchAssets(String productGamesFileSuffix, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, productGamesFileSuffix);

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<AssetsDto>() {
        }.getType())
                .useCache(2L)
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * The event id is appended after the authentication token path, and the user helper is
     * attached.
     */
    @Override
    public void fetchTelroTecToken(String eventId, RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, Arrays.asList("gwapi/virtualstadium/authentication/authToken", eventId));
        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, new TypeToken<TelroTecTokenDto>() {
        }.getType())
                .userHelper(UserInstanceHelper.getUserHelper())
                .noResponseValidation()
                .callbacks(successCallback, errorCallback)
                .build();
        mCommonBaseServiceController.executeRequest(request);
    }

    /**
     * Blog articles from a caller-supplied path. The current page and page size are always added
     * as query parameters.
     */
    @Override
    public void fetchBlogArticles(String urlSuffix, Integer currentPage, Integer pageSize,
                                  RunnableWithObject<BaseResponse<T>> successCallback, RunnableWithObject<VolleyError> errorCallback) {
        String fullUrl = mServiceUrlHelper.generateUrl(ProductType.SPORTS_BOOK, urlSuffix,
                QueryParameter.Companion.currentPage(currentPage),
                QueryParameter.Companion.pageSize(pageSize));

        JsonRequest request = new JsonRequest.JsonRequestBuilder<T>(fullUrl, BlogArticlesResponseDto.class)
                .noBaseResponseDataValidation()
                .callbacks(successCallback, errorCallback)
                .build();

        mCommonBaseServiceController.executeRequest(request);
    }
}
