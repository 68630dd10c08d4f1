/*
 * Holds the Gson-read "u" and "s" fields of a Google Pay deposit; getters map null to an empty URL
 * or false.
 */
package common.models.googlepaydeposit

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class GooglePayDepositDto(
    @SerializedName("u")
    private val _url: String?,
    @SerializedName("s")
    private val _isSuccessful: Boolean?
) {
    fun getUrl(): String = _url ?: ""

    fun isSuccessful(): Boolean = _isSuccessful ?: false
}
