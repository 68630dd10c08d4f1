/*
 * Holds the raw status code from key os, and UserStatus.fromInt accepts it even when null.
 */
package gr.valdelor.sportsbook.models.missions.dto.progress

import com.google.gson.annotations.SerializedName

data class UserStatusDto(
    @SerializedName("os")
    val status: Int? = null
)
