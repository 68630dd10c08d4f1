/*
 * Maps a JSON entry with `id` and `name` keys to non-null accessors.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class NextHoursDto(

    @SerializedName("id")
    private val _id: Int?,
    @SerializedName("name")
    private val _name: String = ""
) {
    /**
     * A missing or null id reads as 0.
     */
    val id: Int
        get() = _id ?: 0

    val name: String
        get() = _name.orEmpty()
}
