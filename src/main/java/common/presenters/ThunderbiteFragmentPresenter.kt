/*
 * Presenter for a screen that loads a game into a web view. setupUrl splits the relative game path
 * into segments, turns them into an API URL and either loads it or closes the screen. Deep-link
 * and JavaScript actions are passed to the deep-link helper. Analytics JSON from the page is
 * mapped to events and sent through the analytics engine. The close path sends an exit event for
 * reveal games, splitting the same path again to decide.
 */
package common.presenters

import arch.navigation_actions.NavigationAction

import casino.viewModels.CasinoGameViewModel

import common.constants.Services
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.ProductType
import common.helpers.ServiceUrlHelper
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.freeToPlayGames.DepositAnalytics
import common.helpers.analytics.freeToPlayGames.FreeToPlayAnalyticsGame
import common.helpers.analytics.freeToPlayGames.FreeToPlayGameAnalytics
import common.helpers.analytics.freeToPlayGames.FreeToPlayGameAnalyticsEvent
import common.helpers.serializers.SerializerHelper
import common.interfaces.ThunderbiteFragmentContract
import common.models.FreeToPlayGameAnalyticsMetadataDto

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl

import com.google.gson.reflect.TypeToken

class ThunderbiteFragmentPresenter @AssistedInject constructor(
    @Assisted private val view: ThunderbiteFragmentContract.View,
    @Assisted private val gameRelativePath: String,
    @Assisted private val productType: ProductType,
    private val deepLinkHelper: DeepLinkJavascriptImpl,
    private val serviceUrlHelper: ServiceUrlHelper,
    private val serializerHelper: SerializerHelper,
    private val analyticsEngine: AnalyticsEngine,
) : ThunderbiteFragmentContract.Presenter {

    /**
     * Only the view, path and product type are supplied at creation; the other dependencies come
     * from injection.
     */
    @AssistedFactory
    interface ThunderbiteFragmentPresenterFactory {
        fun create(
            view: ThunderbiteFragmentContract.View,
            gameRelativePath: String,
            productType: ProductType,
        ): ThunderbiteFragmentPresenter
    }

    companion object {
        private const val FREE_TO_PLAY = "free-to-play"
        private const val THUNDERBITE_WHEEL = "wheel"
        /**
         * This matches the -1 that indexOfFirst returns when nothing is found, so it serves as the
         * "no game" marker throughout.
         */
        private const val NO_POSITION = -1
        const val THUNDERBITE_URL_SUFFIX = "api/games/free-to-play/"
        const val THUNDERBITE_WHEEL_URL = "api/games/wheel/"
    }

    override fun setupUrl() {
        // Example: "games/free-to-play/spin" gives ["games","free-to-play","spin"], position 2 and
        // gameName "spin". If "free-to-play" is the last segment, getOrNull yields null, orEmpty
        // turns that into "", and the next branch is tried.
        val urlMembers = getPathSegments()
        // 1st check for new url
        val gamePosition = getGamePosition(urlMembers)
        val gameName =
            urlMembers.getOrNull(gamePosition).orEmpty()

        val newUrlValid = isNewUrlValid(gamePosition, gameName)
        // The checks run in priority order: a free-to-play game wins over a wheel segment, which
        // wins over a reveal theme.
        val newUrl: String? = if (newUrlValid) {
            serviceUrlHelper.generateUrl(
                Services.getBaseUrl(),
                listOf(THUNDERBITE_URL_SUFFIX, gameName)
            )
        } else if (isThunderbiteWheel(urlMembers)) {
            serviceUrlHelper.generateUrl(
                productType,
                THUNDERBITE_WHEEL_URL
            )
        } else if(isReveal(urlMembers)) {
            // isReveal has already matched a theme path, so this finds that same theme; the let
            // only guards the nullable type.
            val apiUrl = RevealTheme.getApiUrl(urlMembers)
            apiUrl?.let { theme ->
                serviceUrlHelper.generateUrl(
                    productType,
                    theme
                )
            }
        } else {
            null
        }

        // A null or empty URL closes the screen instead of loading a blank page.
        if (newUrl.isNullOrEmpty()) {
            view.closeThunderbite()
        } else {
            view.initWebView(url = newUrl)
        }
    }

    private fun isNewUrlValid(gamePosition: Int, gameName: String?) =
        gamePosition != NO_POSITION && !gameName.isNullOrEmpty()

    // Position of the segment right after "free-to-play", or NO_POSITION if there is none
    private fun getGamePosition(urlMembers: List<String>): Int {
        // The free-to-play match trims and ignores case. The wheel match ignores case but does not
        // trim, and the reveal match is exact.
        val index = urlMembers
            .indexOfFirst { it.trim().equals (
                FREE_TO_PLAY ,
                ignoreCase = true
            ) }
        // index + 1 can point past the end; getOrNull in setupUrl handles that case.
        return if (index == NO_POSITION) NO_POSITION else index + 1
    }

    private fun isThunderbiteWheel(pathSegments: List<String>) =
        pathSegments.any { it.equals(THUNDERBITE_WHEEL, ignoreCase = true) }

    private fun isReveal(pathSegments: List<String>) = pathSegments.any { RevealTheme.pathMatchesAnyTheme(it) }

    private enum class RevealTheme(val path: String, val theme: String){
        EURO("europe-stars", "euro"),
        COPA("copa-stars", "copa");
        /**
         * For example, COPA gives "api/games/incentive/?game=reveal&theme=copa".
         */
        val apiUrl: String get() = "api/games/incentive/?game=reveal&theme=$theme"

        companion object {
            fun pathMatchesAnyTheme(text: String) = values().any {
                it.path == text
            }
            fun getApiUrl(pathSegments: List<String>): String? {
                // The return inside the lambda is non-local, so the first segment that matches a
                // theme ends the function with that theme's URL. map is used only to iterate.
                pathSegments.map { path -> values().firstOrNull { it.path == path }?.let { return it.apiUrl } }
                return null
            }
        }
    }

    /**
     * The screen is closed first, then the reveal exit event is sent.
     */
    override fun onCloseButton() {
        view.closeThunderbite()
        sendExitActionAnalytics()
    }

    override fun onUnregisterCommonListener() {
        view.unregisterCommonListener()
    }

    override fun handleDeepLinkAction(url: String) {
        // Only unified-offers-details links are executed, and the view closes once the action
        // runs. Any other URL is ignored.
        if (deepLinkHelper.getPherminaActionFromUrl(url) is NavigationAction.UnifiedOffersDetails) {
            deepLinkHelper.setDeepLinkUrl(url)
            deepLinkHelper.executeDeepLinkAction { view.closeThunderbite() }
        }
    }

    /**
     * Unlike handleDeepLinkAction, this executes any URL without filtering and passes no close
     * callback.
     */
    override fun handleJsEventPherminaAction(url: String?) {
        deepLinkHelper.setDeepLinkUrl(url)
        deepLinkHelper.executeDeepLinkAction()
    }

    override fun handleAnalyticsEvent(jsonString: String?) {
        // A payload that cannot be deserialized yields null and returns early, so no event is
        // sent.
        val metadataDto =
            serializerHelper.deserialize<FreeToPlayGameAnalyticsMetadataDto>(
                jsonString,
                object : TypeToken<FreeToPlayGameAnalyticsMetadataDto>() {}.type
            ) ?: return

        val event = FreeToPlayGameAnalyticsEvent.get(metadataDto.eventId)
        // Deposit and game clicks build dedicated events; every other event id goes to the generic
        // free-to-play action builder.
        val clickEvent: AnalyticsEvent = when (event) {
            FreeToPlayGameAnalyticsEvent.DEPOSIT_CLICK -> DepositAnalytics.getIncentiveDepositActionEvent(
                metadataDto.analyticsGame.casinoType,
                metadataDto.analyticsGame.pageType
            )
            FreeToPlayGameAnalyticsEvent.GAME_CLICK -> CasinoSlotsAnalytics.gameLaunchedFromFreeToPlayGameScreen(
                CasinoGameViewModel(
                    metadataDto.game
                ), metadataDto.analyticsGame.pageType
            )
            else -> FreeToPlayGameAnalytics.getActionEvent(event, metadataDto)
        }
        analyticsEngine.send(clickEvent)
    }

    private fun sendExitActionAnalytics() {
        val pathSegments = getPathSegments()
        if (isReveal(pathSegments)) {
            analyticsEngine.send(FreeToPlayGameAnalytics.getExitActionEvent(FreeToPlayAnalyticsGame.INCENTIVE_REVEAL))
        }
    }

    /**
     * Splitting on "/" keeps empty segments, such as the leading "" produced by "/x". These never
     * match "free-to-play", "wheel" or a theme path.
     */
    private fun getPathSegments() = gameRelativePath.split("/")
}
