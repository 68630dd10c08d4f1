/*
 * Declares the view and presenter of a single tournament's details screen: countdown, header,
 * prizes, ranking, rules, terms, eligible games and opt-in state. The presenter gets lifecycle
 * calls, clock ticks, refreshes and clicks, and it also returns the eligible games synchronously.
 * The view gets content setters, loading and timer commands, and messages for the in-game widget.
 */
package casino.interfaces

import casino.models.CasinoTournamentAlgorithmDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.CasinoTournamentPlayerInfoDto
import casino.models.CasinoTournamentPrizeDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.HowToPlaySectionViewModel
import casino.viewModels.UctEvent
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums

interface CasinoTournamentContract {
    interface View {
        /**
         * The countdown has three states: before the start (time left plus duration), live (time
         * left only) and finished (no time).
         */
        fun setTimeTillTournamentStart(timeInMillis: Long, durationInMillis: Long)

        fun setTimeTillTournamentEnd(timeInMillis: Long)

        fun setTimeToTournamentHasFinished()

        fun setHeaderData(currentEvent: UctEvent)

        fun setHowToPlayAndEligibleGamesSection(howToPlaySection: HowToPlaySectionViewModel)

        fun showAllGames()

        fun setNumberOfPlayersParticipating(numOfPlayers: Int)

        fun setPrizes(prizesList: List<CasinoTournamentPrizeDto>)

        fun setRankingTable(playersList: List<CasinoTournamentPlayerInfoDto>)

        fun setStateToUserCanOptIn()

        fun setStateToUserCannotOptIn()

        fun setRulesWithExampleSection(description: String, algorithm: CasinoTournamentAlgorithmDto)

        /**
         * This method and the four variants below share one signature, so the choice of method is
         * the only thing that tells the view which warning, if any, goes with opening the game.
         */
        fun openGame(game: CasinoGameViewModel)

        fun openGameButWarnUserThatEventHasEnded(game: CasinoGameViewModel)

        fun openGameButWarnUserThatHeCannotGainPointsFromNonJoinedEvent(game: CasinoGameViewModel)

        fun openGameButWarnUserThatEventHasNotStartedYet(game: CasinoGameViewModel)

        fun askUserToJoinEventBeforePlaying(game: CasinoGameViewModel)

        fun setStateToUserHasAlreadyOptedInToUpcomingEvent()

        fun exitTournamentDetails()

        fun refreshUiAfterChangeInFavourites()

        fun setNumberOfWinningPositions(numOfWinningPositions: Int)

        fun setStateToBlackListedUser(errorMessage: String)

        /**
         * userInfo may be null, and it is paired with whether the event is live.
         */
        fun setStateToDisplayUserRank(userInfo: CasinoTournamentPlayerInfoDto?, eventIsLive: Boolean)

        fun setTermsAndConditions(termsAndConditionsStr: String?)

        fun showLoading()

        fun dismissLoading()

        fun hideUserOptInOption()

        fun startTimer()

        fun stopTimer()

        fun showUserIsInTheProcessOfOptingIn()

        fun showAlreadyPlayingThisGameDialog()

        /**
         * The opt-in response passed on to the widget may be null.
         */
        fun notifyInGameWidgetForOptIn(optInResponse: CasinoTournamentOptInResponseDto?)

        fun notifyInGameWidgetTournamentLoaded()

        fun setQuickRules(quickRulesDescription: String)
    }

    /**
     * Not a LifecycleObserver: onCreate, onStart and onStop are plain methods that the host calls.
     */
    interface Presenter {
        fun exposeEligibleGames(): List<CasinoGameViewModel>

        fun onClockTick()

        fun onCreate()

        fun onStart()

        fun onStop()

        fun onCloseButtonClicked()

        fun onManualRefreshTriggered()

        fun onAllGamesClicked()

        fun onUserOptInButtonPressed()

        fun onGameClicked(game: CasinoGameViewModel)

        fun sendAnalytics(type: CasinoTournamentsAnalyticsEnums.Action)
        fun onTermsExpanded()

        /**
         * Both play paths take the game to open: one is for after joining, the other for playing
         * without joining.
         */
        fun onPlayGameAfterJoining(game: CasinoGameViewModel)

        fun onPlayGameWithoutJoining(game: CasinoGameViewModel)
    }
}
