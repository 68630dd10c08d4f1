/*
 * Holds a Gson-parsed config entry whose getters turn a missing type, "a" enable flag or name into
 * 0, false or an empty string.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName

data class JalriDexConfigDto(
    @SerializedName("type")
    private val _type: Int?,
    @SerializedName("a")
    private val _enabled: Boolean?,
    @SerializedName("name")
    private val _name: String?
) {
    val enabled get() = _enabled ?: false
    val type get() = _type ?: 0
    val name get() = _name ?: ""
}
