/*
 * Declares the request surface the app's controllers implement, with one method per server call.
 * Each method takes its inputs and reports the outcome through two callbacks: onSuccess gets a
 * BaseResponse<T>, and onError gets a Volley VolleyError. The interface has no fields or default
 * methods, so it holds no shared state and sets no order of calls. Most methods put the callbacks
 * last. fetchEventTopMarketsPersonalisedEvents, fetchLiveEventPersonalisationData,
 * fetchUpcomingPersonalisedEvents and fetchFooter put their extra arguments after the callbacks
 * instead. Every method returns void except fetchUnsettledBets.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import common.constants.Enums;
import common.helpers.RunnableWithObject;
import common.models.BaseResponse;
import common.models.PanicButtonProductRequestDto;
import common.models.ReplayUrlRequestDto;
import common.models.ReplaysRequestDto;
import common.models.SybeMexInviteRequestDto;
import common.models.options.IncomeAccessOptions;
import common.models.options.PushNotificationOptions;

import gr.valdelor.sportsbook.models.BookCodeDto;
import gr.valdelor.sportsbook.models.RequestLimitsContainerDto;
import gr.valdelor.sportsbook.models.options.JackpotSubmitOptions;
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * T is the payload type inside BaseResponse for every onSuccess callback. An implementing class
 * fixes it once, so one instance hands back the same payload type from every method, whatever was
 * requested.
 */
public interface ServiceControllerIf<T> {

    /**
     * The answer comes back only through onSuccess, not as a return value, so a caller cannot
     * branch on the check in the same statement that starts it.
     */
    void checkIfCountryLegal(String countryCode,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * id is a bare String with no type linking it to any other id in this interface, so passing an
     * event or bet id here still compiles.
     */
    void validateLoggingSession(String id,
                                RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    /**
     * Takes no filter or paging input, unlike fetchUnsettledBets, which adds a count-only flag and
     * extra headers.
     */
    void fetchSettledBets(RunnableWithObject<BaseResponse<T>> onSuccess,
                          RunnableWithObject<VolleyError> onError);

    /**
     * This is the only non-void method here, so the caller gets a boolean on return as well as the
     * callbacks. It is also the only method that accepts a header map, given as String-to-String
     * pairs.
     */
    boolean fetchUnsettledBets(boolean fetchOnlyCount,
                               Map<String, String> extraHeaders,
                               RunnableWithObject<BaseResponse<T>> onSuccess,
                               RunnableWithObject<VolleyError> onError);

    /**
     * Takes nothing beyond the callbacks, so any request context has to come from the implementing
     * object itself.
     */
    void getMultibetRanges(RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * hoursFilter, limit and cacheInMinutes are all int, and a swapped pair still compiles.
     */
    void getUpcomingEvents(String sportId,
                           int hoursFilter,
                           boolean uniqueLeague,
                           String nextFrom,
                           int limit,
                           String order,
                           int cacheInMinutes,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * The shortest fetchEvent overload. The next overload takes the same arguments plus
     * useCache placed just before the callbacks.
     */
    void fetchEvent(String eventId,
                    int tabId,
                    boolean isFixedOdds,
                    String marketSort,
                    RunnableWithObject<BaseResponse<T>> onSuccess,
                    RunnableWithObject<VolleyError> onError);

    /**
     * This overload has one more parameter than the shorter fetchEvent, so calls with lambda
     * callbacks resolve without ambiguity. The shorter form does not show which useCache value it
     * uses.
     */
    void fetchEvent(String eventId,
                    int tabId,
                    boolean isFixedOdds,
                    String marketSort,
                    boolean useCache,
                    RunnableWithObject<BaseResponse<T>> onSuccess,
                    RunnableWithObject<VolleyError> onError);

    /**
     * The callbacks come before the trailing eventId and sportId here, unlike most methods in this
     * interface. At the call site the two String arguments go after the lambdas. Swapping eventId
     * and sportId still compiles because both are Strings.
     */
    void fetchEventTopMarketsPersonalisedEvents(RunnableWithObject<BaseResponse<T>> onSuccess,
                                                RunnableWithObject<VolleyError> onError,
                                                String eventId,
                                                String sportId);

    /**
     * Takes only the event id, while fetchEvent also needs tabId, isFixedOdds and marketSort.
     */
    void fetchLiveEvent(String eventId,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError);

    /**
     * Takes only the two callbacks.
     */
    void fetchLiveEventTabs(RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError);

    /**
     * The boolean follows the callbacks, so a call reads fetchLiveEventPersonalisationData(onOk,
     * onErr, true).
     */
    void fetchLiveEventPersonalisationData(RunnableWithObject<BaseResponse<T>> onSuccess,
                                           RunnableWithObject<VolleyError> onError,
                                           boolean isPersonalisationEnabled);

    /**
     * Callback-only fetch, like fetchLiveEventTabs.
     */
    void fetchLiveHome(RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);

    /**
     * eventId comes before ipAddress. Both are Strings, so a reversed pair compiles.
     */
    void fetchMobileStream(String eventId,
                           String ipAddress,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * subKey comes first and eventId second here. fetchVirtualEvent puts eventId first, so copying
     * arguments between the two calls needs care.
     */
    void fetchVirtuals(String subKey,
                       String eventId,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);

    /**
     * Differs from fetchInstantGame by one letter and takes no path, so check the name when
     * choosing between them.
     */
    void fetchInstantGames(RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * gamePath is the single input; its format is not checked by this signature.
     */
    void fetchInstantGame(String gamePath,
                          RunnableWithObject<BaseResponse<T>> onSuccess,
                          RunnableWithObject<VolleyError> onError);

    /**
     * Three Strings in the order eventId, sportId, regionId, and any swap among them compiles.
     */
    void fetchVirtualEvent(String eventId,
                           String sportId,
                           String regionId,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only. Any session to act on is not passed in as an argument.
     */
    void deactivateActiveSession(RunnableWithObject<BaseResponse<T>> onSuccess,
                                 RunnableWithObject<VolleyError> onError);

    /**
     * This and the three fetches after it take only callbacks and differ by name alone.
     */
    void fetchRealTimeConfiguration(RunnableWithObject<BaseResponse<T>> onSuccess,
                                    RunnableWithObject<VolleyError> onError);

    void fetchPushConfiguration(RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    void fetchTopNotification(RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    void fetchDisclaimer(RunnableWithObject<BaseResponse<T>> onSuccess,
                         RunnableWithObject<VolleyError> onError);

    /**
     * leagueId shares its line with onSuccess, but it is still the first argument.
     */
    void fetchVirtualResults(String leagueId,RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * Takes no input, while updateSelfExclusionState sends a PanicButtonProductRequestDto and
     * fetchExclusionState is also callback-only.
     */
    void fetchSelfExclusionPreConfirmation(RunnableWithObject<BaseResponse<T>> onSuccess,
                                           RunnableWithObject<VolleyError> onError);

    /**
     * sourceId and sportId are both Strings, and a reversed pair compiles.
     */
    void getSportCallerUrl(String sourceId,
                           String sportId,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * The no-argument variant of getSportCallerUrl. It takes neither sourceId nor sportId.
     */
    void getSportCallerUrlWithSportCallerDefault(RunnableWithObject<BaseResponse<T>> onSuccess,
                                                 RunnableWithObject<VolleyError> onError);

    /**
     * Takes a full url String, while getStatisticsFromUrl and fetchBlogArticles take a urlSuffix.
     */
    void getDetailedInfoMarketsFromUrl(String url,
                                       RunnableWithObject<BaseResponse<T>> onSuccess,
                                       RunnableWithObject<VolleyError> onError);

    /**
     * The suffix is a plain String. Its allowed values are not limited by the type.
     */
    void fetchAssets(String productGamesFileSuffix,
                     RunnableWithObject<BaseResponse<T>> onSuccess,
                     RunnableWithObject<VolleyError> onError);

    /**
     * contextTag also appears in fetchHomePage, fetchHomeLite, refreshUnifiedOfferActions and
     * fetchSportLeague, each time as a String.
     */
    void fetchSportTree(String contextTag,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchCrossSell(RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError);

    /**
     * This is the shorter fetchHomePage. The overload below adds an int between contextTag and the
     * callbacks.
     */
    void fetchHomePage(String contextTag,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getRoadToGloryInfo(RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError);

    /**
     * The int parameter is spelled cacheDurrationInMinutes; fetchHomeLite uses the same spelling.
     * Because the two overloads differ in arity, adding or dropping the int picks the other
     * overload without a compile error.
     */
    void fetchHomePage(String contextTag,
                       int cacheDurrationInMinutes,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);


    /**
     * Same parameter shape as the longer fetchHomePage, so calling one in place of the other
     * compiles.
     */
    void fetchHomeLite(String contextTag,
                       int cacheDurrationInMinutes,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchOfferPage(RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError);

    /**
     * contextTag comes before endpoint. Both are Strings, so a swap compiles.
     */
    void refreshUnifiedOfferActions(String contextTag,
                                    String endpoint,
                                    RunnableWithObject<BaseResponse<T>> onSuccess,
                                    RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch, separate from refreshUnifiedOfferActions, which takes a context and an
     * endpoint.
     */
    void fetchUnifiedOffers(RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError);

    /**
     * missionId is an int here, but fetchMissionDetails takes missionId as a String, so a caller
     * holding one form must convert it.
     */
    void optinMission(int missionId,
                      RunnableWithObject<BaseResponse<T>> onSuccess,
                      RunnableWithObject<VolleyError> onError);

    /**
     * bet1Id comes before bet2Id. Both are Strings, so the order is not checked by the
     * compiler.
     */
    void getScorecastPrice(String bet1Id,
                           String bet2Id,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * isPersonalisationEnabled comes after the callbacks, the same placement as in
     * fetchLiveEventPersonalisationData.
     */
    void fetchUpcomingPersonalisedEvents(RunnableWithObject<BaseResponse<T>> onSuccess,
                                         RunnableWithObject<VolleyError> onError,
                                         boolean isPersonalisationEnabled);

    /**
     * The six-parameter fetchLeague. The ten-parameter overload inserts pageSize, sortBy and
     * overviewType before locale and adds favourite after useCache.
     */
    void fetchLeague(String sportId,
                     String leagueId,
                     String locale,
                     boolean useCache,
                     RunnableWithObject<BaseResponse<T>> onSuccess,
                     RunnableWithObject<VolleyError> onError);

    /**
     * sportId comes before contextTag. Both are Strings and the method has no useCache flag.
     */
    void fetchSportLeague(String sportId,
                          String contextTag,
                          RunnableWithObject<BaseResponse<T>> onSuccess,
                          RunnableWithObject<VolleyError> onError);

    /**
     * This wider overload of fetchLeague takes eight values. After pageSize come three Strings in
     * a row (sortBy, overviewType, locale) and two booleans (useCache, favourite). The compiler
     * does not catch a swap inside either group, so keep the order exact.
     */
    void fetchLeague(String sportId,
                     String leagueId,
                     int pageSize,
                     String sortBy,
                     String overviewType,
                     String locale,
                     boolean useCache,
                     boolean favourite,
                     RunnableWithObject<BaseResponse<T>> onSuccess,
                     RunnableWithObject<VolleyError> onError);

    /**
     * useCache comes first here, while the other league and special-league methods put it after
     * the ids.
     */
    void fetchLeagueStandings(boolean useCache,
                              String leagueId,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * Takes the URL String statsTLPURL; the hot-tab goalscorer fetch takes a similarly named
     * statsHotTLPURL.
     */
    void fetchLeaguePlayerStats(String statsTLPURL,
                                RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    /**
     * The single eventId input matches several event fetches here, so the method name is what
     * picks the request.
     */
    void fetchOverviewStats(String eventId,
                            RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError);

    /**
     * Has the same shape as getTeamRoster, one String plus callbacks, so passing a url to
     * getTeamRoster or a teamId here compiles.
     */
    void getTeamRosterFromUrl(String url,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * teamId is the only input, with no useCache flag, unlike getTeamStatistics.
     */
    void getTeamRoster(String teamId,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);

    /**
     * Same shape as getPlayerStatistics: an id, leagueId, then useCache. The two String ids swap
     * without a compile error.
     */
    void getTeamStatistics(String teamId,
                           String leagueId,
                           boolean useCache,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * Three Strings in the order teamId, sportId, leagueId, then useCache.
     * getPlayerDetailedInfoMarkets mirrors this with playerId first.
     */
    void getTeamDetailedInfoMarkets(String teamId,
                                    String sportId,
                                    String leagueId,
                                    boolean useCache,
                                    RunnableWithObject<BaseResponse<T>> onSuccess,
                                    RunnableWithObject<VolleyError> onError);

    /**
     * playerId comes before leagueId, both Strings, then useCache, the same shape as
     * getTeamStatistics.
     */
    void getPlayerStatistics(String playerId,
                             String leagueId,
                             boolean useCache,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * Same ordering as getTeamDetailedInfoMarkets: the id, sportId, leagueId, then useCache.
     */
    void getPlayerDetailedInfoMarkets(String playerId,
                                      String sportId,
                                      String leagueId,
                                      boolean useCache,
                                      RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getLiveChat(RunnableWithObject<BaseResponse<T>> onSuccess,
                     RunnableWithObject<VolleyError> onError);

    /**
     * Accepts any List<String>, while getCashoutStatus and getMissionStatus demand an ArrayList.
     */
    void getLiveEventInfo(List<String> eventIds,
                          RunnableWithObject<BaseResponse<T>> onSuccess,
                          RunnableWithObject<VolleyError> onError);

    /**
     * urlSuffix is a partial path and useCache is the caller's per-call choice.
     */
    void getStatisticsFromUrl(String urlSuffix,
                              boolean useCache,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * getCoupon takes the same startEventId and useCache but adds sport and date in front.
     */
    void getFullCoupon(String startEventId,
                       boolean useCache,
                       RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);

    /**
     * sport, date and startEventId are three Strings in a row. date is a String, so no date format
     * is checked when compiling.
     */
    void getCoupon(String sport,
                   String date,
                   String startEventId,
                   boolean useCache,
                   RunnableWithObject<BaseResponse<T>> onSuccess,
                   RunnableWithObject<VolleyError> onError);

    /**
     * Takes a whole url String, like getDetailedInfoMarketsFromUrl.
     */
    void getFullStorySamplingResponse(String url,
                                      RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    /**
     * The parameter type is ArrayList, so a List from List.of or Arrays.asList must first be
     * copied into new ArrayList<>(list).
     */
    void getCashoutStatus(ArrayList<String> betIds,
                          RunnableWithObject<BaseResponse<T>> onSuccess,
                          RunnableWithObject<VolleyError> onError);

    /**
     * betIds must be an ArrayList, and it is followed by the int tries.
     */
    void getMissionStatus(ArrayList<String> betIds,
                          int tries,
                          RunnableWithObject<BaseResponse<T>> onSuccess,
                          RunnableWithObject<VolleyError> onError);

    /**
     * This is the first of three callback-only jackpot calls; getJackpot needs a jackpotId.
     */
    void getJackpotAvailability(RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    /**
     * jackpotId is a String, matching the id that submitJackpotAnswers takes.
     */
    void getJackpot(String jackpotId,
                    RunnableWithObject<BaseResponse<T>> onSuccess,
                    RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getJackpotPopup(RunnableWithObject<BaseResponse<T>> onSuccess,
                         RunnableWithObject<VolleyError> onError);

    /**
     * The options object comes before jackpotId, so the id is the second argument here but the
     * first in getJackpot.
     */
    void submitJackpotAnswers(JackpotSubmitOptions options,
                              String jackpotId,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchMissionsFragmentContent(RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    /**
     * Takes missionId as a String, unlike optinMission.
     */
    void fetchMissionDetails(String missionId,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchCashoutGuideline(RunnableWithObject<BaseResponse<T>> onSuccess,
                               RunnableWithObject<VolleyError> onError);

    /**
     * page and pageSize are boxed Integers, so null compiles here. An implementation that unboxes
     * a null would throw NullPointerException.
     */
    void fetchBlogArticles(String urlSuffix,
                           Integer page,
                           Integer pageSize,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * The request is one already-built String rather than a DTO, so the caller does any
     * serialising before the call.
     */
    void doCashout(String postSerializable,
                   RunnableWithObject<BaseResponse<T>> onSuccess,
                   RunnableWithObject<VolleyError> onError);

    /**
     * The replay list and fetchReplayUrl below each take their own request DTO instead of loose
     * arguments.
     */
    void fetchReplays(ReplaysRequestDto replaysRequestDto,
                      RunnableWithObject<BaseResponse<T>> onSuccess,
                      RunnableWithObject<VolleyError> onError);

    void fetchReplayUrl(ReplayUrlRequestDto replayUrlRequestDto,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError);

    /**
     * Same shape as fetchLeagueCompetitionWinner, a league String and useCache, so the two are
     * interchangeable at compile time.
     */
    void fetchLeagueSpecials(String league,
                             boolean useCache,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * league and useCache, in the same order as fetchLeagueSpecials.
     */
    void fetchLeagueCompetitionWinner(String league,
                                      boolean useCache,
                                      RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getAmityToken(RunnableWithObject<BaseResponse<T>> onSuccess,
                       RunnableWithObject<VolleyError> onError);

    /**
     * All nine methods from here to getBetNotificationSubscriptions take the same
     * PushNotificationOptions type. The compiler cannot tell which of its fields a given call
     * needs.
     */
    void registerUserForPushNotifications(PushNotificationOptions options,
                                          RunnableWithObject<BaseResponse<T>> onSuccess,
                                          RunnableWithObject<VolleyError> onError);

    /**
     * Mirrors registerUserForPushNotifications with the same options type.
     */
    void unregisterUserForPushNotifications(PushNotificationOptions options,
                                            RunnableWithObject<BaseResponse<T>> onSuccess,
                                            RunnableWithObject<VolleyError> onError);

    /**
     * The single-event and Multiple variants take the same argument types, so only the name
     * selects between them.
     */
    void subscribeToEventNotifications(PushNotificationOptions options,
                                       RunnableWithObject<BaseResponse<T>> onSuccess,
                                       RunnableWithObject<VolleyError> onError);

    void unsubscribeFromEventNotifications(PushNotificationOptions options,
                                           RunnableWithObject<BaseResponse<T>> onSuccess,
                                           RunnableWithObject<VolleyError> onError);

    /**
     * Compare subscribeToEventNotificationsMultiple below, which has the identical signature.
     */
    void unsubscribeFromEventNotificationsMultiple(PushNotificationOptions options,
                                                   RunnableWithObject<BaseResponse<T>> onSuccess,
                                                   RunnableWithObject<VolleyError> onError);

    void subscribeToEventNotificationsMultiple(PushNotificationOptions options,
                                               RunnableWithObject<BaseResponse<T>> onSuccess,
                                               RunnableWithObject<VolleyError> onError);

    /**
     * Takes the same options type as the subscription calls.
     */
    void fetchNotificationsForEvent(PushNotificationOptions options,
                                   RunnableWithObject<BaseResponse<T>> onSuccess,
                                   RunnableWithObject<VolleyError> onError);

    /**
     * Shares the PushNotificationOptions input with the other push methods.
     */
    void getNotificationRegistrationStatus(PushNotificationOptions options,
                                         RunnableWithObject<BaseResponse<T>> onSuccess,
                                         RunnableWithObject<VolleyError> onError);

    /**
     * Last of the methods that take PushNotificationOptions.
     */
    void getBetNotificationSubscriptions(PushNotificationOptions options,
                                         RunnableWithObject<BaseResponse<T>> onSuccess,
                                         RunnableWithObject<VolleyError> onError);

    /**
     * The only input is the refreshToken flag, and the token comes back through onSuccess.
     */
    void getSybeMexToken(boolean refreshToken, RunnableWithObject<BaseResponse<T>> onSuccess,
                                         RunnableWithObject<VolleyError> onError);

    /**
     * The invite request travels as a SybeMexInviteRequestDto, while getSybeMexInviteData below
     * takes only an inviteId String.
     */
    void getSybeMexInviteLink(SybeMexInviteRequestDto sybeMexInviteRequestDto,
                            RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError);

    /**
     * inviteId is the single input.
     */
    void getSybeMexInviteData(String inviteId,
                            RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError);

    /**
     * Unlike the nearby push methods, this takes loose values: deviceId, an int platform and an
     * authorizedRequest flag. It does not take PushNotificationOptions.
     */
    void getActiveNotificationSubscriptions(String deviceId,
                                            int platform,
                                            boolean authorizedRequest,
                                            RunnableWithObject<BaseResponse<T>> onSuccess,
                                            RunnableWithObject<VolleyError> onError);

    /**
     * Three Strings in a row (sport, priceRange, startEventId). Only this order is checked by
     * callers, not by the compiler.
     */
    void getFrontRunners (String sport,
                          String priceRange,
                          String startEventId,
                          boolean useCache,
                          RunnableWithObject<BaseResponse<T>> onSuccess,
                          RunnableWithObject<VolleyError> onError);

    /**
     * The query is passed as one String; no length or emptiness rule appears in this signature.
     */
    void search(String searchQuery,
                RunnableWithObject<BaseResponse<T>> onSuccess,
                RunnableWithObject<VolleyError> onError);

    /**
     * Adding takes a LiveLeaguesOptions object, while getFavouriteLiveLeagues below takes no
     * input.
     */
    void addFavouriteLiveLeagues(LiveLeaguesOptions liveLeaguesOptions,
                                 RunnableWithObject<BaseResponse<T>> onSuccess,
                                 RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getFavouriteLiveLeagues(RunnableWithObject<BaseResponse<T>> onSuccess,
                                 RunnableWithObject<VolleyError> onError);

    /**
     * leagueID is the single String input.
     */
    void getLeagueActiveTeams(String leagueID,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * Accepts any List<String> of bet ids.
     */
    void addBetIdsToBetFriend(List<String> betIds,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only, separate from getRealityCheck, which has the same signature.
     */
    void getRealityCheckText(RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getSportWithNotifications(RunnableWithObject<BaseResponse<T>> onSuccess,
                                   RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchHubContent(RunnableWithObject<BaseResponse<T>> onSuccess,
                                   RunnableWithObject<VolleyError> onError);

    /**
     * Sends a BookCodeDto.
     */
    void generateBookCode(BookCodeDto bookCode,
                                   RunnableWithObject<BaseResponse<T>> onSuccess,
                                   RunnableWithObject<VolleyError> onError);

    /**
     * complexId then useCache, the same shape as getSpecialLeagueHot.
     */
    void getSpecialLeagueSections(String complexId,
                                  boolean useCache,
                                  RunnableWithObject<BaseResponse<T>> onSuccess,
                                  RunnableWithObject<VolleyError> onError);

    /**
     * Same leading pair as getSpecialLeagueTeams and getSpecialLeagueMatches: complexId, then
     * group, both Strings.
     */
    void getSpecialLeagueGroup(String complexId,
                               String group,
                               boolean useCache,
                               RunnableWithObject<BaseResponse<T>> onSuccess,
                               RunnableWithObject<VolleyError> onError);

    /**
     * token is the only input, a plain String.
     */
    void getAmityUserBanStatus(String token,
                                    RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    /**
     * Takes only the region; getCountryFlagByName takes two Strings.
     */
    void getCountryFlag(String region,
                        RunnableWithObject<BaseResponse<T>> onSuccess,
                        RunnableWithObject<VolleyError> onError);

    /**
     * eventId is the single input.
     */
    void getEnhancedHeader(String eventId,
                           RunnableWithObject<BaseResponse<T>> onSuccess,
                           RunnableWithObject<VolleyError> onError);

    /**
     * All three amounts are float, so decimal values are stored approximately. For example, 0.1f
     * holds 0.100000001490116…, and adding such values can drift from the exact decimal total. The
     * three floats also swap freely at compile time, so keep stakeAmount, winningsFrom, winningsTo
     * in order.
     */
    void getMultibetSuggestions(float stakeAmount,
                                float winningsFrom,
                                float winningsTo,
                                RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    /**
     * betId1 and betId2 are both Strings, and a swap compiles.
     */
    void getMultibetSuggestionsChange(String betId1,
                                      String betId2,
                                      RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    /**
     * relativePath is the single String input.
     */
    void getCasinoWebUrlFromRelativePath(String relativePath,
                                         RunnableWithObject<BaseResponse<T>> onSuccess,
                                         RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getSpecialLeagueAvailability(RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    void getJalriDexPlayerStatsForMarket(String complexId,
                                                   Enums.ParticipantType participantType,
                                                   String participantId,
                                                   @Nullable String marketType,
                                                   RunnableWithObject<BaseResponse<T>> onSuccess,
                                                   RunnableWithObject<VolleyError> onError);

    /**
     * useCache sits third, between suffix and selectedCategory, so the argument after the flag is
     * another String.
     */
    void getSpecialLeagueTeams(String complexId,
                               String suffix,
                               boolean useCache,
                               String selectedCategory,
                               RunnableWithObject<BaseResponse<T>> onSuccess,
                               RunnableWithObject<VolleyError> onError);

    /**
     * complexId, suffix, useCache: the first three parameters of getSpecialLeagueTeams without
     * selectedCategory.
     */
    void getSpecialLeagueOffers(String complexId,
                                String suffix,
                                boolean useCache,
                                RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    /**
     * The first of the hot-tab fetches, each a URL String followed by useCache.
     */
    void fetchHotTabEventList(String promotionEventListUrl,
                              boolean useCache,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * The hot-tab fetches all share the shape (String url, boolean, callbacks), so calling
     * the wrong one of them compiles without complaint.
     */
    void fetchHotTabSmartPicks(String smartPicksUrl,
                               boolean useCache,
                               RunnableWithObject<BaseResponse<T>> onSuccess,
                               RunnableWithObject<VolleyError> onError);

    /**
     * Same hot-tab shape: a URL String and useCache.
     */
    void fetchHotTabCrossPromotions(String crossPromotionsUrl,
                                    boolean useCache,
                                    RunnableWithObject<BaseResponse<T>> onSuccess,
                                    RunnableWithObject<VolleyError> onError);

    /**
     * Same hot-tab shape as the other four.
     */
    void fetchHotTabSpecialBets(String specialBetsUrl,
                                boolean useCache,
                                RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    /**
     * statsHotTLPURL is the URL input here.
     */
    void fetchHotTabTopGoalscorer(String statsHotTLPURL,
                                  boolean useCache,
                                  RunnableWithObject<BaseResponse<T>> onSuccess,
                                  RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only, with the same signature as getSessionTimerText below.
     */
    void getSessionTimer(RunnableWithObject<BaseResponse<T>> onSuccess,
                         RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getSessionTimerText(RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * This and fetchDepositLimits and fetchLossLimits all take a RequestLimitsContainerDto, so the
     * method chosen is what decides which limits the request concerns.
     */
    void fetchTimeLossLimits(RequestLimitsContainerDto requestLimitsContainerDto,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchExclusionState(RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * Same shape as getSpecialLeagueSections: complexId and useCache.
     */
    void getSpecialLeagueHot(String complexId,
                             boolean useCache,
                             RunnableWithObject<BaseResponse<T>> onSuccess,
                             RunnableWithObject<VolleyError> onError);

    /**
     * Takes the same container type as fetchTimeLossLimits.
     */
    void fetchDepositLimits(RequestLimitsContainerDto requestLimitsContainerDto,
                            RunnableWithObject<BaseResponse<T>> onSuccess,
                            RunnableWithObject<VolleyError> onError);

    /**
     * The third method taking RequestLimitsContainerDto.
     */
    void fetchLossLimits(RequestLimitsContainerDto requestLimitsContainerDto,
                         RunnableWithObject<BaseResponse<T>> onSuccess,
                         RunnableWithObject<VolleyError> onError);

    /**
     * country comes before flagName, and both are Strings. getCountryFlag takes only the region.
     */
    void getCountryFlagByName(String country,
                              String flagName,
                              RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * The int tabID parameter follows the callbacks, so it is the last argument at the call
     * site.
     */
    void fetchFooter(RunnableWithObject<BaseResponse<T>> onSuccess,
                     RunnableWithObject<VolleyError> onError,
                     int tabID);

    /**
     * complexId and path are both Strings, followed by the int tabId and then useCache.
     */
    void getSpecialLeagueMatches(String complexId,
                                 String path,
                                 int tabId,
                                 boolean useCache,
                                 RunnableWithObject<BaseResponse<T>> onSuccess,
                                 RunnableWithObject<VolleyError> onError);

    /**
     * Same callback-only signature as getRealityCheckText, so only the name separates them.
     */
    void getRealityCheck(RunnableWithObject<BaseResponse<T>> onSuccess,
                         RunnableWithObject<VolleyError> onError);

    /**
     * Three Strings, complexId, segment, category, with no useCache flag.
     */
    void getSpecialLeagueTournamentTree(String complexId,
                                        String segment,
                                        String category,
                                        RunnableWithObject<BaseResponse<T>> onSuccess,
                                        RunnableWithObject<VolleyError> onError);

    /**
     * This is the update side of self-exclusion. The state fetches before it take no request
     * object.
     */
    void updateSelfExclusionState(PanicButtonProductRequestDto requestDto,
                                  RunnableWithObject<BaseResponse<T>> onSuccess,
                                  RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void getActiveSessionInfo(RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * Takes the same IncomeAccessOptions type as notifyOnRegisterEvent.
     */
    void notifyOnInstallationEvent(IncomeAccessOptions incomeAccessOptions,
                                   RunnableWithObject<BaseResponse<T>> onSuccess,
                                   RunnableWithObject<VolleyError> onError);

    /**
     * Shares its input type with notifyOnInstallationEvent, so either name compiles with the same
     * object.
     */
    void notifyOnRegisterEvent(IncomeAccessOptions incomeAccessOptions,
                               RunnableWithObject<BaseResponse<T>> onSuccess,
                               RunnableWithObject<VolleyError> onError);

    /**
     * bTag comes before customerId, and both are Strings, so a swap compiles.
     */
    void updateCustomerWithBtag(String bTag,
                                String customerId,
                                RunnableWithObject<BaseResponse<T>> onSuccess,
                                RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchLiveBetOfDay(RunnableWithObject<BaseResponse<T>> onSuccess,
                              RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch.
     */
    void fetchLiveCalendar(RunnableWithObject<BaseResponse<T>> onSuccess,
                                     RunnableWithObject<VolleyError> onError);

    /**
     * eventId is the single input.
     */
    void fetchTelroTecToken(String eventId,
                                      RunnableWithObject<BaseResponse<T>> onSuccess,
                                      RunnableWithObject<VolleyError> onError);

    /**
     * Callback-only fetch, with the same signature as fetchLiveBetOfDay.
     */
    void fetchSpeciaLeagueLiveBetOfDay(RunnableWithObject<BaseResponse<T>> onSuccess,
                                       RunnableWithObject<VolleyError> onError);
}
