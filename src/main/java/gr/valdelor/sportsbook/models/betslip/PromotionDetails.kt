/*
 * Promotion details whose type code falls back to BetslipPromotionTypes.NONE's value when JSON
 * gives null.
 */
package gr.valdelor.sportsbook.models.betslip

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.enums.BetslipPromotionTypes

@StabilityInferred(parameters = 0)
data class PromotionDetails(
    @SerializedName("promotionType")
    private val _promotionType: Int?
) {
    val promotionType: Int
        get() = _promotionType ?: BetslipPromotionTypes.NONE.value
}
