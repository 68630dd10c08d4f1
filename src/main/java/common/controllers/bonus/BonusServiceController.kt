/*
 * Routes bonus, rewards, calendar, loyalty, prediction-campaign, tournament and mission requests
 * from callers to typed service controllers, and turns their callback results into values the
 * caller can use. Most methods are suspend functions that run callNetworkApi on the IO dispatcher.
 * In each of those, the block's parameter goes to a matching pair of success and error callback
 * objects, and the method returns a NetworkState. The other methods take onSuccess and onError
 * lambdas and return at once, leaving delivery to listener objects, and three calls give the
 * caller no result at all. Every controller comes from getController<T>() on an injected factory,
 * where T is the response type that call expects.
 */
package common.controllers.bonus

import arch.states.NetworkState

import calendar.event.network.CalendarEventDto
import calendar.event.network.CalendarEventOptInDto
import calendar.stage.network.CalendarStageDto

import casino.models.CasinoInGameOffersDto
import casino.models.CasinoTournamentDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.LoyaltyInGameDto
import casino.viewModels.CasinoGameViewModel

import com.android.volley.VolleyError

import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.helpers.coroutines.DispatcherProvider
import common.models.GenericBooleanDto
import common.models.RewardsAndCommsBaseModel
import common.network.coroutines.CoroutineNetworkCalls
import common.network.coroutines.CoroutineNetworkHelper

import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionOptinDto
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressDto
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDetailsDto
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsDto
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.LeaderboardDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.withContext

import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyOptInDto
import loyalty.data.response.LoyaltyProgressDto

import stories.data.response.StoriesDto

@Singleton
class BonusServiceController @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val commonAppServiceControllerFactory: CommonAppServiceControllerFactoryIf,
    private val serviceControllerFactory: ServiceControllerFactoryIf
) : BonusServiceControllerIf,
    CoroutineNetworkCalls by CoroutineNetworkHelper {

    /**
     * The controller is typed on StoriesDto directly rather than on a RewardsAndCommsBaseModel
     * wrapper. The same `it` is passed to both StoriesSuccessCallback and StoriesErrorCallback, so
     * whichever one the controller invokes is what feeds the NetworkState that callNetworkApi
     * returns.
     */
    override suspend fun fetchStories(sectionId: Int): NetworkState<StoriesDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<StoriesDto>().fetchStories(
                sectionId,
                StoriesSuccessCallback(it),
                StoriesErrorCallback(it)
            )
        }

    /**
     * The controller is typed on RewardsAndCommsBaseModel<CalendarEventDto>, while the method
     * returns NetworkState<CalendarEventDto>. The callback pair is therefore where the wrapper is
     * taken off.
     */
    override suspend fun fetchCalendarEventPage(calendarId: String): NetworkState<CalendarEventDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<CalendarEventDto>>().fetchCalendarEventPage(
                calendarId,
                CalendarEventPageSuccessCallback(it),
                CalendarEventPageErrorCallback(it)
            )
        }

    /**
     * A stage is addressed by two ids, passed as calendarId first and then stageId. Both are plain
     * Strings, so swapping them would still compile.
     */
    override suspend fun fetchCalendarStagePage(calendarId: String, stageId: String): NetworkState<CalendarStageDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<CalendarStageDto>>().fetchCalendarStagePage(
                calendarId,
                stageId,
                CalendarStagePageSuccessCallback(it),
                CalendarStagePageErrorCallback(it)
            )
        }

    /**
     * Takes a full opt-in URL rather than an id, so the caller must already hold that URL before
     * calling.
     */
    override suspend fun optInCalendarEvent(optInUrl: String): NetworkState<CalendarEventOptInDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<CalendarEventOptInDto>>().optInCalendarEvent(
                optInUrl,
                CalendarEventOptInSuccessCallback(it),
                CalendarEventOptInErrorCallback(it)
            )
        }

    /**
     * This is the only call that goes through commonAppServiceControllerFactory rather than
     * serviceControllerFactory. It uses the generic participateInOffer with offerId, an integer
     * type and a URL, and the result is a GenericBooleanDto rather than a calendar-specific model.
     */
    override suspend fun optInCalendarOffer(offerId: String, type: Int, url: String): NetworkState<GenericBooleanDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            commonAppServiceControllerFactory.getController<GenericBooleanDto>().participateInOffer(
                offerId,
                type,
                url,
                CalendarOfferOptInSuccessCallback(it),
                CalendarOfferOptInErrorCallback(it)
            )
        }

    /**
     * Asks for the controller with a nullable type argument, RewardsAndCommsBaseModel<Unit>?,
     * whereas markLoyaltyPopupSeen asks for a non-null one. The result carries Unit, so callers
     * learn only whether the call succeeded or failed.
     */
    override suspend fun updateCalendarDetailsExpansionState(calendarId: String, stageId: String): NetworkState<Unit> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<Unit>?>().updateCalendarStageDetailsExpansionState(
                calendarId,
                stageId,
                UpdateCalendarDetailsExpansionStateSuccessHandler(it),
                UpdateCalendarDetailsExpansionStateErrorHandler(it)
            )
        }

    override suspend fun optInToLoyalty(campaignId: String): NetworkState<LoyaltyOptInDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<LoyaltyOptInDto>>().optInToLoyalty(
                campaignId,
                LoyaltyOptInSuccessCallback(it),
                LoyaltyOptInErrorCallback(it)
            )
        }

    override suspend fun fetchLoyaltyCampaign(campaignId: String): NetworkState<LoyaltyCampaignDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<LoyaltyCampaignDto>>().fetchLoyaltyCampaign(
                campaignId,
                LoyaltyCampaignSuccessCallback(it),
                LoyaltyCampaignErrorCallback(it)
            )
        }

    /**
     * activeRecurringPhaseId is passed straight through after campaignId; this method does not
     * check it against the campaign.
     */
    override suspend fun fetchLoyaltyProgress(campaignId: String, activeRecurringPhaseId: String): NetworkState<LoyaltyProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<LoyaltyProgressDto>>().fetchLoyaltyProgress(
                campaignId,
                activeRecurringPhaseId,
                LoyaltyProgressSuccessCallback(it),
                LoyaltyProgressErrorCallback(it)
            )
        }

    /**
     * Returns NetworkState<Unit>, so, as with the expansion-state update, the caller gets only
     * success or failure.
     */
    override suspend fun markLoyaltyPopupSeen(campaignId: String): NetworkState<Unit> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<Unit>>().markLoyaltyPopupSeen(
                campaignId,
                LoyaltyPopupSeenSuccessCallback(it),
                LoyaltyPopupSeenErrorCallback(it)
            )
        }

    /**
     * Callback style: the method returns before the request completes, and results arrive through
     * the listeners. The response listener receives onError as well as onSuccess, so a response
     * that reaches it is not bound to end in onSuccess, while the error listener receives only
     * onError. Errors here are typed as ServerErrorException, not VolleyError.
     */
    override fun getSeriCampaignsList(
        onSuccess: (SeriCampaignsDto) -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        serviceControllerFactory.getController<RewardAndCommsResponse<SeriCampaignsDto>>().fetchPandoraCampaigns(
            SeriCampaignsListResponseListener(onError, onSuccess),
            SeriCampaignsListErrorListener(onError)
        )
    }

    /**
     * Same shape as the campaign list: campaignId goes first, and both the response and error
     * listeners share the single onError.
     */
    override fun getSeriCampaignDetails(
        campaignId: String,
        onSuccess: (SeriCampaignPageDto) -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        serviceControllerFactory.getController<RewardAndCommsResponse<SeriCampaignPageDto>>().fetchSeriCampaignDetails(
            campaignId,
            SeriCampaignDetailsResponseListener(onError, onSuccess),
            SeriCampaignDetailsErrorListener(onError)
        )
    }

    /**
     * onSuccess takes no value. The controller is typed on
     * RewardAndCommsResponse<PandoraTournamentsResponseDto>, but that body is not passed on to the
     * caller here.
     */
    override fun submitPrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: () -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        serviceControllerFactory.getController<RewardAndCommsResponse<PandoraTournamentsResponseDto>>().addPrediction(
            campaignId,
            predictionOptions,
            SubmitPredictionSuccessHandler(onError, onSuccess),
            SubmitPredictionErrorHandler(onError)
        )
    }

    /**
     * Mirrors submitPrediction, with the same arguments and the same controller type; only the
     * controller method and the handler classes differ.
     */
    override fun removePrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: () -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        serviceControllerFactory.getController<RewardAndCommsResponse<PandoraTournamentsResponseDto>>().removePrediction(
            campaignId,
            predictionOptions,
            RemovePredictionSuccessHandler(onError, onSuccess),
            RemovePredictionErrorHandler(onError)
        )
    }

    /**
     * Fire-and-forget: no callback, no dispatcher switch and no result, so the caller cannot tell
     * whether it worked. The controller is requested with type Any because no response is read.
     */
    override fun dismissPrediction(campaignId: String) {
        serviceControllerFactory.getController<Any>().dismissPrediction(campaignId)
    }

    /**
     * Here the block is a named object built from the controller and campaignId rather than a
     * lambda. getController() infers its type argument from that object's constructor. The
     * controller is fetched on the caller's dispatcher, before callNetworkApi switches to IO.
     */
    override suspend fun getPastPredictionsList(campaignId: String): NetworkState<SeriCampaignPageDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = PastPredictionsFetcher(serviceControllerFactory.getController(), campaignId))
    }

    /**
     * The request is passed on unchanged, so the caller decides what it asks for. The result
     * arrives as one PaginatedPayloadDto of LeaderboardDataDto.
     */
    override fun getSeriLeaderboardUsers(
        request: SendLeaderboardRequest,
        onSuccess: (PaginatedPayloadDto<LeaderboardDataDto>) -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        serviceControllerFactory.getController<RewardAndCommsResponse<PaginatedPayloadDto<LeaderboardDataDto>>>().fetchSeriLeaderboardUsers(
            request,
            SeriLeaderboardUsersResponseListener(onError, onSuccess),
            SeriLeaderboardUsersErrorListener(onError)
        )
    }

    /**
     * Same named-block pattern as getPastPredictionsList, keyed only by campaignId.
     */
    override suspend fun getSeriProgressPrizesStats(campaignId: String): NetworkState<ProgressPrizesDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = SeriProgressPrizesStatsFetcher(serviceControllerFactory.getController(), campaignId))
    }

    /**
     * Runs the controller call on the IO dispatcher and suspends until it returns. It yields Unit
     * rather than a NetworkState, so nothing about the outcome reaches the caller.
     */
    override suspend fun registerSeriNotifications() {
        withContext(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<Any>().registerSeriNotification()
        }
    }

    /**
     * Counterpart of registerSeriNotifications, with the same shape and the same lack of a result.
     */
    override suspend fun unregisterSeriNotifications() {
        withContext(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<Any>().unregisterSeriNotification()
        }
    }

    /**
     * The three values go into SetNotificationPreferenceBlock in the order enabled, campaignId,
     * type. type is a free String and is not checked here.
     */
    override suspend fun setNotificationPreference(
        enabled: Boolean,
        campaignId: String,
        type: String
    ): NetworkState<Unit> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = SetNotificationPreferenceBlock(serviceControllerFactory.getController(), enabled, campaignId, type))
    }

    /**
     * Reuses SendLeaderboardRequest as the request type for challenges, so one request shape
     * serves both leaderboard users and challenges. The result is again a PaginatedPayloadDto.
     */
    override suspend fun getSeriChallengesData(requestedData: SendLeaderboardRequest): NetworkState<PaginatedPayloadDto<ChallengesDataDto>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = SeriChallengesDataRequest(serviceControllerFactory.getController(), requestedData))
    }

    /**
     * Past campaigns have their own SendPastCampaignsRequest, and each item of the returned page
     * is a CampaignDto.
     */
    override suspend fun getPastCampaignsData(requestedData: SendPastCampaignsRequest): NetworkState<PaginatedPayloadDto<CampaignDto>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = PastCampaignsFetcher(serviceControllerFactory.getController(), requestedData))
    }

    override suspend fun getMasterCampaignDetails(campaignId: String): NetworkState<MasterDetailsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = MasterCampaignDetailsFetcher(serviceControllerFactory.getController(), campaignId))
    }

    /**
     * Returns the PandoraTournamentsResponseDto body to the caller, unlike submitPrediction, whose
     * onSuccess drops it.
     */
    override suspend fun submitMasterPrediction(campaignId: String, predictions: MasterPredictions): NetworkState<PandoraTournamentsResponseDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = SubmitMasterPredictionBlock(serviceControllerFactory.getController(), campaignId, predictions))
    }

    override suspend fun getMasterWinnersPageDetails(campaignId: String): NetworkState<MasterWinnersPageDetailsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = MasterWinnersPageDetailsFetcher(serviceControllerFactory.getController(), campaignId))
    }

    /**
     * Also takes a SendLeaderboardRequest, like getSeriLeaderboardUsers and getSeriChallengesData,
     * but each page item is a MasterUserWinnerDto.
     */
    override suspend fun getMasterLeaderboardWinners(requestedData: SendLeaderboardRequest): NetworkState<PaginatedPayloadDto<MasterUserWinnerDto>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = MasterLeaderboardWinnersFetcher(serviceControllerFactory.getController(), requestedData))
    }

    override suspend fun getPandoraTournamentType(campaignId: String): NetworkState<PandoraTournamentsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher, block = PandoraTournamentTypeFetcher(serviceControllerFactory.getController(), campaignId))
    }

    /**
     * Callback overload of the suspend optInUnifiedTournament. Both the result and the VolleyError
     * handed to the caller may be null. The controller is typed on a non-null
     * CasinoTournamentOptInResponseDto, while onSuccess accepts null.
     */
    override fun optInUnifiedTournament(
        tournamentId: String,
        onSuccess: (CasinoTournamentOptInResponseDto?) -> Unit,
        onError: (VolleyError?) -> Unit
    ) {
        serviceControllerFactory.getController<CasinoTournamentOptInResponseDto>().optInUnifiedTournament(
            tournamentId,
            UnifiedTournamentOptInSuccessCallback(onSuccess),
            UnifiedTournamentOptInErrorCallback(onError)
        )
    }

    /**
     * Suspend overload: here the controller type argument is nullable, matching
     * NetworkState<CasinoTournamentOptInResponseDto?>, so a successful result can carry a null
     * body.
     */
    override suspend fun optInUnifiedTournament(tournamentId: String): NetworkState<CasinoTournamentOptInResponseDto?> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<CasinoTournamentOptInResponseDto?>().optInUnifiedTournament(
                tournamentId,
                UnifiedTournamentOptInResultSuccessCallback(it),
                UnifiedTournamentOptInResultErrorCallback(it)
            )
        }

    /**
     * Sends the whole CasinoGameViewModel rather than an id. It expects a List directly, without a
     * RewardsAndCommsBaseModel wrapper.
     */
    override suspend fun getCasinoGameActiveOffersAvailability(gameToCheck: CasinoGameViewModel): NetworkState<List<CasinoInGameOffersDto>> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<List<CasinoInGameOffersDto>>().getCasinoGameActiveOffersAvailability(
                gameToCheck,
                CasinoGameOffersSuccessCallback(it),
                CasinoGameOffersErrorCallback(it)
            )
        }

    /**
     * The controller is typed on the bare CasinoTournamentDto, and the handlers take `it` exactly
     * as the callbacks do elsewhere.
     */
    override suspend fun getInGameWidgetTournamentOfferDetails(tournamentId: String): NetworkState<CasinoTournamentDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<CasinoTournamentDto>().getInGameWidgetTournamentOfferDetails(
                tournamentId,
                InGameWidgetTournamentOfferResponseHandler(it),
                InGameWidgetTournamentOfferErrorHandler(it)
            )
        }

    /**
     * Needs both campaignId and gameId, in that order. The controller method is named
     * getLoyaltyWidgetDetails, while this method uses the in-game widget name.
     */
    override suspend fun getInGameWidgetLoyalty(campaignId: String, gameId: String): NetworkState<LoyaltyInGameDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<LoyaltyInGameDto>>().getLoyaltyWidgetDetails(
                campaignId,
                gameId,
                InGameWidgetLoyaltyResponseHandler(it),
                InGameWidgetLoyaltyErrorHandler(it)
            )
        }

    /**
     * The casino mission calls here are typed on bare DTOs, while the Sb mission calls below use
     * RewardsAndCommsBaseModel wrappers.
     */
    override suspend fun optinCasinoMission(casinoMissionId: String): NetworkState<CasinoMissionOptinDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<CasinoMissionOptinDto>().optinCasinoMission(
                casinoMissionId,
                CasinoMissionOptInSuccessCallback(it),
                CasinoMissionOptInErrorCallback(it)
            )
        }

    /**
     * Both this method and getCasinoMissionDetails return NetworkState<CasinoMissionDto> from the
     * same id. They call different controller methods with different callback classes, so they are
     * not interchangeable.
     */
    override suspend fun getInGameWidgetCasinoMissionOfferDetails(casinoMissionId: String): NetworkState<CasinoMissionDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<CasinoMissionDto>().getInGameWidgetCasinoMissionOfferDetails(
                casinoMissionId,
                InGameWidgetCasinoMissionOfferResponseHandler(it),
                InGameWidgetCasinoMissionOfferErrorHandler(it)
            )
        }

    override suspend fun getCasinoMissionDetails(casinoMissionId: String): NetworkState<CasinoMissionDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<CasinoMissionDto>().getCasinoMissionDetails(
                casinoMissionId,
                CasinoMissionDetailsSuccessCallback(it),
                CasinoMissionDetailsErrorHandler(it)
            )
        }

    override suspend fun getCasinoMissionProgress(casinoMissionId: String): NetworkState<CasinoMissionProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<CasinoMissionProgressDto>().getCasinoMissionProgress(
                casinoMissionId,
                CasinoMissionProgressResponseHandler(it),
                CasinoMissionProgressErrorHandler(it)
            )
        }

    /**
     * Opting in returns SbMissionProgressDto, the same type that getSbMissionProgress returns.
     */
    override suspend fun optInSbMission(missionId: String): NetworkState<SbMissionProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<SbMissionProgressDto>>().optInSbMission(
                missionId,
                SbMissionOptInSuccessCallback(it),
                SbMissionOptInErrorCallback(it)
            )
        }

    override suspend fun getSbMissionDetails(missionId: String): NetworkState<SbMissionDetailsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<SbMissionDetailsDto>>().getSbMissionDetails(
                missionId,
                SbMissionDetailsResponseHandler(it),
                SbMissionDetailsErrorListener(it)
            )
        }

    override suspend fun getSbMissionProgress(missionId: String): NetworkState<SbMissionProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<RewardsAndCommsBaseModel<SbMissionProgressDto>>().getSbMissionProgress(
                missionId,
                SbMissionProgressSuccessListener(it),
                SbMissionProgressErrorListener(it)
            )
        }

    /**
     * Callback style with VolleyError rather than ServerErrorException. The controller is typed on
     * RewardsAndCommsBaseModel<MissionsFragmentDto>, but onSuccess takes List<MissionModel>, so
     * ActiveSbMissionsSuccessCallback sits between the two shapes.
     */
    override fun getActiveSbMissions(
        onSuccess: (List<MissionModel>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<RewardsAndCommsBaseModel<MissionsFragmentDto>>().getActiveSbMissions(
            ActiveSbMissionsSuccessCallback(onSuccess),
            ActiveSbMissionsErrorCallback(onError)
        )
    }
}
