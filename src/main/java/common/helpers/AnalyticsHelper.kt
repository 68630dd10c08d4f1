/*
 * Holds the analytics string constants and a singleton wrapper around an injected
 * FirebaseAnalyticsIf that sets the user id, the territory and the installation-date user
 * properties. setFirebaseAnalytics must run first; until then every Firebase method finds no
 * instance, logs that Firebase is not initialized and does nothing. setBettingActivityEvent stamps
 * a fixed name and category onto an existing AnalyticsEvent, and the event's own truncation
 * applies to what it writes.
 */
package common.helpers

object AnalyticsHelper {

    /**
     * ACTION here is the literal key "action", while GeneralFirebaseKeys.ACTION is "event_action",
     * so the two are not interchangeable.
     */
    object ParamsKey {
        const val ACTION = "action"
        const val EVENT_NAME = "event_name"
        const val IS_VIRTUAL_BET = "isVirtualBet"
        const val PAGE_TYPE = "pageType"
        const val SEARCH_TERM = "search_term"
        const val SUCCESS = "success"
        const val SPORT_TYPE = "sportType"
        const val SPORT_ID = "sport_id"
        const val EVENT_ID = "event_id"
    }

    /**
     * These labels run parallel to some Events names, written with spaces instead of underscores,
     * such as "Sports Menu" and "Sports_Menu".
     */
    object Categories {
        const val SPORTS_MENU = "Sports Menu"
        const val ODDS_FORMAT_MENU = "Odds Format"
        const val SPORTSBOOK_EXTRA_MARKET_TOGGLES = "Sportsbook Toggle Click"
        const val SPORTSBOOK_DATE_PICKER_CLICKS = "Sportsbook Date Clicks"
        const val SPORTSBOOK_EVENT_OPTIONS_CLICK = "Sportsbook Three Dots Clicks"
    }

    /**
     * TRUE, FALSE, ON and OFF are string constants, not booleans.
     */
    object ParamsValue {
        const val TRUE = "true"
        const val FALSE = "false"
        const val OPEN = "open"
        const val START = "start"
        const val CLOSE = "close"
        const val ERROR_BETSLIP = "Add to Bet slip - Error betslip"
        const val PLACE_BET = "Place bet"

        const val ON = "On"
        const val OFF = "Off"

        /**
         * Keys written by the AnalyticsEvent constructor (MARKET_ID, PLATFORM, USER_ID) and by
         * setBettingActivityEvent (CATEGORY).
         */
        object GeneralFirebaseKeys {
            const val ACTION = "event_action"
            const val CATEGORY = "event_category"

            const val USER_ID = "userID"

            const val PLATFORM = "platform"

            const val MARKET_ID = "event_market_id"
            const val VALUE = "value"
            const val CLICK_OPTION = "clickOption"
            const val LABEL = "event_label"
            const val SCREEN_VIEW = "screenView"
        }

        /**
         * These name Firebase user properties rather than event parameters, and they are set
         * through setUserProperty below.
         */
        object UserPropertyKeys {
            const val TERRITORY = "user_territory"
            const val INSTALLATION_TIMESTAMP = "installation_timestamp"

        }

        /**
         * Kept apart from AnalyticsHelper.Categories; setBettingActivityEvent uses this one.
         */
        object Categories {
            const val CATEGORY_BETTING_ACTIVITY = "Betting Activity"
        }

        object SearchSelection {
            const val TYPE = "type"
            const val EVENT = "event"
            const val MARKET = "market"
            const val CLASS = "class"
            const val SPORT = "sport"
        }

    }

    object Events {
        const val SEARCH = "search"

        const val BETTING_ACTIVITY = "BettingActivity"

        const val BETSLIP = "betslip"

        const val CASHOUT = "cashout"

        const val SPORTS_MENU = "Sports_Menu"
        const val ODDS_FORMAT = "Odds_Format"
        const val SPORTSBOOK_TOGGLE = "SportsbookToggleClick"
        const val SPORTSBOOK_DATE_PICKER_CLICKS = "SportsbookDateClicks"
        const val SPORTSBOOK_EVENT_OPTIONS_CLICK = "SportsbookThreeDotsClicks"
    }

    private const val EVENT_NAME_CHANGE_USER_PROPERTY = "ChangeUserProperty"
    private const val PARAM_NAME_USER_PROPERTY = "userProperty"

    /**
     * Null until setFirebaseAnalytics runs; each Firebase method below checks it through
     * isDefaultFirebaseInitialized.
     */
    private var mFirebaseAnalytics: FirebaseAnalyticsIf? = null

    fun setFirebaseUserId(userId: String?) {
        // Skipped without notice when the check fails; a null userId is passed on as given.
        if (isDefaultFirebaseInitialized()) {
            if (H.getContext() != null) {
                mFirebaseAnalytics?.setUserId(H.getContext(), userId)
            }
        }
    }

    fun setFirebaseTerritory(territory: String?) {
        // When the checks pass, the territory is stored as a user property and is also logged as a
        // ChangeUserProperty event that carries it under userProperty.
        if (isDefaultFirebaseInitialized() && H.getContext() != null && H.hasString(territory)) {
            mFirebaseAnalytics?.let {
                territory?.let { territory ->
                    it.setUserProperty(
                        H.getContext(), ParamsValue.UserPropertyKeys.TERRITORY, territory
                    )
                    it.logFirebase(
                        H.getContext(),
                        EVENT_NAME_CHANGE_USER_PROPERTY,
                        PARAM_NAME_USER_PROPERTY,
                        territory
                    )
                }
            }
        }
    }

    /**
     * Track any value responsible for marking time when installation happens
     */
    fun setInstallationDate(timestamp: Long): Boolean {
        // Unlike the setters above, this one tells the caller about a failure by returning false
        // instead of only skipping.
        if (!isDefaultFirebaseInitialized() || H.getContext() == null) {
            H.LogError("Failed to set installation date due to initialization error")
            return false
        }

        // The timestamp is stored as its decimal string, so 1700000000000 becomes "1700000000000".
        mFirebaseAnalytics?.setUserProperty(
            H.getContext(),
            ParamsValue.UserPropertyKeys.INSTALLATION_TIMESTAMP,
            timestamp.toString()
        )
        H.Log("Set installation date to : $timestamp")

        return true
    }

    /**
     * A later call replaces the earlier instance, and the Firebase methods above act on whichever
     * instance is current.
     */
    fun setFirebaseAnalytics(firebaseAnalytics: FirebaseAnalyticsIf) {
        mFirebaseAnalytics = firebaseAnalytics
    }

    /**
     * Overwrites any existing name and category on the event; the market, platform and user fields
     * set by its constructor are kept.
     */
    fun setBettingActivityEvent(analyticsEvent: AnalyticsEvent) {
        analyticsEvent.name = Events.BETTING_ACTIVITY
        analyticsEvent.metadata.putString(
            ParamsValue.GeneralFirebaseKeys.CATEGORY,
            ParamsValue.Categories.CATEGORY_BETTING_ACTIVITY
        )
    }

    private fun isDefaultFirebaseInitialized(): Boolean {
        // A missing instance counts as not initialized, so before setFirebaseAnalytics runs this
        // returns false and logs it.
        val isInitialized = mFirebaseAnalytics?.isDefaultFirebaseInitialized() ?: false
        if (!isInitialized) H.Log("FIREBASE:::", "NOT Initialized")
        return isInitialized
    }
}
