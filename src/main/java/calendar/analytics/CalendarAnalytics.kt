/*
 * Builds calendar analytics events, each one a fresh CalendarAnalytics instance whose metadata
 * holds string pairs. The init block gives every instance the name "CalendarEvents" and the
 * category "Calendar Events" during construction. The companion factories then add an action, a
 * label and custom keys, whose names and values come from CalendarAnalyticsEnums. Factories that
 * take an index write the stage as the instance's stageLabel, a space and the index, so index 3
 * becomes "stage 3".
 */
package calendar.analytics

import calendar.analytics.CalendarAnalyticsEnums.Action
import calendar.analytics.CalendarAnalyticsEnums.CustomKey
import calendar.analytics.CalendarAnalyticsEnums.OptInSource
import calendar.analytics.CalendarAnalyticsEnums.StageAnalyticsStatus
import calendar.analytics.CalendarAnalyticsEnums.TimelineItemAnalyticsStatus
import calendar.analytics.CalendarAnalyticsEnums.UserStatus
import common.helpers.AnalyticsEvent
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

/**
 * Each construction passes the objects returned by getInstance() of LocalConfiguration and
 * SbCasinoUserHelper to AnalyticsEvent, and each factory call constructs a new event.
 */
class CalendarAnalytics : AnalyticsEvent(
    LocalConfiguration.getInstance(),
    SbCasinoUserHelper.getInstance()
) {
    companion object {

        /**
         * The label is the calendar name, and the user status and opt-in source are added as
         * custom keys; for example OptInSource.create(true) puts "popup" under "optinSource".
         */
        fun getParticipateEvent(
            calendarEventName: String,
            userStatus: UserStatus,
            optInSource: OptInSource
        ): CalendarAnalytics {
            val participateEvent = CalendarAnalytics()
            participateEvent.metadata.putString("event_action", Action.PARTICIPATE.value)
            participateEvent.metadata.putString("event_label", calendarEventName)
            participateEvent.metadata.putString(CustomKey.USER_STATUS.value, userStatus.value)
            participateEvent.metadata.putString(CustomKey.OPT_IN_SOURCE.value, optInSource.value)
            return participateEvent
        }

        /**
         * This factory sets only the action and the label, so the event carries just the category,
         * action and label, with no custom keys.
         */
        fun getHowToPlayEvent(calendarEventName: String): CalendarAnalytics {
            val participateEvent = CalendarAnalytics()
            participateEvent.metadata.putString("event_action", Action.HOW_TO_PLAY.value)
            participateEvent.metadata.putString("event_label", calendarEventName)
            return participateEvent
        }

        /**
         * Here the label is the stage status, not the stage text; for example ACTIVE_STATUS with
         * index 1 gives event_label "ACTIVE" and calendarStage "stage 1", plus the calendar name
         * and user status.
         */
        fun getCarouselStageButtonClickEvent(
            stageAnalyticsStatus: StageAnalyticsStatus,
            index: Int,
            calendarEventName: String,
            userStatus: UserStatus
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.STAGE_BUTTON_CLICK.value)
                        putString("event_label", stageAnalyticsStatus.value)
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.USER_STATUS.value, userStatus.value)
                    }
                }
            return analytics
        }

        /**
         * The collapse, expand and start factories differ only in their action; each uses the
         * stage text as both the label and calendarStage, and reports the status under
         * calendarStageStatus instead of a user status.
         */
        fun getStageStoryCollapseEvent(
            stageAnalyticsStatus: StageAnalyticsStatus,
            index: Int,
            calendarEventName: String
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.STAGE_STORY_COLLAPSE.value)
                        putString("event_label", "$stageLabel $index")
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.CALENDAR_STAGE_STATUS.value, stageAnalyticsStatus.value)
                    }
                }
            return analytics
        }

        fun getStageStoryExpandEvent(
            stageAnalyticsStatus: StageAnalyticsStatus,
            index: Int,
            calendarEventName: String
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.STAGE_STORY_EXPAND.value)
                        putString("event_label", "$stageLabel $index")
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.CALENDAR_STAGE_STATUS.value, stageAnalyticsStatus.value)
                    }
                }
            return analytics
        }

        fun getStageStoryStartEvent(
            stageAnalyticsStatus: StageAnalyticsStatus,
            index: Int,
            calendarEventName: String
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.STAGE_STORY_START.value)
                        putString("event_label", "$stageLabel $index")
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.CALENDAR_STAGE_STATUS.value, stageAnalyticsStatus.value)
                    }
                }
            return analytics
        }

        /**
         * Unlike the stage factories, the status goes under calendarDayStatus; for example index 4
         * with ACTIVE_STATUS gives label "stage 4", calendarStage "stage 4" and calendarDayStatus
         * "ACTIVE".
         */
        fun getTimeLineItemClickEvent(
            index: Int,
            calendarEventName: String,
            timelineItemStatus: TimelineItemAnalyticsStatus
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.STAGE_TIMELINE_DATE_CLICK.value)
                        putString("event_label", "$stageLabel $index")
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.CALENDAR_DAY_STATUS.value, timelineItemStatus.value)
                    }
                }
            return analytics
        }

        /**
         * The offer factories for list click, details participate and details view more share one
         * layout: the offer name is the label, the index appears only in calendarStage, and the
         * stage status goes under calendarStageStatus.
         */
        fun getOfferListClickEvent(
            offerName: String,
            index: Int,
            calendarEventName: String,
            stageAnalyticsStatus: StageAnalyticsStatus
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.OFFERS_LIST_CLICK.value)
                        putString("event_label", offerName)
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.CALENDAR_STAGE_STATUS.value, stageAnalyticsStatus.value)
                    }
                }
            return analytics
        }

        fun getOfferDetailsParticipateEvent(
            offerName: String,
            index: Int,
            calendarEventName: String,
            stageAnalyticsStatus: StageAnalyticsStatus
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.OFFER_DETAILS_PARTICIPATE.value)
                        putString("event_label", offerName)
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.CALENDAR_STAGE_STATUS.value, stageAnalyticsStatus.value)
                    }
                }
            return analytics
        }

        fun getOfferDetailsViewMoreEvent(
            offerName: String,
            index: Int,
            calendarEventName: String,
            stageAnalyticsStatus: StageAnalyticsStatus
        ): CalendarAnalytics {
            val analytics = CalendarAnalytics()
                .apply {
                    this.metadata.apply {
                        putString("event_action", Action.OFFER_DETAILS_VIEW_MORE.value)
                        putString("event_label", offerName)
                        putString(CustomKey.CALENDAR_STAGE.value, "$stageLabel $index")
                        putString(CustomKey.CALENDAR_NAME.value, calendarEventName)
                        putString(CustomKey.CALENDAR_STAGE_STATUS.value, stageAnalyticsStatus.value)
                    }
                }
            return analytics
        }
    }

    /**
     * Runs during construction, before any factory's apply block, so every event built here has
     * its name and event_category set before the other keys are added.
     */
    init {
        name = "CalendarEvents"
        this.metadata.let {
            it.putString("event_category", "Calendar Events")
        }
    }

    /**
     * Declared after init, but init does not read it, and the factories read it only after
     * construction has finished.
     */
    private val stageLabel = "stage"
}
