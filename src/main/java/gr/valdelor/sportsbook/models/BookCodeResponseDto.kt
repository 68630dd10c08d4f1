/*
 * Maps a book-code reply from JSON and turns null fields into empty or zero defaults.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class BookCodeResponseDto(
    @SerializedName("code")
    private val _code: String? = "",
    @SerializedName("expirationDateMillis")
    private val _expirationDateMillis: Long? = 0L
) {
    val code: String get() = _code ?: ""
    /**
     * A missing expiry reads as 0.
     */
    val expirationDateMillis: Long get() = _expirationDateMillis ?: 0L
}
