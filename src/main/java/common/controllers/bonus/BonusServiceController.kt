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
import common.network.coroutines.CoroutineNetworkCalls
import common.network.coroutines.CoroutineNetworkHelper

import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionOptinDto
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressDto
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDetailsDto
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.seri.base.ServerErrorException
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

/**
 * Bonus, calendar, loyalty, Seri/Pandora, casino and mission endpoints, all forwarded to the
 * controller from serviceControllerFactory (or commonAppServiceControllerFactory for offer
 * participation). Suspend methods return NetworkState; the rest take callbacks. The
 * CoroutineNetworkCalls members, including callNetworkApi, come from CoroutineNetworkHelper by
 * delegation.
 */
@Singleton
class BonusServiceController @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val commonAppServiceControllerFactory: CommonAppServiceControllerFactoryIf,
    private val serviceControllerFactory: ServiceControllerFactoryIf
) : BonusServiceControllerIf,
    CoroutineNetworkCalls by CoroutineNetworkHelper {

    /**
     * The block's continuation `it` is resumed by the success or the error callback, so the
     * suspended caller returns only after one of them fires. A continuation may be resumed at most
     * once, so each controller call must invoke exactly one of its two callbacks, and only once.
     */
    override suspend fun fetchStories(sectionId: Int): NetworkState<StoriesDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            // The controller is read from the factory inside the block each time, so it is not
            // cached between calls.
            serviceControllerFactory.controller.fetchStories(
                sectionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun fetchCalendarEventPage(calendarId: String): NetworkState<CalendarEventDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.fetchCalendarEventPage(
                calendarId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun fetchCalendarStagePage(calendarId: String, stageId: String): NetworkState<CalendarStageDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.fetchCalendarStagePage(
                calendarId,
                stageId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun optInCalendarEvent(optInUrl: String): NetworkState<CalendarEventOptInDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.optInCalendarEvent(
                optInUrl,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * Goes through commonAppServiceControllerFactory, unlike every other method here, and calls
     * participateInOffer with offerId, type and url in that order.
     */
    override suspend fun optInCalendarOffer(offerId: String, type: Int, url: String): NetworkState<GenericBooleanDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            commonAppServiceControllerFactory.controller.participateInOffer(
                offerId,
                type,
                url,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * Forwards to the stage-level expansion call, so both calendarId and stageId are required.
     */
    override suspend fun updateCalendarDetailsExpansionState(calendarId: String, stageId: String): NetworkState<Unit> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.updateCalendarStageDetailsExpansionState(
                calendarId,
                stageId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun optInToLoyalty(campaignId: String): NetworkState<LoyaltyOptInDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.optInToLoyalty(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun fetchLoyaltyCampaign(campaignId: String): NetworkState<LoyaltyCampaignDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.fetchLoyaltyCampaign(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun fetchLoyaltyProgress(campaignId: String, activeRecurringPhaseId: String): NetworkState<LoyaltyProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.fetchLoyaltyProgress(
                campaignId,
                activeRecurringPhaseId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun markLoyaltyPopupSeen(campaignId: String): NetworkState<Unit> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.markLoyaltyPopupSeen(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * Callback style, not suspend. Transport errors from the controller are wrapped in
     * ServerErrorException before they reach onError, so callers see one error type.
     */
    override fun getSeriCampaignsList(
        onSuccess: (SeriCampaignsDto) -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        serviceControllerFactory.controller.fetchPandoraCampaigns(
            { response ->
                try {
                    // A ServerErrorException thrown by onSuccess itself is routed to onError. Any
                    // other exception thrown there propagates to the controller's callback caller.
                    onSuccess(response)
                } catch (e: ServerErrorException) {
                    onError(e)
                }
            },
            { error -> onError(ServerErrorException(error)) }
        )
    }

    override fun getSeriCampaignDetails(
        campaignId: String,
        onSuccess: (SeriCampaignPageDto) -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        // Same error routing as getSeriCampaignsList: failures of the request and
        // ServerErrorException thrown by onSuccess both end in onError.
        serviceControllerFactory.controller.fetchSeriCampaignDetails(
            campaignId,
            { response ->
                try {
                    onSuccess(response)
                } catch (e: ServerErrorException) {
                    onError(e)
                }
            },
            { error -> onError(ServerErrorException(error)) }
        )
    }

    /**
     * Whatever the controller passes on success is ignored; onSuccess only signals completion.
     */
    override fun submitPrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: () -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        serviceControllerFactory.controller.addPrediction(
            campaignId,
            predictionOptions,
            {
                // If onSuccess throws ServerErrorException, onError also runs for the same
                // request, so a caller may see onSuccess start and then onError.
                try {
                    onSuccess()
                } catch (e: ServerErrorException) {
                    onError(e)
                }
            },
            { error -> onError(ServerErrorException(error)) }
        )
    }

    override fun removePrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: () -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        // Mirrors submitPrediction with the same arguments and error routing, but calls the
        // controller's removePrediction.
        serviceControllerFactory.controller.removePrediction(
            campaignId,
            predictionOptions,
            {
                try {
                    onSuccess()
                } catch (e: ServerErrorException) {
                    onError(e)
                }
            },
            { error -> onError(ServerErrorException(error)) }
        )
    }

    /**
     * Fire-and-forget: no callbacks are passed, so the caller never learns whether the dismissal
     * succeeded.
     */
    override fun dismissPrediction(campaignId: String) {
        serviceControllerFactory.controller.dismissPrediction(campaignId)
    }

    override suspend fun getPastPredictionsList(campaignId: String): NetworkState<SeriCampaignPageDto> {
        // The controller is read once here, before callNetworkApi runs the block, not inside it as
        // in the calendar and loyalty methods.
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getPastPredictionsList(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override fun getSeriLeaderboardUsers(
        request: SendLeaderboardRequest,
        onSuccess: (PaginatedPayloadDto<LeaderboardDataDto>) -> Unit,
        onError: (ServerErrorException) -> Unit
    ) {
        // Paging is driven by the request; the paginated payload goes to onSuccess unchanged.
        serviceControllerFactory.controller.fetchSeriLeaderboardUsers(
            request,
            { response ->
                try {
                    onSuccess(response)
                } catch (e: ServerErrorException) {
                    onError(e)
                }
            },
            { error -> onError(ServerErrorException(error)) }
        )
    }

    override suspend fun getSeriProgressPrizesStats(campaignId: String): NetworkState<ProgressPrizesDto> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getSeriProgressPrizesStats(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    /**
     * No result is returned. The call runs on the IO dispatcher, and the suspend function returns
     * when that call returns. An exception thrown by the controller is rethrown to the caller by
     * withContext.
     */
    override suspend fun registerSeriNotifications() {
        withContext(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.registerSeriNotification()
        }
    }

    /**
     * Same contract as registerSeriNotifications: no result, exceptions rethrown.
     */
    override suspend fun unregisterSeriNotifications() {
        withContext(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.unregisterSeriNotification()
        }
    }

    /**
     * Argument order to the controller is enabled, campaignId, type. Both are String parameters
     * here, so swapping campaignId and type would not fail to compile.
     */
    override suspend fun setNotificationPreference(
        enabled: Boolean,
        campaignId: String,
        type: String
    ): NetworkState<Unit> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.setNotificationPreference(
                enabled,
                campaignId,
                type,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override suspend fun getSeriChallengesData(requestedData: SendLeaderboardRequest): NetworkState<PaginatedPayloadDto<ChallengesDataDto>> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getSeriChallengesData(
                requestedData,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override suspend fun getPastCampaignsData(requestedData: SendPastCampaignsRequest): NetworkState<PaginatedPayloadDto<CampaignDto>> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getPastCampaignsData(
                requestedData,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override suspend fun getMasterCampaignDetails(campaignId: String): NetworkState<MasterDetailsDto> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getMasterCampaignDetails(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override suspend fun submitMasterPrediction(campaignId: String, predictions: MasterPredictions): NetworkState<PandoraTournamentsResponseDto> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.submitMasterPrediction(
                campaignId,
                predictions,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override suspend fun getMasterWinnersPageDetails(campaignId: String): NetworkState<MasterWinnersPageDetailsDto> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getMasterWinnersPageDetails(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override suspend fun getMasterLeaderboardWinners(requestedData: SendLeaderboardRequest): NetworkState<PaginatedPayloadDto<MasterUserWinnerDto>> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getMasterLeaderboardWinners(
                requestedData,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    override suspend fun getPandoraTournamentType(campaignId: String): NetworkState<PandoraTournamentsDto> {
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            controller.getPandoraTournamentType(
                campaignId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    /**
     * Unlike the Seri callback methods, the VolleyError is passed through unwrapped and there is
     * no try/catch. An exception thrown by onSuccess propagates to the controller's callback
     * caller.
     */
    override fun optInUnifiedTournament(
        tournamentId: String,
        onSuccess: (CasinoTournamentOptInResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.optInUnifiedTournament(
            tournamentId,
            { response -> onSuccess(response) },
            { error -> onError(error) }
        )
    }

    /**
     * Suspend overload of the same opt-in; it calls the same controller method but reports the
     * result as NetworkState.
     */
    override suspend fun optInUnifiedTournament(tournamentId: String): NetworkState<CasinoTournamentOptInResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.optInUnifiedTournament(
                tournamentId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * The whole view model is handed to the controller; the result is a list of offers for that
     * game.
     */
    override suspend fun getCasinoGameActiveOffersAvailability(gameToCheck: CasinoGameViewModel): NetworkState<List<CasinoInGameOffersDto>> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getCasinoGameActiveOffersAvailability(
                gameToCheck,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun getInGameWidgetTournamentOfferDetails(tournamentId: String): NetworkState<CasinoTournamentDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getInGameWidgetTournamentOfferDetails(
                tournamentId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * Forwards to the controller's getLoyaltyWidgetDetails with campaignId first, then gameId.
     */
    override suspend fun getInGameWidgetLoyalty(campaignId: String, gameId: String): NetworkState<LoyaltyInGameDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getLoyaltyWidgetDetails(
                campaignId,
                gameId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * Note the lowercase "optin" in this method and its controller counterpart, unlike
     * optInSbMission.
     */
    override suspend fun optinCasinoMission(casinoMissionId: String): NetworkState<CasinoMissionOptinDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.optinCasinoMission(
                casinoMissionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun getInGameWidgetCasinoMissionOfferDetails(casinoMissionId: String): NetworkState<CasinoMissionDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getInGameWidgetCasinoMissionOfferDetails(
                casinoMissionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun getCasinoMissionDetails(casinoMissionId: String): NetworkState<CasinoMissionDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getCasinoMissionDetails(
                casinoMissionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun getCasinoMissionProgress(casinoMissionId: String): NetworkState<CasinoMissionProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getCasinoMissionProgress(
                casinoMissionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * The opt-in result has the same type as getSbMissionProgress, so the response can be handled
     * like a progress fetch.
     */
    override suspend fun optInSbMission(missionId: String): NetworkState<SbMissionProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.optInSbMission(
                missionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun getSbMissionDetails(missionId: String): NetworkState<SbMissionDetailsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getSbMissionDetails(
                missionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    override suspend fun getSbMissionProgress(missionId: String): NetworkState<SbMissionProgressDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getSbMissionProgress(
                missionId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * Callback style with the raw VolleyError, like the callback optInUnifiedTournament; errors
     * are not wrapped in ServerErrorException.
     */
    override fun getActiveSbMissions(
        onSuccess: (List<MissionModel>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.getActiveSbMissions(
            { response -> onSuccess(response) },
            { error -> onError(error) }
        )
    }
}
