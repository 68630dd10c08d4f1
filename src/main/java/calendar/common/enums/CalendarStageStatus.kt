/*
 * Maps each calendar stage status to its display resources: a background drawable, a text color, a
 * status icon and a reward container drawable. Entries are looked up by their integer code through
 * create, which falls back to UNDEFINED for null or unknown codes. The two won states use zeusBase
 * text and a green checkmark, while the rest use white text and 0 as the icon.
 */
package calendar.common.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

enum class CalendarStageStatus(
    @DrawableRes private val status: Int,
    @DrawableRes
    val background: Int,
    @ColorRes
    val textColor: Int,
    val statusIcon: Int,
    @DrawableRes
    val rewardKeyContainer: Int
) {
    UPCOMING(
        1,
        R.drawable.bg_calendar_stage_status_upcoming,
        R.color.white,
        0,
        R.drawable.ic_calendar_reward_container_inactive
    ),
    ACTIVE_ELIGIBLE_TO_WIN(
        2,
        R.drawable.bg_calendar_stage_status_active,
        R.color.white,
        0,
        R.drawable.ic_calendar_reward_container_active
    ),
    ACTIVE_NON_ELIGIBLE_TO_WIN(
        3,
        R.drawable.bg_calendar_stage_status_active,
        R.color.white,
        0,
        R.drawable.ic_calendar_reward_container_active
    ),
    ACTIVE_WON(
        4,
        R.drawable.bg_calendar_stage_status_won,
        R.color.zeusBase,
        R.drawable.ic_checkmark_green,
        R.drawable.ic_calendar_reward_container_active,
    ),
    ENDED_WON(
        5,
        R.drawable.bg_calendar_stage_status_won,
        R.color.zeusBase,
        R.drawable.ic_checkmark_green,
        R.drawable.ic_calendar_reward_container_won,
    ),
    ENDED_LOST(
        6,
        R.drawable.bg_calendar_stage_status_lost,
        R.color.white,
        0,
        R.drawable.ic_calendar_reward_container_inactive
    ),
    UNDEFINED(
        0,
        R.drawable.bg_calendar_stage_status_lost,
        R.color.white,
        0,
        R.drawable.ic_calendar_reward_container_inactive
    );

    companion object {
        /**
         * Built once from each entry's integer code; codes 0 to 6 are distinct, so each code maps
         * to exactly one entry.
         */
        private val map = values().associateBy(CalendarStageStatus::status)
        /**
         * Both a null key and an unmatched code return null from the map, so create(4) gives
         * ACTIVE_WON, while create(null) or create(7) gives UNDEFINED.
         */
        fun create(status: Int?): CalendarStageStatus = map[status] ?: UNDEFINED
    }
}
