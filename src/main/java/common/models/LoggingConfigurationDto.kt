/*
 * Maps the short JSON keys e, eel and uids to two logging switches and a uid list. Each getter
 * replaces a null parsed value with false or an empty list.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LoggingConfigurationDto(
    @SerializedName("e")
    private val _loggingEnabled: Boolean? = false,
    @SerializedName("eel")
    private val _extraloggingEnabled: Boolean? = false,
    @SerializedName("uids")
    private val _uidToCheckList: List<String>? = emptyList()
){
    val enabled get() = _loggingEnabled ?: false
    val extraLoggingEnabled get() = _extraloggingEnabled ?: false
    val uidToCheckList get() = _uidToCheckList ?: emptyList()
}
