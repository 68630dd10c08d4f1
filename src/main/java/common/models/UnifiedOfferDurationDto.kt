/*
 * Wraps one text read from key "n"; a null reads as an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class UnifiedOfferDurationDto(@SerializedName("n") private val _openClosesText: String? = "") {

    val openClosesText
        get() = _openClosesText ?: ""

}
