/*
 * Holds three quick-stake amounts read by Gson from keys a1, a2 and a3, exposed as non-null
 * doubles.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class QuickstakeAmountsDto(
    @SerializedName("a1") private val _amount1: Double? = null,
    @SerializedName("a2") private val _amount2: Double? = null,
    @SerializedName("a3") private val _amount3: Double? = null,

) {
    /**
     * A missing or null key leaves the field null, which reads here as 0.0.
     */
    val amount1: Double get() = _amount1 ?: 0.0
    val amount2: Double get() = _amount2 ?: 0.0
    val amount3: Double get() = _amount3 ?: 0.0
}
