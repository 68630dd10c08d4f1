/*
 * Declares the single contract the app uses for its remote operations: sports and live data,
 * account and session state, payments, limits, push notifications, offers and statistics. Each
 * operation comes in one or both of two styles: callback methods that report through
 * onSuccess/onError lambdas or RunnableWithObject handlers, and suspend methods that return a
 * NetworkState around a DTO, usually with a nullable type argument. Failures in the callback style
 * are reported as Volley's VolleyError, a bare message, or nothing at all, depending on the
 * method. Several callback forms are marked deprecated with a ReplaceWith pointing at their
 * suspend twin, so new callers should prefer the coroutine style.
 */
package gr.valdelor.sportsbook.interfaces

import android.content.Context

import arch.states.NetworkState

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError

import common.constants.Enums
import common.helpers.RunnableWithObject
import common.interfaces.UserHelperIf
import common.models.ActiveSessionInfoDto
import common.models.AssetsDto
import common.models.BalanceSeamlessBonusArrayDto
import common.models.BaseResponse
import common.models.ChatOptionsDto
import common.models.CommonSbCasinoConfiguration
import common.models.DeactivateActiveSessionDto
import common.models.DelightedResponseDto
import common.models.FooterDto
import common.models.FreeSpinsReminderDto
import common.models.FullStorySamplingResponseDto
import common.models.GenericBooleanDto
import common.models.VelveTecDecryptedResponseDto
import common.models.VelveTecLoggingDto
import common.models.VelveTecPreCheckConfigDto
import common.models.VelvetecLicenceDto
import common.models.GeolocationBehaviorConfigDto
import common.models.LiveChatDto
import common.models.PanicButtonProductRequestDto
import common.models.PaypalCreatePaymentDto
import common.models.PushNotificationsForEventDto
import common.models.RealTimeConfigurationDto
import common.models.ReplayLaunchersDto
import common.models.ReplayUrlRequestDto
import common.models.ReplaysDto
import common.models.ReplaysRequestDto
import common.models.SelfExclusionPreConfirmationInfoDto
import common.models.SessionTimerDto
import common.models.SessionTimerInfoDto
import common.models.TerritoryDto
import common.models.ThreatMetrixSessionDto
import common.models.UnifiedOffersHolderDto
import common.models.UserDto
import common.models.SybeMexInvitationLinkDto
import common.models.SybeMexInviteDto
import common.models.SybeMexInviteRequestDto
import common.models.SybeMexTokenDto
import common.models.googlepaydeposit.GooglePayDepositDto
import common.models.options.PushNotificationOptions
import common.models.social.SocialAccountVerificationDto
import common.models.social.SocialProviderRequestDto
import common.models.social.TrustedDeviceResponseDto

import gr.valdelor.sportsbook.blog.model.BlogArticlesResponseDto
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeamDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import gr.valdelor.sportsbook.models.ActiveSubscriptionsDto
import gr.valdelor.sportsbook.models.AmityTokenDto
import gr.valdelor.sportsbook.models.AmityUserBanDto
import gr.valdelor.sportsbook.models.AvailabilityDto
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.BookCodeDto
import gr.valdelor.sportsbook.models.BookCodeResponseDto
import gr.valdelor.sportsbook.models.CashoutGuidelineDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.CountryFlagDto
import gr.valdelor.sportsbook.models.CrossSellDto
import gr.valdelor.sportsbook.models.CustomerPushConfigurationDto
import gr.valdelor.sportsbook.models.DisclaimerDto
import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import gr.valdelor.sportsbook.models.JackPotAvailabilityDto
import gr.valdelor.sportsbook.models.JackPotDto
import gr.valdelor.sportsbook.models.JackPotPopupDto
import gr.valdelor.sportsbook.models.JackPotSubmitResponseDto
import gr.valdelor.sportsbook.models.LeagueBlockTabsDto
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.models.LiveHeaderDto
import gr.valdelor.sportsbook.models.MarketsFilterDto
import gr.valdelor.sportsbook.models.MissionArrayHolderDto
import gr.valdelor.sportsbook.models.MissionPollingDto
import gr.valdelor.sportsbook.models.MultibetDto
import gr.valdelor.sportsbook.models.MultibetRangesDto
import gr.valdelor.sportsbook.models.OffersDto
import gr.valdelor.sportsbook.models.OpCouponDto
import gr.valdelor.sportsbook.models.RequestLimitsContainerDto
import gr.valdelor.sportsbook.models.ResponseLimitsContainerDto
import gr.valdelor.sportsbook.models.RoadToGloryInfoHolderDto
import gr.valdelor.sportsbook.models.ScorecastOddsDto
import gr.valdelor.sportsbook.models.SearchResultsDto
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.SportCallerGamesDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.SportsWithNotificationsDto
import gr.valdelor.sportsbook.models.StatsDto
import gr.valdelor.sportsbook.models.TopNotificationDto
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.HighlightEventsDto
import gr.valdelor.sportsbook.models.events.LiveEventHolderDto
import gr.valdelor.sportsbook.models.events.TopMarketsForEventDto
import gr.valdelor.sportsbook.models.events.UpcomingEventsDto
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import gr.valdelor.sportsbook.models.hub.HubContentDto
import gr.valdelor.sportsbook.models.missions.MissionDetailsDto
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import gr.valdelor.sportsbook.models.options.JackpotSubmitOptions
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions
import gr.valdelor.sportsbook.models.jalriDex.JalriDexHotDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameContainerDto
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGamesContentDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel

import telroTec.model.dto.TelroTecTokenDto

/**
 * The interface declares no properties, so user context, headers, cache choices and URLs reach an
 * implementation only through parameters on each call. In most callback methods onError is the
 * last parameter, so a trailing lambda binds to onError, not onSuccess: getTrustedDevice({ dto ->
 * show(dto) }) { err -> log(err) } supplies both. Suspend members can only be called from a
 * coroutine or another suspend function, and same-named overloads are told apart by their
 * parameter lists.
 */
interface NetworkServiceControllerIf {
    /**
     * The error lambda receives the VolleyError itself, so a handler can inspect its
     * networkResponse rather than getting only a bare failure signal.
     */
    fun getAmityAuthToken(
        onSuccess: (response: AmityTokenDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * The token is a plain argument; nothing here stores the token from the call above, so the
     * caller must pass it along itself.
     */
    fun getAmityUserBanStatus(
        token: String,
        onSuccess: (response: AmityUserBanDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * The caller suspends until the request ends and gets a NetworkState whose payload type is
     * nullable, so even a completed call must be null-checked before ReplayLaunchersDto is used.
     */
    suspend fun fetchReplayUrl(
        requestDto: ReplayUrlRequestDto
    ): NetworkState<ReplayLaunchersDto?>

    suspend fun fetchReplays(
        requestDto: ReplaysRequestDto
    ): NetworkState<ReplaysDto?>

    /**
     * eventId is a plain String; the same nullable-payload NetworkState pattern as the replay
     * methods applies.
     */
    suspend fun fetchTelroTecToken(
        eventId: String
    ): NetworkState<TelroTecTokenDto?>

    suspend fun fetchVirtualResults(
        leagueId: String
    ): NetworkState<VirtualAllResultsDto?>

    /**
     * Unlike most suspend members here, the type argument is non-null SelfExclusionHolderDto, as
     * it also is for enableSelfExclusion; how a failure is represented depends on NetworkState.
     */
    suspend fun loadSelfExclusionState(
    ): NetworkState<SelfExclusionHolderDto>

    /**
     * Callback twin of loadSelfExclusionState, yielding the same SelfExclusionHolderDto type, for
     * callers outside a coroutine.
     */
    fun fetchSelfExclusionState(
        onSuccess: (response: SelfExclusionHolderDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Takes the same PanicButtonProductRequestDto and yields the same SelfExclusionUpdateDto type
     * as updateSelfExclusionState, in suspend form.
     */
    suspend fun enableSelfExclusion(
        request: PanicButtonProductRequestDto
    ): NetworkState<SelfExclusionUpdateDto>

    suspend fun loadSelfExclusionPreConfirmationInfo(
    ): NetworkState<SelfExclusionPreConfirmationInfoDto?>

    /**
     * With an empty parameter list this overload is the only match for fetchChatOptions(), so the
     * call can never resolve to the deprecated callback form.
     */
    suspend fun fetchChatOptions(

    ): NetworkState<ChatOptionsDto?>

    /**
     * Accepting the ReplaceWith rewrite turns a callback call into one that returns NetworkState,
     * so the surrounding code must move into a coroutine and read the result instead of relying on
     * the lambdas.
     */
    @Deprecated(
        message = "Use the new fetchChatOptions() methods for coroutines",
        replaceWith = ReplaceWith("fetchChatOptions()")
    )
    fun fetchChatOptions(
        onSuccess: (response: ChatOptionsDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * onSuccess carries no value, so success is only a signal. btag and customerId are both
     * Strings, so swapping them positionally still compiles.
     */
    fun updateCustomerWithBtag(
        btag: String,
        customerId: String,
        onSuccess: () -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Callback form of enableSelfExclusion.
     */
    fun updateSelfExclusionState(
        request: PanicButtonProductRequestDto,
        onSuccess: (response: SelfExclusionUpdateDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * onError has no parameter, so the cause of a failure is not passed to the caller. paymentData
     * travels as an opaque String.
     */
    fun getPaymentApprovalUrl(
        url: String,
        paymentData: String,
        onSuccess: (response: PaypalCreatePaymentDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Same shape and result type as getPaymentApprovalUrl; only the method name tells the two
     * steps apart.
     */
    fun executePayment(
        url: String,
        paymentData: String,
        onSuccess: (response: PaypalCreatePaymentDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * This overload has no success callback, so a caller learns only about failures.
     */
    fun executeRedirectRequest(url: String, onError: (error: VolleyError) -> Unit)

    /**
     * The failure handler gets a nullable status code plus a message, so handlers must cope with a
     * failure that has a message but no code.
     */
    fun executeRedirectRequest(
        url: String,
        onSuccess: (response: String) -> Unit,
        onError: (code: Int?, message: String) -> Unit
    )

    /**
     * cancelledByCustomer is passed as given; relativeUrl is a path rather than a full URL.
     */
    fun googlePayDepositCancellation(
        relativeUrl: String,
        cancelledByCustomer: Boolean,
        onSuccess: (response: GooglePayDepositDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Mirrors googlePayDepositCancellation but sends paymentData as a String and yields the same
     * GooglePayDepositDto type.
     */
    fun googlePayDepositComplete(
        relativeUrl: String,
        paymentData: String,
        onSuccess: (response: GooglePayDepositDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    suspend fun getSybeMexInviteData(sybeMexId: String): NetworkState<SybeMexInvitationLinkDto?>

    suspend fun getSybeMexInviteLink(melsaTorData: SybeMexInviteRequestDto): NetworkState<SybeMexInviteDto?>

    /**
     * refreshToken is a Boolean flag passed through; the result is a nullable SybeMexTokenDto
     * inside NetworkState.
     */
    suspend fun getSybeMexToken(refreshToken: Boolean): NetworkState<SybeMexTokenDto?>

    /**
     * onError has no parameter, so a caller cannot tell what went wrong.
     */
    fun getCountryFlag(
        regionId: String,
        onSuccess: (response: CountryFlagDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * countryCode may be null. The result is a mutable ArrayList, so a receiver that edits it
     * changes the list it was handed.
     */
    fun fetchTerritories(
        urlToTest: String,
        countryCode: String?,
        onSuccess: (result: ArrayList<TerritoryDto>) -> Unit,
        onError: () -> Unit
    )

    /**
     * The success value is typed Any, so a caller must cast it to use any content; the
     * UserHelperIf is supplied on every call.
     */
    fun setUserCulture(
        userHelper: UserHelperIf,
        culture: String,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    /**
     * Besides the callbacks it returns a Boolean; the error callback carries no detail.
     */
    fun serverConfiguration(
        onSuccess: (response: CommonSbCasinoConfiguration) -> Unit,
        onError: () -> Unit
    ): Boolean

    suspend fun realTimeConfiguration(): NetworkState<RealTimeConfigurationDto?>
    /**
     * Paging is controlled by the caller through currentPage and pageSize; path selects the
     * article source.
     */
    suspend fun fetchBlogArticles(path: String, currentPage: Int, pageSize: Int): NetworkState<BlogArticlesResponseDto?>

    /**
     * Like setUserCulture and profileThreatMetrix, it needs a UserHelperIf from the caller on
     * every call.
     */
    fun getThreatMetrixSessionId(
        userHelper: UserHelperIf,
        onSuccess: (response: ThreatMetrixSessionDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * id is a caller-supplied String and the success value is untyped Any.
     */
    fun profileThreatMetrix(
        userHelper: UserHelperIf,
        id: String,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    /**
     * Same signature as updateTrustedDevice, so both deliver TrustedDeviceResponseDto and differ
     * only by name.
     */
    fun getTrustedDevice(
        onSuccess: (response: TrustedDeviceResponseDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun updateTrustedDevice(
        onSuccess: (response: TrustedDeviceResponseDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * options may be null. The success value is a UserDto and the method also returns a Boolean.
     */
    fun logout(
        options: PushNotificationOptions?,
        onSuccess: (response: UserDto) -> Unit,
        onError: () -> Unit
    ): Boolean

    /**
     * Token login. Besides onSuccess it takes nine outcome handlers; defaultRunnable,
     * forgotPasswordCallback, validationError and czLimitsError are required, while
     * changeTerritory, isKaizen, loginAttemptsError and both two-factor handlers may be null. No
     * handler receives a VolleyError.
     */
    fun login(
        context: Context,
        token: String,
        customerId: Int,
        onSuccess: (response: BaseResponse<UserDto>) -> Unit,
        defaultRunnable: RunnableWithObject<String>,
        forgotPasswordCallback: Runnable,
        changeTerritory: RunnableWithObject<TerritoryDto>?,
        validationError: RunnableWithObject<String>,
        isKaizen: Runnable?,
        czLimitsError: RunnableWithObject<String>,
        loginAttemptsError: RunnableWithObject<String>?,
        twoFactorAuthNeededError: RunnableWithObject<String>?,
        twoFactorCodeError: RunnableWithObject<String>?
    )

    /**
     * Credential login. user, pass and type are required; socialKey, authCode and guid may be
     * null. It ends with the same onSuccess and nine handlers as the token overload. A String
     * third argument selects this overload, while an Int customerId selects the other.
     */
    fun login(
        context: Context,
        user: String,
        pass: String,
        socialKey: String?,
        type: String,
        authCode: String?,
        guid: String?,
        onSuccess: (response: BaseResponse<UserDto>) -> Unit,
        defaultRunnable: RunnableWithObject<String>,
        forgotPasswordCallback: Runnable,
        changeTerritory: RunnableWithObject<TerritoryDto>?,
        validationError: RunnableWithObject<String>,
        isKaizen: Runnable?,
        czLimitsError: RunnableWithObject<String>,
        loginAttemptsError: RunnableWithObject<String>?,
        twoFactorAuthNeededError: RunnableWithObject<String>?,
        twoFactorCodeError: RunnableWithObject<String>?
    )

    /**
     * Callback form; onError carries no detail.
     */
    fun getSessionTimer(
        onSuccess: (response: SessionTimerDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Coroutine twin of the callback getSessionTimer; the two overloads differ by parameter count,
     * so there is no ambiguity.
     */
    suspend fun getSessionTimer(): NetworkState<SessionTimerDto?>

    suspend fun deactivateActiveSession(): NetworkState<DeactivateActiveSessionDto?>

    suspend fun getActiveSessionInfo(): NetworkState<ActiveSessionInfoDto?>

    /**
     * Yields SessionTimerInfoDto, the same type getRealityCheckText delivers.
     */
    suspend fun getSessionTimerInfo(): NetworkState<SessionTimerInfoDto?>

    fun getSessionTimerInfo(
        onSuccess: (response: SessionTimerInfoDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Returns the same SessionTimerDto type as getSessionTimer, so one handler can serve both
     * results.
     */
    suspend fun getRealityCheck(): NetworkState<SessionTimerDto?>

    fun getRealityCheck(
        onSuccess: (response: SessionTimerDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Delivers SessionTimerInfoDto through a callback only; there is no suspend form.
     */
    fun getRealityCheckText(
        onSuccess: (response: SessionTimerInfoDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * country may be null. The success payload is BaseResponse<Any>, so its content is untyped.
     * The signature matches checkIfCountryLegalCommon exactly, so callers choose between them by
     * name alone.
     */
    fun checkIfCountryLegal(
        country: String?,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: (error: VolleyError) -> Unit
    )

    fun checkIfCountryLegalCommon(
        country: String?,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Takes a full samplingUrl rather than building one from fixed parameters.
     */
    suspend fun getFullStorySamplingResponse(samplingUrl: String): NetworkState<FullStorySamplingResponseDto?>

    /**
     * No error callback is declared, so a caller cannot be told of failure through this call.
     */
    fun getSportCallerUrl(
        defaultGame: String,
        gameSuffix: String,
        onSuccess: (response: SportCallerGamesDto) -> Unit
    )

    /**
     * Both handlers are nullable, and onError receives a nullable VolleyError, so a handler must
     * accept null.
     */
    fun fetchGeolocationBehaviorConfigResponse(
        onSuccess: RunnableWithObject<BaseResponse<GeolocationBehaviorConfigDto>>,
        onError: RunnableWithObject<VolleyError?>?
    )

    /**
     * contextToTag may be null here but not in fetchSportTree.
     */
    fun fetchLeaguesForSport(
        sportId: String,
        contextToTag: String?,
        onSuccess: (result: SportsIdDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchCrossSell(
        onSuccess: (result: CrossSellDto) -> Unit,
        onError: () -> Unit
    )

    fun fetchCashoutGuideline(
        onSuccess: (result: CashoutGuidelineDto) -> Unit,
        onError: () -> Unit
    )

    fun fetchDisclaimer(
        onSuccess: (result: DisclaimerDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * subdomain and matchesUrl are both Strings, so their positional order must be kept;
     * marketTabId and useCache follow.
     */
    fun fetchMatches(
        subdomain: String,
        matchesUrl: String,
        marketTabId: Int,
        useCache: Boolean,
        onSuccess: (result: LeagueIdDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * The success list itself is nullable, whereas fetchJalriDexSections delivers the same element
     * type as a non-null list.
     */
    fun fetchSportTree(
        contextToTag: String,
        onSuccess: (result: List<SportsTreeDto>?) -> Unit,
        onError: () -> Unit
    )

    fun fetchJalriDexSections(
        subdomain: String,
        useCache: Boolean,
        onSuccess: (result: List<SportsTreeDto>) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Two overloads differ only in callback types and both accept null, so fetchEvent(id, 0,
     * false, sort, true, null, null) matches both and will not compile without a typed variable or
     * a cast. This form wraps a nullable EventIdDto in BaseResponse.
     */
    fun fetchEvent(
        eventId: String,
        tab: Int,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<EventIdDto?>>?,
        onError: RunnableWithObject<VolleyError?>?
    )

    /**
     * Function-type form; it delivers EventIdDto directly as non-null and the VolleyError as
     * non-null.
     */
    fun fetchEvent(
        eventId: String,
        tab: Int,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: ((result: EventIdDto) -> Unit)?,
        onError: ((error: VolleyError) -> Unit)?
    )

    /**
     * As with fetchEvent, passing null for both callbacks is ambiguous between the two overloads.
     * Here the BaseResponse type argument EventIdDto is non-null, unlike fetchEvent's.
     */
    fun fetchEventWithoutTab(
        eventId: String,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<EventIdDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    )

    fun fetchEventWithoutTab(
        eventId: String,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: ((result: EventIdDto) -> Unit)?,
        onError: ((error: VolleyError) -> Unit)?
    )

    /**
     * eventId may be null. A single-argument call always resolves here rather than to the
     * five-parameter overload.
     */
    suspend fun fetchLiveEvent(eventId: String?): NetworkState<LiveEventHolderDto?>

    /**
     * version, url and isInit are all required; headers may be null. The result type is
     * DanaeLiveEventDto, not the LiveEventHolderDto of the one-argument overload.
     */
    suspend fun fetchLiveEvent(
        version: String,
        eventId: String,
        url: String,
        isInit: Boolean,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto?>

    /**
     * path, eventId and version are all Strings, so positional order matters; headers may be null.
     */
    suspend fun syncSingleDanaeEvent(
        path: String,
        eventId: String,
        version: String,
        headers: Map<String, String>?
    ): NetworkState<EventSyncDto?>

    suspend fun fetchLayoutLive(
        url: String,
        headers: Map<String, String>?
    ): NetworkState<DanaeLayoutDto?>

    /**
     * The success parameter is named successRunnable, not onSuccess, so named-argument callers
     * must use that name. Both handlers may be null.
     */
    fun fetchLiveEventsInfo(
        events: List<String>,
        successRunnable: RunnableWithObject<BaseResponse<List<LiveEventInfoDto>>>?,
        onError: RunnableWithObject<VolleyError?>?
    )

    /**
     * sportId, leagueId, regionId, selectedLeague and tabType are all Strings, so misplacing one
     * positionally still compiles. The callback overload below has six parameters including
     * lambdas, so the two never collide.
     */
    suspend fun fetchLeague(
        sportId: String,
        leagueId: String,
        timeFilter: Int,
        regionId: String,
        selectedLeague: String,
        tabType: String,
        useCache: Boolean,
        isBetBuilder: Boolean
    ): NetworkState<LeagueIdDto?>

    /**
     * Callback form without tabType; otherwise it matches the six-parameter fetchLeague.
     */
    fun fetchLeagueWithoutTab(
        sportId: String,
        leagueId: String,
        useCache: Boolean,
        onSuccess: (result: LeagueIdDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchLeague(
        sportId: String,
        leagueId: String,
        tabType: String,
        useCache: Boolean,
        onSuccess: (result: LeagueIdDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Follows the subdomain, teamsUrl, useCache pattern shared with fetchSpecialOffers and
     * fetchSpecialTeams.
     */
    fun fetchSpecialGroup(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        onSuccess: (result: LeagueBlockTabsDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchLeaguePlayerStats(
        url: String,
        onSuccess: (result: PlayerStatsDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchSpecialOffers(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        onSuccess: (result: JalriDexOffersHolderDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * tabQueryParam may be null here, but it is required in fetchTournamentTree.
     */
    fun fetchSpecialTeams(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        tabQueryParam: String?,
        onSuccess: (result: JalriDexTeamHolderDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    suspend fun fetchTournamentTree(
        subdomain: String,
        relativeUrl: String,
        tabQueryParam: String
    ): NetworkState<JalriDexTeamHolderDto?>

    fun fetchJalriDexHot(
        subdomain: String,
        useCache: Boolean,
        onSuccess: (result: JalriDexHotDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * participantType is an Enums.ParticipantType value; tabQueryParam may be null.
     */
    suspend fun fetchJalriDexParticipantStatsForMarketType(
        subdomain: String,
        participantType: Enums.ParticipantType,
        participantId: String,
        tabQueryParam: String?,
    ): NetworkState<TeamPlayerStatisticsDto?>

    fun fetchOffers(
        onSuccess: (result: OffersDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * onError has no parameter; the header arrives as LiveHeaderDto.
     */
    fun getEnhancedHeader(
        eventId: String,
        onSuccess: (response: LiveHeaderDto) -> Unit,
        onError: () -> Unit
    )

    suspend fun fetchStatisticsFromUrl(
        url: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto?>

    /**
     * getHeaders is the last parameter, so a trailing lambda binds to it rather than to onError,
     * which must then go inside the parentheses. It receives Volley's NetworkResponse, which
     * carries the response headers. extraHeaders and tag may be null.
     */
    fun fetchJavascriptFile(
        url: String,
        extraHeaders: Map<String, String>?,
        tag: String?,
        onSuccess: (result: String) -> Unit,
        onError: (error: VolleyError) -> Unit,
        getHeaders: (headers: NetworkResponse) -> Unit
    )

    suspend fun fetchLeagueCompetitionWinner(
        sportId: String,
        useCache: Boolean
    ): NetworkState<LeagueIdDto?>

    fun getSpecialLeagueAvailability(
        onSuccess: (result: AvailabilityDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Delivers the same SignalRBaseResponse type as fetchLiveBetOfDay but is not deprecated.
     */
    fun fetchSpecialLeagueLiveBetOfDay(
        onSuccess: (result: SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit,
        onError: () -> Unit
    )

    suspend fun fetchLiveBetOfDay(): NetworkState<SignalRBaseResponse<BetOfDaysHolderDto>?>

    /**
     * The suspend replacement has no parameters, so the rewritten call reads the result from
     * NetworkState instead of invoking callbacks.
     */
    @Deprecated(
        message = "Use the new fetchLiveBetOfDay() method for coroutines",
        replaceWith = ReplaceWith("fetchLiveBetOfDay()")
    )
    fun fetchLiveBetOfDay(
        onSuccess: (result: SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit,
        onError: () -> Unit
    )

    suspend fun fetchLeagueSpecials(sportId: String, useCache: Boolean): NetworkState<LeagueIdDto?>

    /**
     * The parameter order is useCache then url, the reverse of the hot-tab and statistics methods;
     * the types differ, so a swapped positional call fails to compile rather than misbehaving.
     */
    suspend fun fetchLeagueStandings(useCache: Boolean, url: String): NetworkState<PhaseDto?>

    /**
     * type defaults to 1. Kotlin forbids overrides from redeclaring defaults, so callers through
     * this interface get 1 when they omit it. Because type sits before the lambdas, omitting it
     * requires a named onSuccess, for example fetchTimeLossLimits(dto, onSuccess = s) { e -> }.
     */
    fun fetchTimeLossLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int = 1,
        onSuccess: (result: ResponseLimitsContainerDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Same signature as fetchTimeLossLimits; only the default differs. fetchLossLimits(dto,
     * onSuccess = s, onError = e) sends 2, but an explicit fetchLossLimits(dto, 3, s, e) sends 3.
     */
    fun fetchLossLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int = 2,
        onSuccess: (result: ResponseLimitsContainerDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * type defaults to 3; the rules for named arguments and overriding are the same as for the two
     * limit methods above.
     */
    fun fetchDepositLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int = 3,
        onSuccess: (result: ResponseLimitsContainerDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun getBetNotificationSubscriptions(
        options: PushNotificationOptions,
        onSuccess: (result: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * platform is an Int passed through; deviceId identifies the device whose subscriptions are
     * listed.
     */
    fun getActiveNotificationSubscriptions(
        deviceId: String,
        platform: Int,
        useCache: Boolean,
        onSuccess: (result: ActiveSubscriptionsDto) -> Unit,
        onError: () -> Unit
    )

    suspend fun generateBookCode(bookCodeDto: BookCodeDto): NetworkState<BookCodeResponseDto?>

    /**
     * Success-only, and onSuccess carries no value; the caller cannot observe failure here.
     */
    fun addBetIdsToBetFriend(betIds: List<String>, onSuccess: () -> Unit)

    /**
     * options is a single String rather than an options object.
     */
    fun doCashout(
        options: String,
        onSuccess: (response: CashoutStatusDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    suspend fun fetchAssets(url: String): NetworkState<AssetsDto?>

    /**
     * The error handler receives a nullable String, so a failure may come without any message.
     */
    fun fetchFooter(
        tabId: Int,
        onSuccess: (response: FooterDto) -> Unit,
        onError: (mes: String?) -> Unit
    )

    /**
     * The success value itself may be null, so a successful call can still deliver no
     * notification.
     */
    fun fetchTopNotifications(
        onSuccess: (response: TopNotificationDto?) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    suspend fun fetchLeagueActiveTeams(leagueId: String): NetworkState<List<LeagueActiveTeamDto>?>

    /**
     * Same shape as fetchPlayerStatistics: an id, leagueId and useCache, with the same result
     * type.
     */
    suspend fun fetchTeamStatistics(
        teamId: String,
        leagueId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto?>

    suspend fun fetchPlayerStatistics(
        playerId: String,
        leagueId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto?>

    suspend fun fetchTeamRoster(teamId: String): NetworkState<List<TeamRosterPlayerDto>?>

    /**
     * Takes a full URL, while fetchTeamRoster takes a teamId; both yield a nullable list of
     * TeamRosterPlayerDto.
     */
    suspend fun fetchTeamRosterFromUrl(url: String): NetworkState<List<TeamRosterPlayerDto>?>

    suspend fun search(query: String): NetworkState<SearchResultsDto?>

    fun getJackpot(
        jackpotId: String,
        onSuccess: (response: JackPotDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * options carries the answers and jackpotId names the target; the success value is
     * JackPotSubmitResponseDto.
     */
    fun submitJackpotAnswers(
        options: JackpotSubmitOptions,
        jackpotId: String,
        onSuccess: (response: JackPotSubmitResponseDto) -> Unit,
        onError: () -> Unit
    )

    fun getJackpotAvailability(
        onSuccess: (response: JackPotAvailabilityDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun getJackpotPopup(
        onSuccess: (response: JackPotPopupDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Success-only and the value may be null, so a handler must cope with a missing
     * MissionDetailsDto.
     */
    fun getMissionDetails(missionId: String, onSuccess: (response: MissionDetailsDto?) -> Unit)

    /**
     * Success-only with a non-null MissionsFragmentDto; no failure channel is declared.
     */
    fun getMissionsHomePage(onSuccess: (response: MissionsFragmentDto) -> Unit)

    /**
     * missionId is an Int here, while getMissionDetails takes a String id.
     */
    fun optinMission(
        missionId: Int,
        onSuccess: (response: BaseResponse<MissionArrayHolderDto>) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * tries is an Int passed through with the bet ids.
     */
    fun getMissionStatus(
        betIds: List<String>,
        tries: Int,
        onSuccess: (response: MissionPollingDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * betid1 and betid2 are both Strings, so their order must be kept positionally.
     */
    fun getScorecastPrice(
        betid1: String,
        betid2: String,
        onSuccess: (response: ScorecastOddsDto) -> Unit,
        onError: () -> Unit
    )

    fun getFreeSpinReminder(
        onSuccess: (response: FreeSpinsReminderDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchSettledBets(
        onSuccess: (response: BetsDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Both overloads return Boolean. Here the response and the error are nullable, so either
     * handler may receive null.
     */
    fun fetchUnsettledBets(
        updateOnlyData: Boolean,
        headers: Map<String, String>?,
        onSuccess: (response: BaseResponse<BetsDto>?) -> Unit,
        onError: (error: VolleyError?) -> Unit
    ): Boolean

    /**
     * A success lambda declaring two parameters, (bets, headers), matches only this overload. Here
     * the response and error are non-null.
     */
    fun fetchUnsettledBets(
        updateOnlyData: Boolean,
        headers: Map<String, String>?,
        onSuccess: (response: BetsDto, newHeaders: Map<String, String>) -> Unit,
        onError: (error: VolleyError) -> Unit
    ): Boolean

    /**
     * Matches getNotificationRegistrationStatusCommon exactly; the register and unregister methods
     * below come in the same plain and Common pairs, chosen by name only.
     */
    fun getNotificationRegistrationStatus(
        options: PushNotificationOptions,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    fun getNotificationRegistrationStatusCommon(
        options: PushNotificationOptions,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    fun unregisterUserForPushNotifications(
        options: PushNotificationOptions,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    fun unregisterUserForPushNotificationsCommon(
        options: PushNotificationOptions,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    fun registerUserForPushNotifications(
        options: PushNotificationOptions,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    fun registerUserForPushNotificationsCommon(
        options: PushNotificationOptions,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    /**
     * The success list is nullable.
     */
    fun fetchLiveCalendar(
        onSuccess: (result: List<EventDto>?) -> Unit,
        onError: () -> Unit
    )

    suspend fun fetchLiveHome(): NetworkState<SignalRBaseResponse<List<SportDto>>?>

    /**
     * Like the other deprecated callbacks, the rewrite moves result handling into a coroutine that
     * reads NetworkState.
     */
    @Deprecated(
        message = "Use the new fetchLiveHome() method for coroutines",
        replaceWith = ReplaceWith("fetchLiveHome()")
    )
    fun fetchLiveHome(
        onSuccess: (result: SignalRBaseResponse<List<SportDto>>?) -> Unit,
        onError: () -> Unit
    )

    /**
     * The last parameter is named includesVirtuals, while fetchLiveOverviewLatest uses
     * includesVirtual, so named arguments must match each spelling.
     */
    suspend fun fetchLiveOverview(
        version: String,
        url: String,
        isInit: Boolean,
        headers: Map<String, String>?,
        includesVirtuals: Boolean
    ): NetworkState<LiveOverviewDto?>

    suspend fun fetchLiveOverviewLatest(
        url: String,
        headers: Map<String, String>?,
        includesVirtual: Boolean
    ): NetworkState<LiveOverviewDto?>

    suspend fun fetchLiveEventLatest(
        url: String,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto?>

    /**
     * Both handlers may be null; the suspend overload below takes only isLoggedIn and returns the
     * bare HighlightEventsDto type in NetworkState.
     */
    fun fetchLiveEventPersonalisationData(
        isLoggedIn: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<HighlightEventsDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    )

    suspend fun fetchLiveEventPersonalisationData(isLoggedIn: Boolean): NetworkState<HighlightEventsDto?>

    /**
     * sportId, latestId and sortType may be null. hours and cacheMinutes are both Ints, so
     * swapping them positionally still compiles.
     */
    fun fetchUpcomingEvents(
        sportId: String?,
        hours: Int,
        addNextHoursTabs: Boolean,
        latestId: String?,
        sortType: String?,
        isUsingPaging: Boolean,
        cacheMinutes: Int,
        onSuccess: (response: LeagueIdDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchLiveEventTabs(
        onSuccess: (response: MarketsFilterDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Every filter is nullable except useCache; getFrontRunners and getFullCoupon follow the same
     * pattern.
     */
    suspend fun getCoupon(
        sport: String?,
        date: String?,
        latestId: String?,
        useCache: Boolean,
    ): NetworkState<OpCouponDto?>

    suspend fun getFrontRunners(
        sport: String?,
        odds: String?,
        latestId: String?,
        useCache: Boolean,
    ): NetworkState<FrontrunnerDto?>

    suspend fun getFullCoupon(
        latestId: String?,
        useCache: Boolean,
    ): NetworkState<LeagueIdDto?>

    /**
     * Both subKey and eventId may be null.
     */
    fun fetchVirtuals(
        subKey: String?,
        eventId: String?,
        onSuccess: (response: VirtualsDto) -> Unit,
        onError: () -> Unit
    )

    fun fetchVirtualEvent(
        eventId: String,
        sportId: String,
        regionId: String,
        onSuccess: (result: List<VirtualEventDto>) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * All four inputs are nullable, and success yields a LiveStreamViewModel rather than a DTO.
     */
    fun resolveStreamUrlForEvent(
        eventId: String?,
        customIp: String?,
        providerId: Int?,
        resolveIp: Boolean?,
        onSuccess: (response: LiveStreamViewModel) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchUpcomingPersonalisedEvents(
        isLoggedIn: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<UpcomingEventsDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    )

    fun fetchEventTopMarketsPersonalisedEvents(
        eventId: String,
        sportId: String,
        onSuccess: (response: TopMarketsForEventDto) -> Unit,
        onError: () -> Unit
    )

    suspend fun fetchDetailedInfoMarkets(url: String): NetworkState<TeamPlayerDetailedInfoDto?>

    /**
     * The order is playerId, leagueId, sportId, useCache. Since leagueId and sportId are adjacent
     * Strings, swapping them still compiles.
     */
    suspend fun fetchPlayerDetailedInfoMarkets(
        playerId: String,
        leagueId: String,
        sportId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerDetailedInfoDto?>

    /**
     * The order is teamId, leagueId, useCache, sportId, which differs from the player method. A
     * call copied from the player method fails to compile because a Boolean and a String trade
     * places.
     */
    suspend fun fetchTeamDetailedInfoMarkets(
        teamId: String,
        leagueId: String,
        useCache: Boolean,
        sportId: String
    ): NetworkState<TeamPlayerDetailedInfoDto?>

    /**
     * The success value may be null; the UserHelperIf is supplied per call.
     */
    fun fetchBalanceSeamless(
        helper: UserHelperIf,
        onSuccess: (response: BalanceSeamlessBonusArrayDto?) -> Unit,
        onError: () -> Unit
    )

    fun fetchUnifiedDetailedOffer(
        offerId: String,
        onSuccess: (response: BetAdUnifiedOfferDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun refreshUnifiedOfferActions(
        offerId: String,
        url: String,
        onSuccess: (response: BetAdUnifiedOfferDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * type is an Int passed through alongside offerId and url; the result is a GenericBooleanDto.
     */
    fun participateInOffer(
        offerId: String,
        type: Int,
        url: String,
        onSuccess: (response: GenericBooleanDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchUnifiedOffers(
        onSuccess: (response: UnifiedOffersHolderDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun getRoadToGloryInfo(
        onSuccess: (response: BaseResponse<RoadToGloryInfoHolderDto>) -> Unit,
        onError: () -> Unit
    )

    /**
     * Failure arrives as a String message; getLiveChatSb has the identical shape.
     */
    fun getLiveChat(
        onSuccess: (response: LiveChatDto) -> Unit,
        onError: (error: String) -> Unit
    )

    fun getLiveChatSb(
        onSuccess: (response: LiveChatDto) -> Unit,
        onError: (error: String) -> Unit
    )

    fun getDelighted(
        onSuccess: (response: DelightedResponseDto?) -> Unit,
        onError: () -> Unit
    )

    /**
     * Sends a DelightedResponseDto and receives a nullable one back.
     */
    fun submitDelighted(
        delightedResponseDto: DelightedResponseDto,
        onSuccess: (response: DelightedResponseDto?) -> Unit,
        onError: () -> Unit
    )

    /**
     * The handler form wraps a nullable BaseResponse around a nullable Any; the lambda overload
     * below gives a non-null Any and a parameterless error.
     */
    fun validateLoggingSession(
        loggingSession: String,
        onSuccess: RunnableWithObject<BaseResponse<Any?>?>,
        onError: RunnableWithObject<VolleyError?>
    )

    fun validateLoggingSession(
        loggingSession: String,
        onSuccess: (response: Any) -> Unit,
        onError: () -> Unit
    )

    /**
     * Accepts any List<String>. A value typed only as List can reach only this overload, while an
     * ArrayList also fits the other overload's parameter.
     */
    fun getCashoutStatus(
        options: List<String>,
        onSuccess: (response: BaseResponse<CashoutStatusDto>) -> Unit,
        onError: () -> Unit
    )

    fun getCashoutStatus(
        params: ArrayList<String>,
        onSuccess: (response: CashoutStatusDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Success delivers the URL as a plain String.
     */
    fun getSocialProviderRedirectionUrl(
        socialProviderData: SocialProviderRequestDto,
        onSuccess: (response: String) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun verifyAccountWithMitId(
        token: String,
        onSuccess: (response: SocialAccountVerificationDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchOverviewStats(
        sportsBookId: String,
        onSuccess: (response: StatsDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * onSuccess carries no value. The installation variant below also takes no argument on error.
     */
    fun incomeAccessNotifyRegistrationEvent(
        playerId: String,
        onSuccess: () -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun incomeAccessNotifyInstallationEvent(
        onSuccess: () -> Unit,
        onError: () -> Unit
    )

    fun fetchVelveTecDecryptedResponse(
        dataToDecrypt: String,
        onSuccess: (response: VelveTecDecryptedResponseDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * The success parameter is named lonSuccess, so named-argument callers must use that spelling;
     * onError can be given as a trailing lambda.
     */
    fun fetchVelveTecPreCheckKeys(
        lonSuccess: (response: VelveTecPreCheckConfigDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * forceRefresh is a Boolean passed through.
     */
    fun fetchVelveTecLicence(
        forceRefresh: Boolean,
        onSuccess: (response: VelvetecLicenceDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun postVelvetecLog(
        loggingData: VelveTecLoggingDto,
        onSuccess: (result: Any) -> Unit,
        onError: () -> Unit
    )

    /**
     * The three amounts are Floats in the order stake, winningsFrom, winningsTo; swapping them
     * positionally still compiles.
     */
    fun getMultibetSuggestions(
        stakeAmount: Float,
        winningsFrom: Float,
        winningsTo: Float,
        onSuccess: (response: MultibetDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * Both payloads are already-encoded Strings supplied by the caller.
     */
    fun getMultibetSuggestionsChange(
        encodedPayloadPrediction: String,
        encodedPayloadReplacement: String,
        onSuccess: (response: MultibetDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun getMultibetRanges(
        onSuccess: (response: MultibetRangesDto) -> Unit,
        onError: () -> Unit
    )

    fun getSportWithNotifications(
        onSuccess: (response: SportsWithNotificationsDto) -> Unit,
        onError: () -> Unit
    )

    fun fetchNotificationsForEvent(
        options: PushNotificationOptions,
        onSuccess: (response: List<PushNotificationsForEventDto>) -> Unit,
        onError: () -> Unit
    )

    /**
     * The subscribe and unsubscribe methods, single and Multiple, share one signature and the
     * CashoutStatusDto result type.
     */
    fun subscribeToEventNotifications(
        options: PushNotificationOptions,
        onSuccess: (response: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    )

    fun subscribeToEventNotificationsMultiple(
        options: PushNotificationOptions,
        onSuccess: (response: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    )

    fun unsubscribeFromEventNotifications(
        options: PushNotificationOptions,
        onSuccess: (response: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    )

    fun unsubscribeFromEventNotificationsMultiple(
        options: PushNotificationOptions,
        onSuccess: (response: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    )

    fun fetchHubContent(
        onSuccess: (result: HubContentDto) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * Both handlers may be null; unlike most RunnableWithObject error handlers here, the
     * VolleyError type is non-null.
     */
    fun fetchPushConfiguration(
        successRunnable: RunnableWithObject<BaseResponse<CustomerPushConfigurationDto>>?,
        onError: RunnableWithObject<VolleyError>?
    )

    fun getMaintenanceCheckViaSports(
        onSuccess: (response: List<SportsTreeDto>) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    fun fetchInstantGames(
        onSuccess: (response: InstantGamesContentDto) -> Unit,
        onError: () -> Unit
    )

    /**
     * The failure handler receives a non-null Int code, unlike executeRedirectRequest, whose code
     * may be null.
     */
    fun fetchInstantGame(
        gameCode: String,
        onSuccess: (response: InstantGameContainerDto) -> Unit,
        onError: (code: Int, message: String) -> Unit
    )

    /**
     * The hot-tab loaders share the (url, useCache) signature and differ only in result type.
     */
    suspend fun fetchHotTabSmartPicks(
        url: String,
        useCache: Boolean
    ): NetworkState<HotPromotionSportsContainerDto?>

    suspend fun fetchHotTabSpecialBets(
        url: String,
        useCache: Boolean
    ): NetworkState<HotTabSpecialBetsDto?>

    suspend fun fetchHotTabTopGoalscorer(
        url: String,
        useCache: Boolean
    ): NetworkState<PlayerStatsDto?>

    suspend fun fetchHotTabEventList(
        url: String,
        useCache: Boolean
    ): NetworkState<HotTabEventListDto?>

    suspend fun fetchHotTabCrossPromotions(
        url: String,
        useCache: Boolean
    ): NetworkState<HotTabCrossPromotionsDto?>

    /**
     * cache is an Int argument; the callback overload below takes the same pair plus lambdas.
     */
    suspend fun fetchHomePage(tag: String, cache: Int): NetworkState<HomeDto?>

    fun fetchHomePage(
        tag: String,
        cache: Int,
        onSuccess: (response: HomeDto?) -> Unit,
        onError: () -> Unit
    )

    suspend fun fetchHomeLite(
        tag: String,
        cache: Int
    ): NetworkState<HomeDto?>

    /**
     * Takes only tag, since the cache duration is fixed by the method rather than passed in.
     */
    suspend fun fetchHomePageWith2MinuteCache(
        tag: String
    ): NetworkState<HomeDto?>

    /**
     * A third fetchHomePage with no cache argument; it differs from the other callback overload
     * only by that Int.
     */
    fun fetchHomePage(
        tag: String,
        onSuccess: (response: HomeDto?) -> Unit,
        onError: () -> Unit
    )

    fun getFavouriteLeagues(
        onSuccess: (response: List<LeagueDescriptionDto>) -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * onSuccess carries no value, only the signal that the call succeeded.
     */
    fun setFavouriteLeagues(
        liveLeagueOptions: LiveLeaguesOptions,
        onSuccess: () -> Unit,
        onError: (error: VolleyError) -> Unit
    )

    /**
     * relativeUrl may be null; success delivers the resulting URL as a String.
     */
    fun getCasinoWebUrlFromRelativePath(
        relativeUrl: String?,
        onSuccess: (response: String) -> Unit,
        onError: (error: VolleyError) -> Unit
    )
}
