/*
 * Holds the text and icon URL shown for an expired recurring phase, read from JSON with null-safe
 * getters.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyExpiredRecurringPhaseDto(
    @SerializedName("expiredRecurringText")
    private val _expiredRecurringText: String? = "",

    @SerializedName("expiredRecurringIconUrl")
    private val _expiredRecurringIcon: String? = ""
) {
    val expiredRecurringText: String get() = _expiredRecurringText.orEmpty()
    val expiredRecurringIcon: String get() = _expiredRecurringIcon.orEmpty()

    /**
     * True only when both values have non-whitespace content. A text of only spaces counts as
     * empty here, even though the getter returns it unchanged.
     */
    fun isNotEmpty(): Boolean {
        return !expiredRecurringText.isBlank() && !expiredRecurringIcon.isBlank()
    }
}
