/*
 * Holds the string-valued enums used as analytics action names, metadata keys and metadata values.
 * Companion create functions map app states onto these values: login state, whether a popup was
 * used, stage status and timeline item status.
 */
package calendar.analytics

import calendar.common.enums.CalendarStageStatus
import calendar.stage.enums.TimelineItemStatus

class CalendarAnalyticsEnums {

    enum class Action(val value: String) {
        PARTICIPATE("PARTICIPATE"),
        HOW_TO_PLAY("HOW TO PLAY"),
        STAGE_BUTTON_CLICK("Stage Button Click"),
        STAGE_STORY_COLLAPSE("Stage Story Collapse"),
        STAGE_STORY_EXPAND("Stage Story Expand"),
        STAGE_STORY_START("Stage Story CTA"),
        STAGE_TIMELINE_DATE_CLICK("Stage Time Line Date Click"),
        OFFERS_LIST_CLICK("Offers List Click"),
        OFFER_DETAILS_PARTICIPATE("Offer Details Page Participate"),
        OFFER_DETAILS_VIEW_MORE("Offer Details Page View More")
    }

    enum class CustomKey(val value: String) {
        USER_STATUS("userStatus"),
        OPT_IN_SOURCE("optinSource"),
        CALENDAR_STAGE("calendarStage"),
        CALENDAR_NAME("calendarName"),
        CALENDAR_STAGE_STATUS("calendarStageStatus"),
        CALENDAR_DAY_STATUS("calendarDayStatus")
    }


    /**
     * create(true) returns POPUP ("popup"), and create(false) returns BUTTON, whose value is
     * "homepage".
     */
    enum class OptInSource(val value: String) {
        POPUP("popup"),
        BUTTON("homepage");

        companion object {
            fun create(popUpUsed: Boolean) =
                if (popUpUsed) OptInSource.POPUP else OptInSource.BUTTON
        }
    }

    enum class StageAnalyticsStatus(val value: String) {
        UNDEFINED_STATUS(""),
        EXPIRED_STATUS("EXPIRED"),
        ACTIVE_STATUS("ACTIVE"),
        UPCOMING_STATUS("UPCOMING");

        companion object {
            /**
             * Won and lost endings both report EXPIRED, and the three active variants all report
             * ACTIVE; any other status, such as UNDEFINED, falls to UNDEFINED_STATUS.
             */
            fun create(status: CalendarStageStatus) = when (status) {
                CalendarStageStatus.UPCOMING -> UPCOMING_STATUS
                CalendarStageStatus.ENDED_WON, CalendarStageStatus.ENDED_LOST -> EXPIRED_STATUS
                CalendarStageStatus.ACTIVE_WON, CalendarStageStatus.ACTIVE_NON_ELIGIBLE_TO_WIN,
                CalendarStageStatus.ACTIVE_ELIGIBLE_TO_WIN -> ACTIVE_STATUS
                else -> UNDEFINED_STATUS
            }
        }
    }

    enum class TimelineItemAnalyticsStatus(val value: String) {
        UNDEFINED_STATUS(""),
        EXPIRED_STATUS("EXPIRED"),
        ACTIVE_STATUS("ACTIVE"),
        UPCOMING_STATUS("UPCOMING");

        companion object {
            /**
             * NEXT and FUTURE both report UPCOMING, so the next item and later items look the same
             * in analytics; any status not listed gets UNDEFINED_STATUS.
             */
            fun create(status: TimelineItemStatus) = when (status) {
                TimelineItemStatus.NEXT, TimelineItemStatus.FUTURE -> UPCOMING_STATUS
                TimelineItemStatus.CURRENT -> ACTIVE_STATUS
                TimelineItemStatus.PAST -> EXPIRED_STATUS
                else -> UNDEFINED_STATUS
            }
        }
    }

    enum class UserStatus(val value: String) {
        LOGGED_IN_STATUS("logged in"),
        LOGGED_OUT_STATUS("logged out");

        companion object {
            /**
             * The flag maps directly to "logged in" or "logged out", so this enum has no value for
             * an unknown login state.
             */
            fun create(isUserLoggedIn: Boolean) = if (isUserLoggedIn) LOGGED_IN_STATUS else LOGGED_OUT_STATUS
        }
    }
}
