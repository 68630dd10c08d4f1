/*
 * Builds analytics events for clicks on the casino game page: the exit buttons, the add-game
 * buttons, the favourites entry, quick deposit and the bottom-bar actions. Every function creates
 * a new event and fills its metadata with a category, an action and usually a label. The exit and
 * add-game events also record whether split screen is on, and the bottom-bar actions record the
 * page type from the nested enum. The seven bottom-bar functions all delegate to one private
 * builder and differ only in the action constant they pass.
 */
package common.helpers.analytics.casinoGameClicks

import casino.viewModels.CasinoGameViewModel
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoGameClickAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    /**
     * Maps a page to the value stored under the casinoType key. The strings it uses are const
     * values in the companion, so they are available when the enum entries are built.
     */
    enum class PageType(val value: String) {
        CASINO(PAGE_TYPE_CASINO),
        VIRTUALS(PAGE_TYPE_VIRTUAL_GAMES),
    }

    companion object {

        private const val EVENT_NAME_CASINO_CATEGORY_CLICKS = "Casino_Category_Clicks"
        private const val EVENT_NAME_ADD_GAME = "Add_Game"
        private const val EVENT_CATEGORY_GAME_PAGE_CLICKS = "Game Page Clicks"
        private const val EVENT_CATEGORY_ADD_GAME = "Add Game"

        private const val EVENT_ACTION_EXIT = "Exit"
        private const val EVENT_QUICK_DEPOSIT = "Quick Deposit"
        private const val EVENT_MORE = "More"
        private const val EVENT_SEARCH = "Search"
        private const val EVENT_SHUFFLE = "Shuffle"
        private const val EVENT_FOR_YOU = "For You"
        private const val EVENT_BACK = "Back"
        private const val EVENT_OFFERS = "Offers"
        private const val EVENT_ACTION_FIRST_GAME = "First Game"
        private const val EVENT_ACTION_SECOND_GAME = "Second Game"
        private const val EVENT_ACTION_FAVOURITES = "Your Favorites"

        private const val EVENT_LABEL_X_BUTTON = "X Button"
        private const val EVENT_LABEL_HOME_BUTTON = "Home Button"
        private const val EVENT_LABEL_NOT_SET = "not_set"

        /**
         * The exit and add-game events add the split-mode key: true maps to Split 2 and false to
         * Split 1.
         */
        private const val KEY_SPLIT_MODE = "splitMode"
        private const val SPLIT_MODE_SPLIT_SCREEN_ENABLED = "Split 2"
        private const val SPLIT_MODE_SPLIT_SCREEN_NOT_ENABLED = "Split 1"

        private const val PAGE_TYPE_KEY = "casinoType"
        private const val PAGE_TYPE_CASINO = "Casino"
        private const val PAGE_TYPE_VIRTUAL_GAMES = "Virtual games"

        /**
         * Back (home) and close (X) both report the Exit action under the category-clicks event
         * name and differ only in the label.
         */
        fun backButtonClicked(splitScreenEnabled: Boolean): AnalyticsEvent {
            return CasinoGameClickAnalytics().apply {
                name = EVENT_NAME_CASINO_CATEGORY_CLICKS
                metadata.apply {
                    putString("event_category", EVENT_CATEGORY_GAME_PAGE_CLICKS)
                    putString("event_action", EVENT_ACTION_EXIT)
                    putString("event_label", EVENT_LABEL_HOME_BUTTON)
                    putString(
                        KEY_SPLIT_MODE, if (splitScreenEnabled) {
                            SPLIT_MODE_SPLIT_SCREEN_ENABLED
                        } else {
                            SPLIT_MODE_SPLIT_SCREEN_NOT_ENABLED
                        }
                    )
                }
            }
        }

        fun closeButtonClicked(splitScreenEnabled: Boolean): AnalyticsEvent {
            return CasinoGameClickAnalytics().apply {
                name = EVENT_NAME_CASINO_CATEGORY_CLICKS
                metadata.apply {
                    putString("event_category", EVENT_CATEGORY_GAME_PAGE_CLICKS)
                    putString("event_action", EVENT_ACTION_EXIT)
                    putString("event_label", EVENT_LABEL_X_BUTTON)
                    putString(
                        KEY_SPLIT_MODE, if (splitScreenEnabled) {
                            SPLIT_MODE_SPLIT_SCREEN_ENABLED
                        } else {
                            SPLIT_MODE_SPLIT_SCREEN_NOT_ENABLED
                        }
                    )
                }
            }
        }

        /**
         * The action names which game slot was tapped: isFirstGame true gives First Game, false
         * gives Second Game. The label is always the fixed not_set value.
         */
        fun addGameButtonClicked(isFirstGame: Boolean, splitScreenEnabled: Boolean): AnalyticsEvent {
            return CasinoGameClickAnalytics().apply {
                name = EVENT_NAME_ADD_GAME
                metadata.apply {
                    putString("event_category", EVENT_CATEGORY_ADD_GAME)
                    putString("event_action", if (isFirstGame) EVENT_ACTION_FIRST_GAME else EVENT_ACTION_SECOND_GAME)
                    putString("event_label", EVENT_LABEL_NOT_SET)
                    putString(
                        KEY_SPLIT_MODE, if (splitScreenEnabled) {
                            SPLIT_MODE_SPLIT_SCREEN_ENABLED
                        } else {
                            SPLIT_MODE_SPLIT_SCREEN_NOT_ENABLED
                        }
                    )
                }
            }
        }

        /**
         * Reuses the add-game event name with the game-page-clicks category, and sets neither a
         * label nor the split-mode key.
         */
        fun openFavouritesClicked(): AnalyticsEvent {
            return CasinoGameClickAnalytics().apply {
                name = EVENT_NAME_ADD_GAME
                metadata.apply {
                    putString("event_category", EVENT_CATEGORY_GAME_PAGE_CLICKS)
                    putString("event_action", EVENT_ACTION_FAVOURITES)
                }
            }
        }

        /**
         * The label joins every game title with joinToString's default comma-and-space separator.
         * Games titled A and B give "A, B", and an empty list gives an empty label.
         */
        fun quickDepositButtonClicked(games: List<CasinoGameViewModel>): AnalyticsEvent {
            return CasinoGameClickAnalytics().apply {
                name = EVENT_NAME_CASINO_CATEGORY_CLICKS
                metadata.apply {
                    putString("event_category", EVENT_CATEGORY_GAME_PAGE_CLICKS)
                    putString("event_action", EVENT_QUICK_DEPOSIT)
                    putString("event_label", games.joinToString { it.title })
                }
            }
        }
        /**
         * Unlike the list-based quick deposit event above, this one takes a single title and adds
         * the page type instead.
         */
        fun quickDepositActionClicked(gameTitle: String, pageType: PageType): AnalyticsEvent {
            return bottomBarActionClicked(EVENT_QUICK_DEPOSIT, gameTitle, pageType)
        }

        /**
         * Each wrapper from here on passes its own action constant to the shared builder; the
         * events are otherwise identical.
         */
        fun moreActionClicked(gameTitle: String, pageType: PageType): AnalyticsEvent {
            return bottomBarActionClicked(EVENT_MORE, gameTitle, pageType)
        }

        fun shuffleActionClicked(gameTitle: String, pageType: PageType): AnalyticsEvent {
            return bottomBarActionClicked(EVENT_SHUFFLE, gameTitle, pageType)
        }

        fun forYouActionClicked(gameTitle: String, pageType: PageType): AnalyticsEvent {
            return bottomBarActionClicked(EVENT_FOR_YOU, gameTitle, pageType)
        }

        fun searchActionClicked(gameTitle: String, pageType: PageType): AnalyticsEvent {
            return bottomBarActionClicked(EVENT_SEARCH, gameTitle, pageType)
        }

        fun backActionClicked(gameTitle: String, pageType: PageType): AnalyticsEvent {
            return bottomBarActionClicked(EVENT_BACK, gameTitle, pageType)
        }

        fun offersActionClicked(gameTitle: String, pageType: PageType): AnalyticsEvent {
            return bottomBarActionClicked(EVENT_OFFERS, gameTitle, pageType)
        }

        /**
         * Shared builder for the bottom-bar actions. The label is the game title passed in, and
         * the page type's value goes under casinoType, so VIRTUALS stores Virtual games.
         */
        private fun bottomBarActionClicked(eventAction: String, gameTitle: String, pageType: PageType): AnalyticsEvent {
            return CasinoGameClickAnalytics().apply {
                name = EVENT_NAME_CASINO_CATEGORY_CLICKS
                metadata.apply {
                    putString("event_category", EVENT_CATEGORY_GAME_PAGE_CLICKS)
                    putString("event_action", eventAction)
                    putString("event_label", gameTitle)
                    putString(PAGE_TYPE_KEY, pageType.value)
                }
            }
        }
    }
}
