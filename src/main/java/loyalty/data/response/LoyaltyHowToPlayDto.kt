/*
 * Carries the how-to-play content: a list of instruction steps and the terms and conditions as
 * HTML.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyHowToPlayDto(
    @SerializedName("instructions")
    private val _instructions: List<LoyaltyHowToPlayInstructionDto>? = emptyList(),

    @SerializedName("termsAndConditionsHtml")
    private val _termsContentHtml: String? = ""
) {
    /**
     * A missing or null instructions array becomes an empty list, so callers can loop over it
     * without a null check.
     */
    val instructions: List<LoyaltyHowToPlayInstructionDto>
        get() = _instructions ?: emptyList()

    val termsContentHtml: String get() = _termsContentHtml.orEmpty()
}
