/*
 * Turns a ScreenViewPage into a screenView analytics event. The factory sets the event name and
 * the page's pageType, then a type switch over the page adds any page-specific metadata entries.
 * It also supplies the ordered list of onboarding screens to report, and drops the casino screen
 * when the server configuration marks casino as unavailable. The onboarding page objects are held
 * once in a nested singleton, so the list and the removal refer to the same instances.
 */
package common.helpers.analytics.screenview

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.models.CommonSbCasinoConfiguration
import kotlin.math.max

class ScreenViewAnalytics : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {
    companion object {
        private const val EVENT_NAME_SCREEN_VIEW = "screenView"
        private const val PAGE_TYPE = "pageType"

        private const val CASINO_TYPE = "casinoType"
        private const val CASINO_CATEGORY = "casinoCategory"
        private const val CASINO_PROVIDER = "casinoProvider"
        private const val CASINO_GAME = "casinoGame"
        private const val CASINO_GAME_ID = "GameID"
        private const val CASINO_TABLE_ID = "TableID"
        private const val OFFER_PAGE_TYPE = "offerPageType"
        private const val SCREEN_NAME = "screenName"

        /**
         * Each call creates a fresh event. Every page gets pageType, and the extra keys depend on
         * the page's concrete type as chosen in enhanceEventWithPageSpecificMetadata.
         */
        fun getScreenViewAnalytic(page: ScreenViewPage): AnalyticsEvent {
            return ScreenViewAnalytics().apply {
                name = EVENT_NAME_SCREEN_VIEW
                metadata.putString(PAGE_TYPE, page.pageType)
                enhanceEventWithPageSpecificMetadata(this, page)
            }
        }

        /**
         * Returns a new mutable list on each call, in display order: territory selection, casino,
         * my live, speed bet, more. When casino is unavailable the result has four entries.
         */
        fun getOnBoardingScreenNames(): List<ScreenViewPage> {
            val screenList = mutableListOf<ScreenViewPage>(
                OnboardingScreenNames.ONBOARDING_TERRITORY_SELECTION,
                OnboardingScreenNames.ONBOARDING_CASINO,
                OnboardingScreenNames.ONBOARDING_MY_LIVE,
                OnboardingScreenNames.ONBOARDING_SPEED_BET,
                OnboardingScreenNames.ONBOARDING_MORE
            )
            // This requires the server configuration to be a CommonSbCasinoConfiguration, because
            // the cast throws ClassCastException otherwise. The remove call deletes the first
            // element equal to the shared ONBOARDING_CASINO instance, which is in the list by
            // construction.
            if (!(LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).isCasinoAvailable) {
                screenList.remove(OnboardingScreenNames.ONBOARDING_CASINO)
            }
            return screenList
        }

        /**
         * Adds at most four keys. A Game page gets title, id, table id and casino type. Lobby,
         * Category, Provider and Offers pages get one casino or offer key. The other listed
         * screens each get screenName, taken from their name, tabName or screenName, and the
         * grouped pages at the end add nothing.
         */
        private fun enhanceEventWithPageSpecificMetadata(event: ScreenViewAnalytics, page: ScreenViewPage) {
            when (page) {
                is ScreenViewPage.Lobby ->
                    event.metadata.putString(CASINO_TYPE, page.getLobbyCasinoTypeFromProviderId())

                is ScreenViewPage.Category ->
                    event.metadata.putString(CASINO_CATEGORY, page.name)

                is ScreenViewPage.Provider ->
                    event.metadata.putString(CASINO_PROVIDER, page.name)

                is ScreenViewPage.Game -> {
                    event.metadata.putString(CASINO_GAME, page.game.title)
                    event.metadata.putString(CASINO_GAME_ID, page.game.id)
                    // Negative table ids are clamped to zero, so a tableId of -1 is recorded as 0
                    // while 7 stays 7. The value is stored as an Int, unlike the string keys
                    // around it.
                    event.metadata.putInt(CASINO_TABLE_ID, max(0, page.game.tableId))
                    // Game pages reuse the casinoType key that Lobby pages also write, so both
                    // report under the same metadata name.
                    event.metadata.putString(CASINO_TYPE, page.casinoType)
                }

                is ScreenViewPage.Offers ->
                    event.metadata.putString(OFFER_PAGE_TYPE, page.offerPageType)

                is ScreenViewPage.ArticleScreen -> event.metadata.putString(SCREEN_NAME, page.name)
                is ScreenViewPage.CouponTabScreen -> event.metadata.putString(SCREEN_NAME, page.tabName)
                is ScreenViewPage.EventAllMarketsScreen -> event.metadata.putString(SCREEN_NAME, page.name)
                is ScreenViewPage.ExtraLiveEventPickerScreen -> event.metadata.putString(SCREEN_NAME, page.name)
                is ScreenViewPage.ExtraPreEventPickerScreen -> event.metadata.putString(SCREEN_NAME, page.name)
                is ScreenViewPage.Home.Extras -> event.metadata.putString(SCREEN_NAME, page.tabName)
                is ScreenViewPage.Home.Initial -> event.metadata.putString(SCREEN_NAME, page.tabName)
                is ScreenViewPage.Home.Sports -> event.metadata.putString(SCREEN_NAME, page.tabName)
                is ScreenViewPage.LeagueScreen -> event.metadata.putString(SCREEN_NAME, page.screenName)
                is ScreenViewPage.LiveEventScreen -> event.metadata.putString(SCREEN_NAME, page.name)
                is ScreenViewPage.LiveEventIncidentsScreen -> event.metadata.putString(SCREEN_NAME, page.name)
                is ScreenViewPage.LiveOverview -> event.metadata.putString(SCREEN_NAME, page.tabName)
                is ScreenViewPage.PreEventScreen -> event.metadata.putString(SCREEN_NAME, page.name)
                is ScreenViewPage.SportsHome -> event.metadata.putString(SCREEN_NAME, page.tabName)

                // Pages without page-specific metadata
                is ScreenViewPage.Offer,
                is ScreenViewPage.CasinoHub,
                is ScreenViewPage.CasinoSearch,
                is ScreenViewPage.CasinoRecentSearches,
                is ScreenViewPage.Providers,
                is ScreenViewPage.Tournament,
                is ScreenViewPage.TournamentsLobby,
                is ScreenViewPage.SportsbookHub,
                is ScreenViewPage.SportsbookSearch,
                is ScreenViewPage.Betslip,
                is ScreenViewPage.BetMentorScreen,
                is ScreenViewPage.OnboardingTerritorySelectionScreen,
                is ScreenViewPage.OnboardingCasinoScreen,
                is ScreenViewPage.OnboardingMyLiveScreen,
                is ScreenViewPage.OnboardingSpeedBetScreen,
                is ScreenViewPage.OnboardingMoreScreen,
                is ScreenViewPage.SettingsScreen,
                is ScreenViewPage.Virtuals.VirtualSports,
                is ScreenViewPage.Virtuals.VirtualGames,
                is ScreenViewPage.Virtuals.VirtualGameWindow,
                is ScreenViewPage.JalriDexScreen -> Unit
            }
        }
    }

    /**
     * Holds single shared instances of the onboarding pages, created once when the object is first
     * accessed. getOnBoardingScreenNames lists and removes these exact instances.
     */
    object OnboardingScreenNames {
        val ONBOARDING_TERRITORY_SELECTION =
            ScreenViewPage.OnboardingTerritorySelectionScreen()
        val ONBOARDING_CASINO =
            ScreenViewPage.OnboardingCasinoScreen()
        val ONBOARDING_MY_LIVE =
            ScreenViewPage.OnboardingMyLiveScreen()
        val ONBOARDING_SPEED_BET =
            ScreenViewPage.OnboardingSpeedBetScreen()
        val ONBOARDING_MORE =
            ScreenViewPage.OnboardingMoreScreen()
    }
}
