/*
 * Builds betslip analytics events through companion factory methods, and the private constructor
 * means instances come only from here. Each public getter delegates to one of three private
 * builders: coupon-bet, betslip or redesign tab change. Each builder sets the event name,
 * category, action and an optional label. The getter may then add metadata such as the selected
 * tab or the bet type. Integer tab ids pass through one shared mapping before they are stored.
 */
package common.helpers.analytics.betslip

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class BetslipAnalyticsEvent private constructor(): AnalyticsEvent(
    LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()
)
{
    companion object {
        /**
         * Plain betslip events use the same text for name and category, while redesign events use
         * separate constants with an underscore and a space respectively.
         */
        private const val BETSLIP_EVENT = "Betslip"
        private const val BETSLIP_CATEGORY = "Betslip"

        private const val BETSLIP_REDESIGN_EVENT = "Betslip_Redesign"
        private const val BETSLIP_REDESIGN_CATEGORY = "Betslip Redesign"

        private const val COUPON_BET_NAME = "Coupon_Bet"
        private const val COUPON_BET = "Coupon Bet"

        private const val INPUT_BET = "Input"
        private const val TILES_BET = "Tiles"
        private const val KEYBOARD_TILES_BET = "KeyboardTiles"

        private const val MAX_TILE = "Max"

        private const val TAB_SINGLE = "Single"
        private const val TAB_MULTIPLE = "Multiple"
        private const val TAB_SYSTEM = "System"
        private const val TAB_SUPERKOMBI = "SuperKombi"
        private const val TAB_OTHER = "Unknown"

        /**
         * This is a metadata key, not a value; the tab name produced by getRightTabName is stored
         * under it.
         */
        private const val BETSELECTION = "betSelection"
        private const val ACCEPT_HIGHER_ODDS_ACTION = "Accept higher returns"

        private const val ACCEPT_ODDS_CHANGE_ACTION = "Accept change odds"
        private const val FAVOURITE_AMOUNT_ACTION = "Favourite Amount Changed"

        //accaBonus
        private const val ACCA_BONUS_TNC_ACTION = "ACCA T&Cs link"
        private const val ACCA_BONUS_TOOLTIP_ACTION = "ACCA T&Cs tooltip"

        //shareEvents
        private const val SHARE_BET_CLICK_EVENT_LABEL = "Betslip"
        private const val SHARE_BET_CLICK_EVENT_SELECTED_TAB = "Betslip"

        //void non starting player
        private const val VOID_NON_STARTING_PLAYER_BETSLIP = "Void Betslip"
        private const val VOID_NON_STARTING_PLAYER_BET_BUILDER = "Void Bet Builder"
        private const val VOID_NON_STARTING_PLAYER_OPEN_DROPDOWN = "Open dropdown"
        private const val SELECTIONS_VOID = "Their selections will be void"
        private const val SELECTIONS_STAND = "Their selections will stand"

        /**
         * Base for coupon-bet events. It sets name Coupon_Bet, category Coupon Bet and the given
         * action. It writes event_label only when a label is passed, so the Max getters can add
         * their own label afterwards.
         */
        private fun couponBetAnalyticsEvent(eventAction: String, eventLabel: String? = null): AnalyticsEvent {
            return BetslipAnalyticsEvent()
                .apply {
                    name = COUPON_BET_NAME
                    eventLabel?.let { metadata.putString("event_label", it) }
                    metadata.putString("event_action", eventAction)
                    metadata.putString("event_category", COUPON_BET)
                }
        }

        /**
         * Sends action Input with the tab name as betSelection; for example, tabId 2 gives
         * Multiple.
         */
        fun getInputAmountEvent(tabId: Int): AnalyticsEvent =
            couponBetAnalyticsEvent(INPUT_BET).also {
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }

        fun getTilesEvent(tabId: Int): AnalyticsEvent =
            couponBetAnalyticsEvent(TILES_BET).also {
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }

        fun getKeyboardTilesEvent(tabId: Int): AnalyticsEvent =
            couponBetAnalyticsEvent(KEYBOARD_TILES_BET).also {
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }

        /**
         * Uses the same Tiles action as getTilesEvent, and only the Max label tells the two apart.
         */
        fun getMaxTilesEvent(tabId: Int): AnalyticsEvent =
            couponBetAnalyticsEvent(TILES_BET).also {
                it.metadata.putString("event_label", MAX_TILE)
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }

        /**
         * Keyboard counterpart of getMaxTilesEvent, told apart from getKeyboardTilesEvent only by
         * the Max label.
         */
        fun getKeyboardMaxTilesEvent(tabId: Int): AnalyticsEvent =
            couponBetAnalyticsEvent(KEYBOARD_TILES_BET).also {
                it.metadata.putString("event_label", MAX_TILE)
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }

        /**
         * Redesign tab changes put the tab name in event_action rather than in betSelection; for
         * example, tabId 3 gives action System.
         */
        private fun betSlipTabChangedEvent(tabId: Int): AnalyticsEvent {
           return BetslipAnalyticsEvent().apply {
                name = BETSLIP_REDESIGN_EVENT
                metadata.putString("event_action", tabId.getRightTabName())
                metadata.putString("event_category", BETSLIP_REDESIGN_CATEGORY)
            }
        }

        fun getTabChangedEvent(tabId: Int): AnalyticsEvent {
            return betSlipTabChangedEvent(tabId)
        }

        /**
         * Error event for a failed add to the betslip. pageType is optional, and when present its
         * fragmentName is stored under pageType.
         */
        private fun containsVirtualErrorEvent(pageType: AnalyticsPageType?, errorMessage: String): AnalyticsEvent {
            return BetslipAnalyticsEvent().apply {
                name = "BettingActivity"
                metadata.putString("event_category", "Betting Activity")
                metadata.putString("event_action", "Add to Bet slip - Error betslip")
                metadata.putString("event_label", errorMessage)
                pageType?.let { metadata.putString("pageType", it.fragmentName) }
            }
        }

        fun getContainsVirtualErrorEvent(pageType: AnalyticsPageType?, errorMessage: String): AnalyticsEvent {
            return containsVirtualErrorEvent(pageType, errorMessage)
        }

        /**
         * Maps tab ids 1 to 4 to Single, Multiple, System and SuperKombi. Any other value, such as
         * 0 or 5, becomes Unknown, so every id still yields a name.
         */
        private fun Int.getRightTabName(): String {
            return when (this) {
                1 -> TAB_SINGLE
                2 -> TAB_MULTIPLE
                3 -> TAB_SYSTEM
                4 -> TAB_SUPERKOMBI
                else -> TAB_OTHER
            }
        }

        /**
         * Base for plain betslip events: name and category are both Betslip, plus the given
         * action. event_label is written only when non-null, and the favourite-amount and ACCA
         * getters pass none.
         */
        private fun getBetslipAnalyticsEvent(eventAction: String, eventLabel: String? = null): AnalyticsEvent {
            return BetslipAnalyticsEvent().apply {
                name = BETSLIP_EVENT
                eventLabel?.let { metadata.putString("event_label", it) }
                metadata.putString("event_action", eventAction)
                metadata.putString("event_category", BETSLIP_CATEGORY)
            }
        }

        /**
         * The toggle becomes label On or Off under the accept-higher-returns action; the
         * odds-change getter below follows the same pattern.
         */
        fun getAcceptHigherOddsEvent(toggle: Boolean): AnalyticsEvent {
            return getBetslipAnalyticsEvent(ACCEPT_HIGHER_ODDS_ACTION, if (toggle) "On" else "Off")
        }

        fun getAcceptOddsChangeEvent(toggle: Boolean): AnalyticsEvent {
            return getBetslipAnalyticsEvent(ACCEPT_ODDS_CHANGE_ACTION, if (toggle) "On" else "Off")
        }

        fun getFavouriteAmountChangeEvent(): AnalyticsEvent {
            return getBetslipAnalyticsEvent(FAVOURITE_AMOUNT_ACTION)
        }

        fun getAccaBonusTooltipClickEvent(): AnalyticsEvent {
            return getBetslipAnalyticsEvent(ACCA_BONUS_TOOLTIP_ACTION)
        }

        fun getAccaBonusTNCClickEvent(): AnalyticsEvent {
            return getBetslipAnalyticsEvent(ACCA_BONUS_TNC_ACTION)
        }

        /**
         * Label and selectedTab are both the fixed Betslip value. betType is whatever the caller
         * passes, such as the comma-joined list from the share use case.
         */
        fun getShareBetClickEvent(betType: String): AnalyticsEvent {
            return getBetslipAnalyticsEvent("Share it", SHARE_BET_CLICK_EVENT_LABEL).apply {
                metadata.putString("selectedTab", SHARE_BET_CLICK_EVENT_SELECTED_TAB)
                metadata.putString("betType", betType)
            }
        }

        /**
         * Link and screenshot sharing use the same Share your bet action and differ only by label.
         */
        fun getShareLinkClickEvent(betType: String): AnalyticsEvent {
            return getBetslipAnalyticsEvent("Share your bet", "Share link").apply {
                metadata.putString("betType", betType)
            }
        }

        fun getShareScreenshotClickEvent(betType: String): AnalyticsEvent {
            return getBetslipAnalyticsEvent("Share your bet", "Share screenshot")
                .apply {
                    metadata.putString("betType", betType)
                }
        }

        /**
         * The toggle picks label Hide Amounts - ON or Hide Amounts - OFF under the same Share your
         * bet action.
         */
        fun getHideAmountsToggleEvent(betType: String, toggle: Boolean): AnalyticsEvent {
            return getBetslipAnalyticsEvent("Share your bet", if (toggle) "Hide Amounts - ON" else "Hide Amounts - OFF")
                .apply {
                    metadata.putString("betType", betType)
                }
        }

        /**
         * Coupon-bet event with action Void Betslip, label On or Off from the toggle, and the tab
         * name as betSelection.
         */
        fun getVoidNonStartingPlayerCheckedEvent(tabId: Int, toggle: Boolean): AnalyticsEvent =
            couponBetAnalyticsEvent(VOID_NON_STARTING_PLAYER_BETSLIP, if (toggle) "On" else "Off").also {
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }

        /**
         * Uses the Open dropdown action, and the toggle still sets label On or Off.
         */
        fun getVoidNonStartingPlayerBetBuilderOpenDropdownEvent(tabId: Int, toggle: Boolean): AnalyticsEvent =
            couponBetAnalyticsEvent(VOID_NON_STARTING_PLAYER_OPEN_DROPDOWN, if (toggle) "On" else "Off").also {
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }

        /**
         * Here the toggle picks a sentence label instead: true gives the selections-void text and
         * false the selections-stand text.
         */
        fun getVoidNonStartingPlayerBetBuilderCheckedEvent(tabId: Int, toggle: Boolean): AnalyticsEvent =
            couponBetAnalyticsEvent(VOID_NON_STARTING_PLAYER_BET_BUILDER, if (toggle) SELECTIONS_VOID else SELECTIONS_STAND ).also {
                it.metadata.putString(BETSELECTION, tabId.getRightTabName())
            }
    }
}
