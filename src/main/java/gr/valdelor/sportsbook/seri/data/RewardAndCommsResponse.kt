/*
 * Generic Gson wrapper pairing a nullable payload of type T with nullable action metadata.
 */
package gr.valdelor.sportsbook.seri.data

import com.google.gson.annotations.SerializedName

data class RewardAndCommsResponse<T>(
    @SerializedName("payload") val payload: T?,
    @SerializedName("actionMetadata") val actionMetadata: ActionMetadata?
)
