/*
 * Gson-mapped loyalty achievement whose getters turn null points, formatted amount or type into 0
 * or blank.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyAchievementDto(
    @SerializedName("po") private val _points : Int? = 0,
    @SerializedName("baf") private val _bonusAmountFormatted : String? = "",
    @SerializedName("lmt") private val _loyaltyMessageType : Int? = 0

) {
    val points get()  = _points ?: 0
    val bonusAmountFormatted get()  = _bonusAmountFormatted ?: ""
    /**
     * Exposes the loyalty message type, or 0 when it is missing.
     */
    val type get() = _loyaltyMessageType ?: 0

}
