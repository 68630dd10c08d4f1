/*
 * Maps integer codes to message types with optional icons, and create falls back to NONE.
 */
package gr.valdelor.sportsbook.models.missions.ui

import gr.valdelor.sportsbook.R

enum class InfoMessageType(val value: Int, val iconResId: Int?) {
    PLACEMENT_TIME(22, R.drawable.ic_offer_clock),
    EVENT_PLACED(21, R.drawable.ic_offer_calendar),
    NONE(0, null);

    companion object {
        private val map = InfoMessageType.values().associateBy(InfoMessageType::value)

        /**
         * A null or unknown code, such as 5, returns NONE, whose icon is null.
         */
        fun create(value: Int?): InfoMessageType {
            return map[value] ?: NONE
        }
    }
}
