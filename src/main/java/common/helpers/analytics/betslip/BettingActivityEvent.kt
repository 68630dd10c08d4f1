/*
 * Builds betting-activity analytics events for cash-out, bet placement and add-to-bet-slip
 * outcomes. Each companion factory constructs a new BettingActivityEvent, whose init block first
 * passes the instance to AnalyticsHelper. The factory then writes string and int entries into the
 * inherited metadata under keys such as event_action and event_label, and returns the event.
 * Place-bet and add-to-bet-slip events also add a clickOption entry when a watch-party id is
 * present. Monetary values go through one private formatter that scales them by 100.
 */
package common.helpers.analytics.betslip

import common.helpers.AnalyticsEvent
import common.helpers.AnalyticsHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.sybeMex.wrapper.MelsaTorWrapper

import io.melsator.sdk.MelsaTor

/**
 * Declares no fields of its own; its constructor hands the LocalConfiguration and
 * SbCasinoUserHelper singletons to AnalyticsEvent, so each event is built against those shared
 * instances.
 */
class BettingActivityEvent : AnalyticsEvent(LocalConfiguration.getInstance(), SbCasinoUserHelper.getInstance()) {

    companion object {

        private const val BETTING_ACTIVITY_ADD_THREE_NON_CYPRIOT_SELECTIONS = "Add 3 non-Cypriot selections - Error click"

        /**
         * Under this key the place-bet factories store legCount as an int, not the betNumber
         * argument; that argument goes to event_label instead.
         */
        private const val BETTING_ACTIVITY_PLACE_BET_BET_NUMBER_KEY = "betNumber"

        private const val BETTING_ACTIVITY_CLICK_OPTION = "clickOption"

        private const val BETTING_ACTIVITY_CLICK_OPTION_VALUE = "Watch Party On"

        private const val CASHED_OUT_ERROR_ACTION = "Cashed out - Error"

        private const val CASHED_OUT_SUCCESS_ACTION = "Cashed out"

        /**
         * Public, unlike most keys here, so code outside this class can match on the place-bet
         * error action.
         */
        const val BETTING_ACTIVITY_PLACE_BET_ERROR_ACTION = "Place Bet - Error"

        private const val BETTING_ACTIVITY_ADD_TO_BETSLIP_ACTION = "Add to Bet slip"

        private const val BETTING_ACTIVITY_ADD_TO_BETSLIP_ERROR_ACTION = "Add to Bet slip - Error betslip"

        private const val BETTING_ACTIVITY_HAS_OVERASK_KEY = "hasOverask"

        private const val BETTING_ACTIVITY_BLOCK_HEADER_KEY = "blockHeader"

        private const val BETTING_ACTIVITY_TAB_SELECTED_KEY = "selectedTab"

        // Metadata keys
        private const val BETTING_ACTIVITY_ADD_TO_BETSLIP_SPORT_TYPE_KEY = "sportType"
        private const val BETTING_ACTIVITY_ADD_TO_BETSLIP_MARKET_NAME_KEY = "marketName"
        private const val BETTING_ACTIVITY_ADD_TO_BETSLIP_SELECTION_NAME_KEY = "selectionName"
        private const val BETTING_ACTIVITY_ADD_TO_BETSLIP_EVENT_NAME_KEY = "eventName"
        const val BETTING_ACTIVITY_ADD_TO_BETSLIP_IS_LIVE_KEY = "isLive"


        /**
         * Sets only event_action and value, with no event_label; for example betAmount 2.5 is
         * stored as value "250.0".
         */
        fun getCashedOutSuccessEvent(betAmount : Double): BettingActivityEvent {
            val bettingActivityEvent = BettingActivityEvent()
            bettingActivityEvent.metadata.putString("event_action", CASHED_OUT_SUCCESS_ACTION)
            bettingActivityEvent.metadata.putString("value",
                    getBettingActivityAnalyticsAmount(betAmount))
            return bettingActivityEvent
        }

        /**
         * A null errorMessage is stored as an empty event_label, so the key is present either way.
         */
        fun getCashedOutErrorEvent(errorMessage : String?): BettingActivityEvent {
            val bettingActivityEvent = BettingActivityEvent()
            bettingActivityEvent.metadata.putString("event_action", CASHED_OUT_ERROR_ACTION)
            bettingActivityEvent.metadata.putString("event_label",
                    errorMessage ?: "")
            return bettingActivityEvent
        }

        /**
         * A null betAmount is reported as "0.0". isVirtual and hasOverask are stored as "true" or
         * "false" strings, while legCount stays an int. pageType is written only when it is
         * non-null.
         */
        fun getPlaceBetSuccessEvent(pageType : AnalyticsPageType?,
                                    betAmount: Double?,
                                    legCount: Int,
                                    betNumber : String,
                                    isVirtual : Boolean, hasOverask:Boolean): BettingActivityEvent {
            val bettingActivityEvent = BettingActivityEvent()
            bettingActivityEvent.metadata.putString("event_action", "Place bet")
            bettingActivityEvent.metadata.putString("value", getBettingActivityAnalyticsAmount(betAmount?: 0.0))
            bettingActivityEvent.metadata.putInt(BETTING_ACTIVITY_PLACE_BET_BET_NUMBER_KEY, legCount)
            bettingActivityEvent.metadata.putString("event_label", betNumber)
            bettingActivityEvent.metadata.putString("isVirtualBet", isVirtual.toString())
            pageType?.let {
                bettingActivityEvent.metadata.putString("pageType", it.fragmentName)
            }
            // clickOption is added only while MelsaTor reports an active watch party. Otherwise
            // the key is left out.
            if(MelsaTor.activeSybeMexIdState().value != null)
                bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_CLICK_OPTION, BETTING_ACTIVITY_CLICK_OPTION_VALUE)
            bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_HAS_OVERASK_KEY, hasOverask.toString())
            return bettingActivityEvent
        }

        fun getPlaceBetErrorEvent(errorMessage: String?, legCount: Int): BettingActivityEvent {
            val bettingActivityEvent = BettingActivityEvent()
            bettingActivityEvent.metadata.putString("event_action", BETTING_ACTIVITY_PLACE_BET_ERROR_ACTION)
            bettingActivityEvent.metadata.putString("event_label",
                    errorMessage ?: "")
            bettingActivityEvent.metadata.putInt(BETTING_ACTIVITY_PLACE_BET_BET_NUMBER_KEY, legCount)
            return bettingActivityEvent
        }

        /**
         * Null sportName, eventName, marketName and selectionName become empty strings, so those
         * four keys are written every time. tabName and blockHeader default to null, and in that
         * case their keys are left out. pageType is passed through unchanged, even when it is
         * null.
         */
        fun getAddToBetSlipEvent(eventLabel: String, sportName: String?, eventName: String?,
                                 marketName: String?, selectionName: String?, pageType: String?, tabName: String? = null,
                                 blockHeader: String? = null): BettingActivityEvent {
            val bettingActivityEvent = BettingActivityEvent()
            bettingActivityEvent.metadata.putString("event_action", BETTING_ACTIVITY_ADD_TO_BETSLIP_ACTION)
            bettingActivityEvent.metadata.putString("event_label", eventLabel)
            bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_ADD_TO_BETSLIP_SPORT_TYPE_KEY, sportName ?: "")
            bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_ADD_TO_BETSLIP_MARKET_NAME_KEY, marketName ?: "")
            bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_ADD_TO_BETSLIP_SELECTION_NAME_KEY,
                    selectionName ?: "")
            bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_ADD_TO_BETSLIP_EVENT_NAME_KEY, eventName ?: "")
            bettingActivityEvent.metadata.putString("pageType", pageType)
            if (tabName != null) {
                bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_TAB_SELECTED_KEY, tabName)
            }
            if (blockHeader != null) {
                bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_BLOCK_HEADER_KEY, blockHeader)
            }
            // The watch party check here reads MelsaTorWrapper, not MelsaTor as the
            // place-bet event does.
            if(MelsaTorWrapper.getActiveSybeMexId() != null)
                bettingActivityEvent.metadata.putString(BETTING_ACTIVITY_CLICK_OPTION, BETTING_ACTIVITY_CLICK_OPTION_VALUE)

            return bettingActivityEvent
        }

        /**
         * Mirrors the cash-out error event: a null message becomes an empty event_label, and no
         * page or leg data is attached.
         */
        fun getAddToBetSlipErrorEvent(errorMessage : String?): BettingActivityEvent {
            val bettingActivityEvent = BettingActivityEvent()
            bettingActivityEvent.metadata.putString("event_action", BETTING_ACTIVITY_ADD_TO_BETSLIP_ERROR_ACTION)
            bettingActivityEvent.metadata.putString("event_label",
                    errorMessage ?: "")
            return bettingActivityEvent
        }

        /**
         * Takes no input. It reuses the add-to-bet-slip error action with a fixed label and always
         * tags the page with BETSLIP's fragmentName. It therefore differs from
         * getAddToBetSlipErrorEvent only in its label and in having pageType.
         */
        fun getValidSelectionsEvent() : BettingActivityEvent {
            val bettingActivityEvent = BettingActivityEvent()
            bettingActivityEvent.metadata.putString("event_action",
                    BETTING_ACTIVITY_ADD_TO_BETSLIP_ERROR_ACTION)
            bettingActivityEvent.metadata.putString("event_label",
                    BETTING_ACTIVITY_ADD_THREE_NON_CYPRIOT_SELECTIONS)
            bettingActivityEvent.metadata.putString("pageType", AnalyticsPageType.BETSLIP.fragmentName )
            return bettingActivityEvent
        }

        /**
         * Reports the bet amount multiplied by 100.
         */
        private fun getBettingActivityAnalyticsAmount(betAmount : Double): String {
            // Double.toString keeps a decimal part, so 12.0 becomes "1200.0" rather than "1200".
            return (betAmount * 100).toString()
        }
    }

    /**
     * Fixed add-to-bet-slip label strings, read through eventLabel. Most strings echo the
     * constant's name, but ADDTOBETSLIP_FULL_COUPON maps to "Upcoming-next-24-hours" and
     * ADDTOBETSLIP_LIVE_OVERVIEW to "live-full".
     */
    enum class AddToBetSlipEventLabel(val eventLabel: String) {
        ADDTOBETSLIP_GREEK_COUPON("Greek Coupon"),
        ADDTOBETSLIP_FULL_COUPON("Upcoming-next-24-hours"),
        ADDTOBETSLIP_FRONTRUNNERS_COUPON("Frontrunners"),
        ADDTOBETSLIP_PRELIVE_TOP_EVENTS("topEvents"),
        ADDTOBETSLIP_PRELIVE_ENHANCED_ODDS("enhanced-odds"),
        ADDTOBETSLIP_LIVE_EVENT_PAGE("live-event-page"),
        ADDTOBETSLIP_PREEVENT_PAGE("pre-event-page"),
        ADDTOBETSLIP_LIVE_OVERVIEW("live-full"),
        ADDTOBETSLIP_BET_OF_DAY("bet-of-day"),
        ADDTOBETSLIP_COMPETITION_WINNERS("CompetitionWinners"),
        ADDTOBETSLIP_COMPETITION_LEAGUE("League"),
        ADDTOBETSLIP_BET_MENTOR("bet-mentor"),
        ADDTOBETSLIP_BET_MENTOR_ADD_ALL("bet-mentor-add-all"),
        ADDTOBETSLIP_SPECIALS("Specials"),
        ADDTOBETSLIP_VIRTUAL_STADIUM_CHAT("Virtual Stadium")
    }

    /**
     * Runs during construction, so AnalyticsHelper receives each new instance before any factory
     * has written metadata into it.
     */
    init {
        AnalyticsHelper.setBettingActivityEvent(this)
    }
}
