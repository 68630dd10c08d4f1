/*
 * Builds the list of in-game offers shown for a casino game. It asks the bonus service controller
 * for loyalty, tournament and mission details concurrently, turns each successful response into an
 * entry-point list item, and sorts the merged list. fetchOffers fans out to fetchLoyaltyOffer,
 * fetchCasinoTournaments and fetchCasinoMissions, and the last two fan out again per offer. A
 * response that is not NetworkState.Success yields null, and that offer is left out. As they run,
 * the fetches overwrite the three mutable polling-interval fields with the refresh intervals they
 * receive.
 */
package casino.widgets.game_offers_entry_point.use_case

import androidx.annotation.VisibleForTesting
import arch.states.NetworkState
import casino.mappers.LoyaltyWidgetMapper
import casino.models.CasinoInGameOffersDto
import casino.models.CasinoTournamentDto
import casino.models.LoyaltyInGameDto
import casino.viewModels.UctEvent
import casino.widgets.game_offers_entry_point.list_items.BaseGameEntryPointItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionModel
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressDto
import gr.valdelor.sportsbook.models.casinoMissions.toCasinoMissionModel
import gr.valdelor.sportsbook.models.casinoMissions.toCasinoMissionProgressBarModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import loyalty.domain.model.LoyaltyOptInStatus

@OpenClassTesting
class FetchCasinoOffersUseCase @Inject constructor(
    private val bonusServiceController: BonusServiceControllerIf,
) {

    private companion object {
        @Deprecated("Loyalty, Tournaments and Missions offer endpoints all have different refresh timers so their refresh must be handled differently")
        private const val DEFAULT_POLLING_INTERVAL = 30_000L
    }

    /**
     * Starts at 30 seconds and is replaced only when mission details are actually loaded, not on
     * progress-only fetches.
     */
    var missionPollingInterval: Long = DEFAULT_POLLING_INTERVAL
    /**
     * Keeps its previous value whenever a tournament response reports a refresh interval of zero
     * or less.
     */
    var tournamentPollingInterval: Long = DEFAULT_POLLING_INTERVAL
    /**
     * Takes the loyalty response's refresh interval as is, including zero or negative values.
     */
    var loyaltyPollingInterval: Long = DEFAULT_POLLING_INTERVAL

    suspend fun fetchOffers(
        gameId: String, loyaltyOffer: CasinoInGameOffersDto?,
        tournamentOffers: List<CasinoInGameOffersDto>,
        missionOffers: List<CasinoInGameOffersDto>,
    ): List<BaseGameEntryPointItem> {
        // The concurrent blocks below fill this list, and it is read only after the scope has
        // returned.
        val uiOfferList = mutableListOf<BaseGameEntryPointItem>()

        // A failing child does not cancel its siblings here, but awaitAll rethrows the first
        // failure, so fetchOffers throws instead of returning a partial list. Non-Success network
        // states do not throw; they only drop the offer.
        supervisorScope {
            awaitAll(
                async {
                    fetchLoyaltyOffer(loyaltyOffer, gameId)?.let { uiOfferList.add(it) }
                },
                async { uiOfferList.addAll(fetchCasinoTournaments(tournamentOffers)) },
                async { uiOfferList.addAll(fetchCasinoMissions(missionOffers, false)) }
            )
        }

        // Items arrive in completion order, so sorting here gives a stable display order.
        uiOfferList.sort()
        return uiOfferList
    }

    suspend fun fetchCasinoTournaments(
        tournamentList: List<CasinoInGameOffersDto>
    ): List<GameEntryPointTournamentItem> {

        val uiTournamentList = mutableListOf<GameEntryPointTournamentItem>()

        supervisorScope {
            // One async fetch per tournament offer; offers whose fetch returns null are skipped.
            tournamentList.map { tournament ->
                async {
                    fetchCasinoTournamentOffer(tournament.id)?.let {
                        // For example, if the current value is 30000 and the response reports 0,
                        // the value stays 30000; a response of 15000 replaces it.
                        tournamentPollingInterval = if (it.refreshInterval > 0) {
                            it.refreshInterval
                        } else {
                            tournamentPollingInterval
                        }

                        // Items are appended in completion order, and this method returns them
                        // unsorted.
                        uiTournamentList.add(
                            GameEntryPointTournamentItem(
                                casinoTournament = UctEvent(it),
                                priorityIndex = tournament.priority,
                            )
                        )
                    }
                }
            }.awaitAll()
        }

        return uiTournamentList
    }

    suspend fun fetchCasinoMissions(
        missionList: List<CasinoInGameOffersDto>,
        skipDetails: Boolean
    ): List<GameEntryPointCasinoMissionItem> {
        val uiMissionList = mutableListOf<GameEntryPointCasinoMissionItem>()

        supervisorScope {
            missionList.map { mission ->
                async {
                    // fetchOffers always passes false, so details and progress are both requested.
                    fetchCasinoMissionOffer(mission.id, skipDetails)?.let {
                        uiMissionList.add(
                            GameEntryPointCasinoMissionItem(
                                casinoMissionModel = it,
                                priorityIndex = mission.priority
                            )
                        )
                    }
                }
            }.awaitAll()
        }

        return uiMissionList
    }

    /**
     * Returns null when offer or its id is null; the return inside let exits the whole function.
     */
    suspend fun fetchLoyaltyOffer(offer: CasinoInGameOffersDto?, gameId: String): GameEntryPointLoyaltyItem? =
        offer?.let { casinoOffer ->
            val offerId = casinoOffer.id ?: return null
            val priority = casinoOffer.priority

            getInGameWidgetLoyalty(offerId, gameId)?.let { inGameLoyalty ->
                loyaltyPollingInterval = inGameLoyalty.refreshInterval

                GameEntryPointLoyaltyItem(
                    id = offerId,
                    priorityIndex = priority,
                    optInStatus = if (inGameLoyalty.optedIn) LoyaltyOptInStatus.OPTED_IN else LoyaltyOptInStatus.NOT_OPTED_IN,
                    loyaltyModel = LoyaltyWidgetMapper.map(
                        inGameLoyalty
                    )
                )
            }
        }

    @VisibleForTesting
    internal suspend fun fetchCasinoTournamentOffer(offerId: String): CasinoTournamentDto? {
        val networkResponse =
            bonusServiceController.getInGameWidgetTournamentOfferDetails(offerId)
        // Failure and any other non-Success state are reduced to null.
        return if (networkResponse is NetworkState.Success) networkResponse.data else null
    }

    @VisibleForTesting
    internal suspend fun fetchCasinoMissionOffer(
        offerId: String,
        skipDetails: Boolean,
    ): CasinoMissionModel? = coroutineScope {
        // When details are skipped, only the progress call is made; otherwise both calls run
        // concurrently.
        val missionDetailsDeferred = if (skipDetails) null else
            async {
                getCasinoMissionDetails(offerId)
            }

        val missionProgressDeferred = async {
            getCasinoMissionProgress(offerId)
        }

        val casinoMissionDetails = missionDetailsDeferred?.await() // null when loading the details is skipped
        val casinoMissionProgress = missionProgressDeferred.await()

        if (casinoMissionDetails != null) missionPollingInterval =
            casinoMissionDetails.refreshInterval // only update the interval values if we update the actual mission information

        // Four outcomes: details and progress both loaded give a full model with progress.
        // Skipping details with progress loaded gives a model built from a CasinoMissionDto
        // holding only the id. Missing progress gives null. Details that failed when not skipped
        // also give null.
        if (skipDetails || casinoMissionDetails != null) {
            casinoMissionProgress?.let {
                (casinoMissionDetails ?: CasinoMissionDto(_missionId = offerId)).toCasinoMissionModel()
                    .apply { progress = it.toCasinoMissionProgressBarModel() }
            }
        } else null
    }

    /**
     * Unwraps the controller result in the same way as the other getters: Success data, otherwise
     * null.
     */
    private suspend fun getInGameWidgetLoyalty(
        campaignId: String,
        gameId: String,
    ): LoyaltyInGameDto? =
            bonusServiceController.getInGameWidgetLoyalty(campaignId, gameId)
                .let { if (it is NetworkState.Success) it.data else null }

    @VisibleForTesting
    internal suspend fun getCasinoMissionDetails(casinoMissionId: String): CasinoMissionDto? =
        bonusServiceController.getInGameWidgetCasinoMissionOfferDetails(casinoMissionId)
            .let { if (it is NetworkState.Success) it.data else null }

    @VisibleForTesting
    internal suspend fun getCasinoMissionProgress(casinoMissionId: String): CasinoMissionProgressDto? =
        bonusServiceController.getCasinoMissionProgress(casinoMissionId)
            .let { if (it is NetworkState.Success) it.data else null }

    private fun MutableList<BaseGameEntryPointItem>.sort() {
        // Sorts by ascending priority, then opted-in items first, then by ascending expiration
        // date. For example, two items with priority 1 where only the second is opted in end up
        // with the second one first.
        this.sortWith(compareBy<BaseGameEntryPointItem> { it.priority }.thenByDescending { it.isOptedIn }.thenBy { it.expirationDate })
    }

}
