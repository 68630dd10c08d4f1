/*
 * Maps a JSON option with `id`, `descr` and `shortDescr` keys, and each accessor turns a null
 * value into an empty string.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id")
    private val id: String? = "",
    @SerializedName("descr")
    private val descr: String? = "",
    @SerializedName("shortDescr")
    private val sortDescr: String? = "",
) {
    fun getId(): String = id.orEmpty()

    val description: String
        get() = descr.orEmpty()

    val sortDescription: String
        get() = sortDescr.orEmpty()
}
