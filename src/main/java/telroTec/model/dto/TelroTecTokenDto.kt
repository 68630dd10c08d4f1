/*
 * Gson-mapped token and channel id whose getters turn null fields into empty strings.
 */
package telroTec.model.dto

import com.google.gson.annotations.SerializedName

import common.constants.OpenClassTesting

@OpenClassTesting
data class TelroTecTokenDto(
    @SerializedName("token") private val _token: String? = "",
    @SerializedName("channelId") private val _channelId: String? = ""
) {
    /**
     * Gson stores an explicit JSON null as is, so this falls back to an empty string.
     */
    val token: String
        get() = _token ?: ""

    val channelId: String
        get() = _channelId ?: ""
}
