/*
 * A sealed hierarchy that labels screens for screen-view analytics, where each subclass fixes a
 * pageType string through the base constructor. Nested sealed families (Category, Offers, Home,
 * LiveOverview, SportsHome) give all their members one shared pageType. Each member is told apart
 * by the family's own field instead: a name, an offer type or a tab name. Some leaf classes also
 * carry data such as a game, a tab id or a screen name. Because the hierarchy is sealed, a when
 * over it can be checked for exhaustiveness.
 */
package common.helpers.analytics.screenview

import casino.enums.CasinoTab
import casino.viewModels.CasinoGameViewModel

/**
 * pageType is always a fixed literal passed by a subclass and never comes from constructor
 * arguments.
 */
sealed class ScreenViewPage(val pageType: String) {

    // ScreenView Page Categories
    sealed class Category(val name: String) : ScreenViewPage("Category") {
        class Favourites : Category("Favourites")
        class AllGames : Category("All Games")
        /**
         * The slug becomes the category name, so every remote category reports pageType "Category"
         * and differs only by name, e.g. slug "new" gives name "new".
         */
        class Remote(val slug: String) : Category(slug)
    }

    class Game(val game: CasinoGameViewModel) : ScreenViewPage("GamePage") {
        /**
         * Computed once at construction, so it keeps the isLive value of that moment: a live game
         * gives "casino/live", any other gives "casino".
         */
        val casinoType: String = if (game.isLive) "casino/live" else "casino"
    }

    // General Pages
    class Lobby(val tabId: Int) : ScreenViewPage("Lobby") {
        /**
         * Resolves tabId through CasinoTab.fromTabId and maps the tab to a label. The when is an
         * expression, so it must cover every CasinoTab constant, and a new constant needs a branch
         * here. UNDEFINED maps to an empty label.
         */
        fun getLobbyCasinoTypeFromProviderId(): String {
            val tab = CasinoTab.fromTabId(tabId)
            return when (tab) {
                CasinoTab.CASINO -> "Casino"
                CasinoTab.LIVE_CASINO -> "LiveCasino"
                CasinoTab.VEGAS -> "Vegas"
                CasinoTab.LIVE_VEGAS -> "LiveVegas"
                CasinoTab.LOTTO -> "Lotto"
                CasinoTab.HUB -> "Hub"
                CasinoTab.GAMING -> "Gaming"
                CasinoTab.UNDEFINED -> ""
                CasinoTab.TABLE_GAMES -> "TableGames"
                CasinoTab.BINGO -> "Bingo"
                CasinoTab.SLOTS -> "Slots"
                CasinoTab.PLAY -> "Play"
                CasinoTab.CRASH_GAMES -> "CrashGames"
                CasinoTab.COPILOT -> "Copilot"
            }
        }
    }

    class SportsbookHub : ScreenViewPage("Sportsbook Hub")

    class CasinoHub : ScreenViewPage("Casino Hub")
    class Betslip : ScreenViewPage("Betslip Screen")
    class BetMentorScreen : ScreenViewPage("Bet Mentor Screen")

    class Providers : ScreenViewPage("Casino Providers Page")
    class Provider(val name: String) : ScreenViewPage("Casino Provider Page")
    class Tournament : ScreenViewPage("Tournament Page")
    class TournamentsLobby : ScreenViewPage("Tournaments Lobby")

    /**
     * offerPageType tells the offer pages apart, since all of them report pageType "Offer Page".
     */
    sealed class Offers(val offerPageType: String) : ScreenViewPage("Offer Page"){
        class AllOffers : Offers("All the Offers")
        class CasinoOffers : Offers("Casino")
        class SportsBookOffers : Offers("Bet")
        class VirtualsOffers : Offers("Virtuals Offers")
    }

    class ArticleScreen(val name: String?) : ScreenViewPage("Article Screen")
    class Offer : ScreenViewPage("Single Offer Page")

    class CasinoRecentSearches: ScreenViewPage("Casino Recent Searches")
    class CasinoSearch: ScreenViewPage("Casino Search")
    class SportsbookSearch : ScreenViewPage("Search")

    // Live Overview Screens

    sealed class Home(val tabName:String) : ScreenViewPage("Home") {
        /**
         * Initial uses the fixed tab name "Home", while Sports and Extras pass their id as the tab
         * name. Extras does not keep extraId as a property, so it can only be read back through
         * tabName.
         */
        class Initial : Home("Home")
        class Sports(val sportId: String) : Home(sportId)
        class Extras(extraId: String) : Home(extraId)
    }

    /**
     * Follows the same pattern as Home, with All supplying the fixed tab name "All".
     */
    sealed class LiveOverview(val tabName: String) : ScreenViewPage("Live Overview") {
        class All : LiveOverview("All")
        class Sports(val sportId: String) : LiveOverview(sportId)
        class Extras(extraId: String) : LiveOverview(extraId)
    }

    sealed class SportsHome(val tabName: String) : ScreenViewPage("Sports Home") {
        class Sports(val sportId: String) : SportsHome(sportId)
        /**
         * Hot is a single shared object, while Sports creates an instance for each sport id.
         */
        object Hot : SportsHome("Hot")
    }

    class EventAllMarketsScreen(val name: String?) : ScreenViewPage("Event All Markets Screen")

    /**
     * The nested classes extend ScreenViewPage directly rather than Virtuals, so Virtuals only
     * groups their names.
     */
    sealed class Virtuals {
        class VirtualGames : ScreenViewPage("Virtual Games")
        class VirtualGameWindow : ScreenViewPage("Virtual Games - GamePage")
        class VirtualSports : ScreenViewPage("Virtual Sports")
    }

    class OnboardingCasinoScreen : ScreenViewPage("Onboarding Casino Screen")
    class OnboardingMoreScreen : ScreenViewPage("Onboarding More Screen")
    class OnboardingMyLiveScreen : ScreenViewPage("Onboarding My Live Screen")
    class OnboardingSpeedBetScreen : ScreenViewPage("Onboarding Speed Bet Screen")
    class OnboardingTerritorySelectionScreen : ScreenViewPage("Onboarding Territory Selection Screen")
    class SettingsScreen : ScreenViewPage("Settings Screen")
    class LiveEventScreen(val name: String) : ScreenViewPage("Live Event Screen")
    class LiveEventIncidentsScreen(val name: String) : ScreenViewPage("Live Event Incidents Screen")

    /**
     * name is nullable here and on several other screens, but non-null on the live event screens.
     */
    class PreEventScreen(val name: String?) : ScreenViewPage("Pre Event Screen")
    object JalriDexScreen: ScreenViewPage("Special Competition")
    class ExtraPreEventPickerScreen(val name: String?) : ScreenViewPage("Extra Pre Event Picker Screen")
    class ExtraLiveEventPickerScreen(val name: String) : ScreenViewPage("Extra Live Event Picker Screen")
    class CouponTabScreen(val tabName:String): ScreenViewPage("Coupon Tab Screen")
    class LeagueScreen(val screenName: String) : ScreenViewPage("League Screen")
}
