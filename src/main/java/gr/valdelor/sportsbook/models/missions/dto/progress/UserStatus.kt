/*
 * Maps integer status codes to UI statuses: fromInt looks up the code in a map built lazily on
 * first use.
 */
package gr.valdelor.sportsbook.models.missions.dto.progress

import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus

enum class UserStatus(val value: Int, val uiUserStatus : SbMissionUserStatus) {
    NONE(0, SbMissionUserStatus.NOT_OPTED_IN),
    IN_PROGRESS(1, SbMissionUserStatus.OPTED_IN),
    COMPLETED(2, SbMissionUserStatus.COMPLETED),
    FAILED(3, SbMissionUserStatus.FAILED_TO_COMPLETE),
    CASHOUT_FAILED(4, SbMissionUserStatus.FAILED_CASHOUT),
    SETTLEMENT_CONDITIONS_FAILED(5, SbMissionUserStatus.FAILED_SETTLEMENT),
    /**
     * COMPLETED and PLACEMENT_COMPLETED both map to the same UI status.
     */
    PLACEMENT_COMPLETED(6, SbMissionUserStatus.COMPLETED);

    companion object {
        private val map: Map<Int, UserStatus> by lazy {
            values().associateBy { it.value }
        }

        /**
         * A null or unknown code such as 7 finds no entry in the map, so the result falls back to
         * NONE.
         */
        fun fromInt(type: Int?): UserStatus {
            return map[type] ?: NONE
        }
    }
}
