package casino.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoTournamentsHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoCategory
import casino.viewModels.GameProvider
import casino.viewModels.UctEvent
import com.jaltalin.navigation.arch.KaizenLifecycleObserver

import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.TimeWrapper
import common.helpers.analytics.casinoHeader.CasinoHeaderAnalytics
import common.helpers.analytics.casinoJackpotProviderThumb.CasinoJackpotProviderThumbAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.models.GenericBooleanDto
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CasinoProviderViewModel(
    private val tabId: Int,
    private val tabTitle: String,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val analyticsEngine: AnalyticsEngine,
    private val casinoTournamentsHelper: CasinoTournamentsHelper,
    private val timeWrapper: TimeWrapper
) : ViewModel(), CasinoFavouritesHelper.FavouritesAvailabilityListener,
        CasinoFavouritesHelper.FavouriteGamesListener, KaizenLifecycleObserver {

    private var lastOffersCheckTimestamp = 0L

    private var topOffers: List<BetAdUnifiedOfferDto> = emptyList()

    private var uctEvents: List<UctEvent> = emptyList()

    /**
     * With no replay or buffer, emit suspends until current collectors take the action, and an
     * action emitted with no collector is lost.
     */
    private val _actions = MutableSharedFlow<Actions>()

    private companion object

    fun onJoinTournamentClicked(eventId: String) {

        // The loader is emitted in its own coroutine so the join request is not held back while
        // emit waits for collectors.
        viewModelScope.launch {
            _actions.emit(Actions.ShowTournamentOptInLoader)
        }
        viewModelScope.launch {
            val isJoined: Boolean = casinoTournamentsHelper.joinTournament(eventId)
            // The loader is dismissed before the result is checked, so it closes on both success
            // and failure.
            handlePostponableAction(Actions.DismissTournamentOptInLoader)
            if (isJoined) {
                sendTournamentJoinAnalytics(eventId)
                viewModelScope.launch { onTournamentJoined(eventId) }
            } else {
                H.Log("Error", "User could not join tournament (id = $eventId)")
            }
        }
    }

    fun onShowAllProviderJackpotsClicked(slug: String, title: String) {
        analyticsEngine.send(CasinoHeaderAnalytics.logCasinoHeaderClick(tabTitle, title))
        viewModelScope.launch {
            _actions.emit(Actions.ShowProviderJackpots(CasinoCategory.getRemoteJackpotsCategory(slug), null, tabId))
        }
    }

    fun onProviderJackpotClicked(gameProvider: GameProvider, slug: String, position: Int) {
        analyticsEngine.send(CasinoJackpotProviderThumbAnalytics.logJackpotProviderThumbClick(gameProvider, position))
        viewModelScope.launch {
            _actions.emit(Actions.ShowProviderJackpots(CasinoCategory.getRemoteJackpotsCategory(slug),
                    gameProvider, tabId))
        }
    }

    private fun sendViewAllTournamentsAnalytic() {
        val analyticsItem = CasinoTournamentsAnalyticsItem(CasinoTournamentsAnalyticsEnums.Action.VIEW_ALL.value)
        analyticsEngine.send(CasinoTournamentsAnalytics.LobbySectionAnalytics.getViewAllAnalyticsEvent(analyticsItem))
    }

    private fun sendOpenTournamentAnalytics(eventId: String) {
        // An id missing from uctEvents still sends the event, with null description and type name.
        val tournament = uctEvents.find { it.id == eventId }
        val analyticsItem = CasinoTournamentsAnalyticsItem(
            CasinoTournamentsAnalyticsEnums.Action.MORE.value,
            tournament?.description,
            "LIVE",
            tournament?.tournamentTypeName
        )
        analyticsEngine.send(CasinoTournamentsAnalytics.LobbySectionAnalytics.getMoreClickAnalyticsEvent(analyticsItem))
    }

    private fun sendTournamentJoinAnalytics(eventId: String) {
        val tournament = uctEvents.find { it.id == eventId }
        val analyticsItem = CasinoTournamentsAnalyticsItem(
            CasinoTournamentsAnalyticsEnums.Action.JOIN.value,
            tournament?.description,
            "LIVE",
            tournament?.tournamentTypeName
        )
        analyticsEngine.send(CasinoTournamentsAnalytics.LobbySectionAnalytics.getJoinAnalyticsEvent(analyticsItem))
    }

    // Re-fetches promotions when the last check is at least five minutes old
    private fun checkForChangedOffersIfNecessary() {
        // A zero timestamp means no check has been recorded yet, so the first call never triggers
        // a refresh.
        if (lastOffersCheckTimestamp != 0L && timeWrapper.getCurrentTimestamp() - lastOffersCheckTimestamp >= 300000L) {
            refreshPromotions(true)
        }
    }

    private fun checkIfTopOffersChanged(newOffers: List<BetAdUnifiedOfferDto>): Boolean {
        // A length mismatch counts as a change and also guarantees that the index lookups below
        // stay in bounds.
        if (topOffers.size != newOffers.size) return true

        // Offers are compared by position, so the same offers in a new order count as changed.
        topOffers.forEachIndexed { index, betAdUnifiedOfferDto ->
            if (betAdUnifiedOfferDto.offerId != newOffers[index].offerId) return true

            if (!checkIfOfferActionsMatch(betAdUnifiedOfferDto, newOffers[index])) return true
        }
        return false
    }

    private fun checkIfOfferActionsMatch(
        oldOfferDto: BetAdUnifiedOfferDto,
        newOfferDto: BetAdUnifiedOfferDto
    ): Boolean {
        val oldOfferActions = oldOfferDto.actions
        // Actions are compared by position, and only isEnabled is checked, so other changes within
        // an action go unnoticed.
        if (oldOfferActions.size != newOfferDto.actions.size) return false

        oldOfferActions.forEachIndexed { index, oldActionDto ->
            val newActionDto = newOfferDto.actions[index]
            if (oldActionDto.isEnabled != newActionDto.isEnabled) return false
        }
        return true
    }

    private fun participateToOffer(offerId: String, type: Int, urlToAdd: String) {
        // A type of -1, or an empty url or offer id, makes this a silent no-op with no error
        // callback.
        if (type != -1 && urlToAdd.isNotEmpty() && offerId.isNotEmpty()) {
            viewModelScope.launch {
                // Only one leading slash is removed, e.g. "/promo/a" becomes "promo/a".
                when (val response =
                        casinoNetworkServiceController.participateInOffer(offerId, type, urlToAdd.removePrefix("/"))) {
                    is NetworkState.Success -> {
                        // A null body is reported as a GenericBooleanDto(false) result.
                        val data = response.data as GenericBooleanDto?
                        onOfferParticipationSuccess(offerId, data ?: GenericBooleanDto(false))
                    }
                    is NetworkState.Error -> {
                        onOfferParticipationError(response.exception)
                    }
                }
            }

        }
    }
}
