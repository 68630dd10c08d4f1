/*
 * Carries three quick stake amounts, which Gson serializes under the capitalised keys Amount1 to
 * Amount3.
 */
package gr.valdelor.sportsbook.models.options

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.helpers.QuickStakeAmounts

class QuickstakeChangeOptions {
    @SerializedName("Amount1")
    var amount1: Double? = null
    @SerializedName("Amount2")
    var amount2: Double? = null
    @SerializedName("Amount3")
    var amount3: Double? = null

    /**
     * Copies all three values, overwriting any earlier ones.
     */
    fun setQuickstakeAmounts(amounts: QuickStakeAmounts) {
        amount1 = amounts.amount1
        amount2 = amounts.amount2
        amount3 = amounts.amount3
    }
}
