/*
 * Title and message from Gson keys "ttl" and "msg"; the getters turn null into empty strings.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SelfExclusionPreConfirmationInfoDto(
    @SerializedName("ttl")
    private val _title: String?,
    @SerializedName("msg")
    private val _message: String?
) {
    fun getTitle() = _title ?: ""
    fun getMessage() = _message ?: ""
}
