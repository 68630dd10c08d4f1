/*
 * Maps a response whose single field, success, reads false when absent.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class PandoraTournamentsResponseDto(
    @SerializedName("success")
    val success: Boolean = false
)
