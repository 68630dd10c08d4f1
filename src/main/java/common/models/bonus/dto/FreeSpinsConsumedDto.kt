/*
 * Gson-mapped payload for consumed free spins, where each getter replaces a null field with a
 * fixed fallback.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName

data class FreeSpinsConsumedDto(
    @SerializedName("ba") private val _bonusAmount: Float? = 0f,
    @SerializedName("baf") private val _bonusAmountFormatted: String? = "",
    @SerializedName("js") private val _journeyStatus: Int? = -1,
) {
    val bonusAmount: Float get() = _bonusAmount ?: 0f
    val bonusAmountFormatted: String get() = _bonusAmountFormatted ?: ""
    /**
     * Gives -1 when the journey status is absent or null.
     */
    val journeyStatus: Int get() = _journeyStatus ?: -1
}
