/*
 * Maps a live overview setting from JSON, and its getter returns true when the field is null or
 * absent.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LiveOverviewConfigDto(
    @SerializedName("varIndicationDisabled")
    private val _varIndicationDisabled: Boolean? = null
) {
    val varIndicationDisabled: Boolean
        get() = _varIndicationDisabled ?: true
}
