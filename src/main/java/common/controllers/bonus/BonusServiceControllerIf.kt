/*
 * Declares the network contract for bonus features: calendar events, stories, casino missions,
 * Seri and Master campaigns, Pandora tournaments, loyalty, casino tournaments and sportsbook
 * missions. Most methods are suspend functions that return a NetworkState wrapping a response DTO.
 * A few Seri, tournament and sportsbook mission methods are plain functions that report through
 * onSuccess and onError lambdas instead. Their errors arrive as ServerErrorException for Seri and
 * as VolleyError for the tournament and mission calls, so each group needs its own error handling.
 * Many payload types are nullable inside NetworkState, so a success state may still carry no data.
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

import common.models.GenericBooleanDto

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

import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyOptInDto
import loyalty.data.response.LoyaltyProgressDto

import stories.data.response.StoriesDto

/**
 * Each method stands alone. Nothing in the signatures requires calls to be made in a fixed order.
 */
interface BonusServiceControllerIf {

    /* CALENDAR_V1 */
    suspend fun fetchCalendarEventPage(calendarId: String): NetworkState<CalendarEventDto>
    /**
     * A stage page is addressed by both the calendar id and the stage id, not by the stage id
     * alone.
     */
    suspend fun fetchCalendarStagePage(calendarId: String, stageId: String): NetworkState<CalendarStageDto>
    /**
     * Returns NetworkState<Unit>, so the caller learns only whether the update succeeded, not any
     * new page data.
     */
    suspend fun updateCalendarDetailsExpansionState(calendarId: String, stageId: String): NetworkState<Unit>
    /**
     * Takes a full opt-in URL rather than an id, so the caller must already hold that URL from a
     * fetched calendar payload.
     */
    suspend fun optInCalendarEvent(optInUrl: String): NetworkState<CalendarEventOptInDto>
    /**
     * The result is a GenericBooleanDto rather than an offer-specific DTO.
     */
    suspend fun optInCalendarOffer(offerId: String, type: Int, url: String): NetworkState<GenericBooleanDto>

    /* STORIES */
    suspend fun fetchStories(sectionId: Int): NetworkState<StoriesDto>

    /* CASINO MISSIONS */
    suspend fun optinCasinoMission(casinoMissionId: String): NetworkState<CasinoMissionOptinDto>
    /**
     * The same mission id drives the opt-in, details and progress calls in this group.
     */
    suspend fun getCasinoMissionDetails(casinoMissionId: String): NetworkState<CasinoMissionDto>
    suspend fun getCasinoMissionProgress(casinoMissionId: String): NetworkState<CasinoMissionProgressDto>
    /**
     * Takes the whole game view model rather than an id, and the list inside the state is
     * nullable.
     */
    suspend fun getCasinoGameActiveOffersAvailability(gameToCheck: CasinoGameViewModel): NetworkState<List<CasinoInGameOffersDto>?>
    /**
     * Returns the same CasinoMissionDto type as getCasinoMissionDetails, for the in-game widget.
     */
    suspend fun getInGameWidgetCasinoMissionOfferDetails(casinoMissionId: String): NetworkState<CasinoMissionDto>

    /* SERI */
    fun getSeriLeaderboardUsers(requestedData: SendLeaderboardRequest, onSuccess: (PaginatedPayloadDto<LeaderboardDataDto>) -> Unit, onError: (ServerErrorException) -> Unit)
    /**
     * Uses the same SendLeaderboardRequest as the callback-based leaderboard call, but returns a
     * NetworkState instead.
     */
    suspend fun getSeriChallengesData(requestedData: SendLeaderboardRequest): NetworkState<PaginatedPayloadDto<ChallengesDataDto>?>
    fun getSeriCampaignsList(onSuccess: (SeriCampaignsDto) -> Unit, onError: (ServerErrorException) -> Unit)
    fun getSeriCampaignDetails(campaignId: String, onSuccess: (SeriCampaignPageDto) -> Unit, onError: (ServerErrorException) -> Unit)
    /**
     * onSuccess carries no payload, so a caller that needs the updated page must fetch it again.
     */
    fun submitPrediction(campaignId: String, predictionOptions: PredictionOptions, onSuccess: () -> Unit, onError: (ServerErrorException) -> Unit)
    /**
     * Has the same signature as submitPrediction. Only the method chosen decides whether the
     * prediction is added or removed.
     */
    fun removePrediction(campaignId: String, predictionOptions: PredictionOptions, onSuccess: () -> Unit, onError: (ServerErrorException) -> Unit)
    /**
     * Neither suspend nor callback-based, so the caller cannot observe whether the dismissal
     * succeeded.
     */
    fun dismissPrediction(campaignId: String)
    suspend fun getSeriProgressPrizesStats(campaignId: String): NetworkState<ProgressPrizesDto?>
    suspend fun getPastCampaignsData(requestedData: SendPastCampaignsRequest): NetworkState<PaginatedPayloadDto<CampaignDto>?>
    suspend fun getPastPredictionsList(campaignId: String): NetworkState<SeriCampaignPageDto?>
    suspend fun setNotificationPreference(enabled: Boolean, campaignId: String, type: String): NetworkState<Unit>
    /**
     * Returns nothing, so a failure is not reported through the return value.
     */
    suspend fun registerSeriNotifications()
    suspend fun unregisterSeriNotifications()

    /* MASTER V2 */
    suspend fun getMasterCampaignDetails(campaignId: String): NetworkState<MasterDetailsDto?>
    suspend fun getMasterWinnersPageDetails(campaignId: String): NetworkState<MasterWinnersPageDetailsDto?>
    /**
     * Reuses SendLeaderboardRequest for paging the winners, with the same pagination wrapper as
     * the Seri lists.
     */
    suspend fun getMasterLeaderboardWinners(requestedData: SendLeaderboardRequest): NetworkState<PaginatedPayloadDto<MasterUserWinnerDto>?>
    /**
     * Answers with a PandoraTournamentsResponseDto rather than a Master-specific DTO.
     */
    suspend fun submitMasterPrediction(campaignId: String, predictions: MasterPredictions): NetworkState<PandoraTournamentsResponseDto?>

    /* GENERIC PANDORA */
    suspend fun getPandoraTournamentType(campaignId: String): NetworkState<PandoraTournamentsDto?>

    /* LOYALTY (GLOBAL) */
    suspend fun fetchLoyaltyCampaign(campaignId: String): NetworkState<LoyaltyCampaignDto>
    /**
     * The NetworkState itself is nullable here, so callers must handle a null result as well as
     * each state.
     */
    suspend fun fetchLoyaltyProgress(
        campaignId: String,
        activeRecurringPhaseId: String,
    ): NetworkState<LoyaltyProgressDto>?
    suspend fun markLoyaltyPopupSeen(campaignId: String): NetworkState<Unit>?
    suspend fun optInToLoyalty(campaignId: String): NetworkState<LoyaltyOptInDto?>

    /* CASINO GAME TOURNAMENT */
    fun optInUnifiedTournament(
        tournamentId: String,
        onSuccess: (CasinoTournamentOptInResponseDto?) -> Unit,
        onError: (VolleyError?) -> Unit
    )

    /**
     * Overloads the callback version by parameter list. This form reports the result as a
     * NetworkState instead of lambdas.
     */
    suspend fun optInUnifiedTournament(tournamentId: String): NetworkState<CasinoTournamentOptInResponseDto?>

    suspend fun getInGameWidgetTournamentOfferDetails(tournamentId: String): NetworkState<CasinoTournamentDto?>

    /**
     * Needs both the campaign id and the game id to select the in-game loyalty data.
     */
    suspend fun getInGameWidgetLoyalty(campaignId: String, gameId: String): NetworkState<LoyaltyInGameDto?>

    /* SB MISSION */
    fun getActiveSbMissions(onSuccess: (List<MissionModel>) -> Unit, onError: (VolleyError) -> Unit)
    suspend fun getSbMissionDetails(missionId: String): NetworkState<SbMissionDetailsDto?>
    suspend fun getSbMissionProgress(missionId: String): NetworkState<SbMissionProgressDto?>
    /**
     * Opting in returns the same SbMissionProgressDto type as getSbMissionProgress.
     */
    suspend fun optInSbMission(missionId: String): NetworkState<SbMissionProgressDto?>
}
