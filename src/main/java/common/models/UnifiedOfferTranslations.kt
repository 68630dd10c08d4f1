/*
 * Carries one translated message from key "um"; null reads as an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedOfferTranslations(@SerializedName("um") private val _unauthorizedMessage: String? = "") {

    val unauthorizedMessage: String
        get() = _unauthorizedMessage ?: ""

}
