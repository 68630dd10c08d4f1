/*
 * Gson maps the short JSON keys t and p, plus the longer prize and classification keys, onto a
 * reward, and only the last two are nullable.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class RewardDto(@SerializedName("t") val type: Int,
                     @SerializedName("p") val prize: String,
                     @SerializedName("prize") val prizeV2: String? = null,
                     @SerializedName("classification") val classification: Int? = null)
