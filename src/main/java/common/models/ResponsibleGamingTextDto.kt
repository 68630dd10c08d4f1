/*
 * Responsible-gaming text flag and URL from Gson keys "e" and "u"; the getters map null to false
 * or to an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

class ResponsibleGamingTextDto {
    @SerializedName("e")
    private val _enabled: Boolean? = false

    @SerializedName("u")
    private val _url: String? = ""

    fun getEnabled(): Boolean = _enabled ?: false

    fun getUrl(): String = _url ?: ""
}
