/*
 * Maps a compactly keyed JSON config entry, where t is the type and a is the enabled flag, to
 * getters that turn null fields into 0, false or empty strings.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName

data class JalriDexConfigDto(
    @SerializedName("t")
    private val _type: Int?,
    @SerializedName("a")
    private val _enabled: Boolean?,
    @SerializedName("name")
    private val _name: String?,
    @SerializedName("displayName")
    private val _displayName: String?
) {
    val enabled: Boolean get() = _enabled ?: false
    val type: Int get() = _type ?: 0
    val name: String get() = _name ?: ""
    val displayName: String get() = _displayName ?: ""
}
