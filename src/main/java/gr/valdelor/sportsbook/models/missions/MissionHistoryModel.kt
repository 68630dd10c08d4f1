/*
 * Mission history entry with the opt-in date as a Date; the companion lists the integer status
 * codes it may hold.
 */
package gr.valdelor.sportsbook.models.missions

import java.util.Date

data class MissionHistoryModel(
    val missionId: Int,
    val name: String,
    val optinDate: Date,
    val status: Int
) {
    companion object {
        val INPROGRESS = 1
        val COMPLETED = 2
        val FAILED = 3
        val FAILED_CASHOUT = 4
        val FAILED_SETTLEMENT_CONDITIONS = 5
        val PLACEMENT_COMPLETED = 6
    }
}
