/*
 * Builds events for the casino lobby filter panel, one for each control the user can press: apply,
 * clear, close and the X button. Each public factory maps the caller location to an action string
 * and pairs it with its fixed label. It then hands both to one private builder, which creates a
 * new event with a fixed name and category. No state is kept between calls.
 */
package common.helpers.analytics.casinoLobbyFilter

import casino.models.CasinoAnalyticsMetadataParcel.CallerLocation

import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class CasinoLobbyFilterAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {
        private const val EVENT_NAME_VAL = "Casino_Lobby_Filter"
        private const val EVENT_CATEGORY_VAL = "Casino Lobby Filter"

        private const val EVENT_ACTION_SEARCH_BAR_ENTRY = "Search Bar Entry"
        private const val EVENT_ACTION_CATEGORY_PAGE_ENTRY = "Category Page Entry"

        /**
         * Labels name the control that was pressed, while the action names where the filter was
         * opened from.
         */
        private const val EVENT_LABEL_APPLY = "Apply"
        private const val EVENT_LABEL_CLEAR = "Clear"
        private const val EVENT_LABEL_CLOSE = "Close"
        private const val EVENT_LABEL_X_BUTTON = "X button"

        fun getLobbyFilterClearAnalytic(callerLocation: CallerLocation): AnalyticsEvent =
            getCasinoLobbyFilterAnalytic(
                getEventActionFromCallerLocation(callerLocation),
                EVENT_LABEL_CLEAR
            )

        fun getLobbyFilterApplyAnalytic(callerLocation: CallerLocation): AnalyticsEvent =
            getCasinoLobbyFilterAnalytic(
                getEventActionFromCallerLocation(callerLocation),
                EVENT_LABEL_APPLY
            )

        fun getLobbyFilterCloseAnalytic(callerLocation: CallerLocation): AnalyticsEvent =
            getCasinoLobbyFilterAnalytic(
                getEventActionFromCallerLocation(callerLocation),
                EVENT_LABEL_CLOSE
            )

        fun getLobbyFilterXButtonAnalytic(callerLocation: CallerLocation): AnalyticsEvent =
            getCasinoLobbyFilterAnalytic(
                getEventActionFromCallerLocation(callerLocation),
                EVENT_LABEL_X_BUTTON
            )

        /**
         * Category and favourites pages both report as a category-page entry, and search reports
         * as a search-bar entry. Any other location yields an empty action rather than failing, so
         * a clear from an unmapped location still produces an event with label Clear and an empty
         * event_action.
         */
        private fun getEventActionFromCallerLocation(callerLocation: CallerLocation): String {
            return when (callerLocation) {
                CallerLocation.CATEGORY_PAGE, CallerLocation.FAVOURITES_PAGE -> EVENT_ACTION_CATEGORY_PAGE_ENTRY
                CallerLocation.SEARCH -> EVENT_ACTION_SEARCH_BAR_ENTRY
                else -> ""
            }
        }

        /**
         * Writes category, action and label under the same event_ metadata keys that the lobby
         * analytics builder uses.
         */
        private fun getCasinoLobbyFilterAnalytic(eventAction: String, eventLabel: String): AnalyticsEvent {
            return CasinoLobbyFilterAnalytics().apply {
                name = EVENT_NAME_VAL
                metadata.putString("event_category", EVENT_CATEGORY_VAL)
                metadata.putString("event_action", eventAction)
                metadata.putString("event_label", eventLabel)
            }
        }
    }
}
