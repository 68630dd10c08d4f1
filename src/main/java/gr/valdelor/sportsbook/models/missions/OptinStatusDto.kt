/*
 * Carries the numeric opt-in status from JSON key os; it is nullable.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class OptinStatusDto(@SerializedName("os") val optinStatus: Int?)
