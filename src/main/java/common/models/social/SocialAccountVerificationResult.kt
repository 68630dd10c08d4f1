/*
 * Holds two account verification flags read by Gson. The getters turn a null left by the payload
 * into false.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialAccountVerificationResult(
    @SerializedName("UniqueDataAlreadyExists")
    private val _uniqueDataAlreadyExists: Boolean? = false,

    @SerializedName("AccountExists")
    private val _accountExists: Boolean? = false
) {
    val uniqueDataAlreadyExists get() = _uniqueDataAlreadyExists ?: false
    val accountExists get() = _accountExists ?: false
}
