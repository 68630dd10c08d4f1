/*
 * Holds stream display flags parsed by Gson; each getter maps a null or missing value to false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class StreamConfigurationDto(
    @SerializedName("hideMarkets")
    private val _hideMarkets: Boolean? = false,

    @SerializedName("hideChatStreams")
    private val _hideChatStreams: Boolean? = false,
) {
    fun getHideMarkets() = _hideMarkets ?: false
    fun getHideChatStreams() = _hideChatStreams ?: false
}
