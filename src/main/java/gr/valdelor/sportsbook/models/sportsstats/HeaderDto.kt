/*
 * Holds a Gson-parsed column header whose getters turn each missing string into an empty one and
 * missing hiddenOn codes into an empty list, so callers never handle nulls.
 */
package gr.valdelor.sportsbook.models.sportsstats

import com.google.gson.annotations.SerializedName

data class HeaderDto(
    @SerializedName("label")
    private val label: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("hiddenOn")
    private val hiddenOn: List<Int>? = null
) {
    fun getLabel(): String = label ?: ""
    fun getDescription(): String = description ?: ""
    fun getType(): String = type ?: ""
    fun getHiddenOn(): List<Int> = hiddenOn ?: emptyList()

}
