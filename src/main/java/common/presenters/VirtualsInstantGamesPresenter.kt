/*
 * Presents the instant games screen. It loads the game catalogue when instant games are enabled
 * and shows only the active games. On a click it records analytics, then either fetches the chosen
 * game's launch URL or sends the user to login. Network results come back through private
 * callbacks passed as function references to the network controller, and each callback clears the
 * loading state before updating the view. On resume it re-checks the server configuration,
 * refreshing the catalogue or leaving the screen when neither instant games nor virtuals are
 * enabled.
 */
package common.presenters

import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.virtuals.VirtualGamesAnalyticsEvent
import common.interfaces.VirtualsInstantGamesContract
import common.models.CommonSbCasinoConfiguration

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameContainerDto
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGamesContentDto

class VirtualsInstantGamesPresenter @AssistedInject constructor (
    @Assisted private val view: VirtualsInstantGamesContract.View,
    private val networkServiceController: NetworkServiceControllerIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine
) : VirtualsInstantGamesContract.Presenter {

    override fun onCreate() {
        view.initializationsWhenVisible()
        // When instant games are disabled no request is sent, so neither fetch callback runs and
        // setGames is not called from here.
        if (getServerConfiguration().isInstantGamesEnabled()) {
            networkServiceController.fetchInstantGames(::onInstantGamesFetched, ::onInstantGamesFetchedFailed)
        }
    }

    private fun onInstantGamesFetched(gamesContentDto: InstantGamesContentDto) {
        view.setLoading(false)
        // Inactive games are filtered out here, while the banner title and footer text pass
        // through unchanged.
        view.setGames(
            gamesContentDto.getBannerTitle(),
            gamesContentDto.getGamesList().filter { it.getActive() },
            gamesContentDto.getFooter().getContent(),
            gamesContentDto.getFooter().getTitle()
        )
    }

    private fun onInstantGamesFetchedFailed() {
        view.setLoading(false)
        // On failure the view still receives a setGames call with empty strings and an empty list,
        // so it gets an empty catalogue rather than no update.
        view.setGames("", ArrayList(), "", "")
    }

    private fun onInstantGameFetched(gameDto: InstantGameContainerDto) {
        view.setLoading(false)
        view.navigateToGame(gameDto.getGameUrl(), gameDto.getGame().getTitle())
    }

    /**
     * The error code and message are ignored, and the view only gets a generic error.
     */
    private fun onInstantGameFetchedFailed(errorCode : Int, errorMessage : String) {
        view.setLoading(false)
        view.showError()
    }

    private fun getServerConfiguration(): CommonSbCasinoConfiguration = localConfiguration.serverConfiguration

    override fun refreshState() {
        networkServiceController.fetchInstantGames(::onInstantGamesFetched, ::onInstantGamesFetchedFailed)
    }

    override fun gameClicked(
        gameCode : String,
        gameId : String,
        gameType : String,
        gamePosition : String,
        gameName : String
    ) {
        // Analytics are sent before the login check, so clicks by logged-out users are recorded
        // too.
        sendGameClickedAnalytics(gameId, gameType, gamePosition, gameName)
        if (sbCasinoUserHelper.isLoggedIn()) {
            getInstantGame(gameCode)
        } else {
            view.navigateToLogin()
        }
    }

    override fun isResuming(){
        // Either feature being enabled keeps the screen open, and it navigates back only when both
        // are disabled. setLoading(false) runs right after refreshState returns, separately from
        // the fetch callbacks, which clear it again.
        if (getServerConfiguration().isInstantGamesEnabled() || getServerConfiguration().isVirtualsEnabled()) {
            view.initializationsWhenVisible()
            if (getServerConfiguration().isInstantGamesEnabled()) {
                refreshState()
            }
            view.setLoading(false)
        } else {
            view.navigateBack()
        }
    }

    override fun isPausing(){
        view.pausingActions()
    }

    /**
     * gameClicked calls this only after the login check passes. The success callback navigates
     * with the returned game URL and the game's title.
     */
    override fun getInstantGame(gameCode : String) {
        networkServiceController.fetchInstantGame(gameCode, ::onInstantGameFetched, ::onInstantGameFetchedFailed)
    }

    fun sendGameClickedAnalytics(gameId : String, gameType : String, gamePosition : String, gameName : String) {
        analyticsEngine.send(
            VirtualGamesAnalyticsEvent.getVirtualsGameClickedEvent(gameId, gameType, gamePosition, gameName)
        )
    }

    @AssistedFactory
    interface VirtualsInstantGamesPresenterFactory {
        fun create(view: VirtualsInstantGamesContract.View): VirtualsInstantGamesPresenter
    }
}
