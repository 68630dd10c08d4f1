package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class BetslipTabDto(
    @SerializedName("id")
    private val _id: Int?,

    @SerializedName("displayName")
    private val _name: String = ""
) {
    /**
     * An absent or null id reads as 0, the same as a real 0.
     */
    val id: Int get() = _id ?: 0

    // Gson may still leave the field null despite the declared type
    val name: String get() = _name ?: ""
}
