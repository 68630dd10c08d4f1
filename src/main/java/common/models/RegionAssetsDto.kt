/*
 * Holds a Gson-read flag image path template, returning an empty string when none was sent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RegionAssetsDto(
    @SerializedName("flagImagePathTemplate")
    private val flagImagePathTemplate: String? = null
) {
    fun getFlagImagePathTemplate(): String = flagImagePathTemplate ?: ""
}
