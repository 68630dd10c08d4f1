/*
 * Gson model pairing a token's numeric id with its integer type code.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("tokenId") val tokenId: Long,
    @SerializedName("tokenType") val tokenType:Int
)
