/*
 * Carries a parsed bonus push message; Gson reads the event type and payload from the short JSON
 * keys t and p.
 */
package common.models.bonus.dto

import com.google.gson.annotations.SerializedName

data class PushBonusDto(
    val customerId: Int? = -1,
    val operator: Int? = -1,
    val correlationId: String? = "",
    val timestamp: Long? = 0,

    // t
    @SerializedName(value = "t")
    val bonusEventType: Int? = -1,

    // p
    @SerializedName(value = "p")
    val payload: String? = ""
)
