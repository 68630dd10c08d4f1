/*
 * Holds the avatar image path template read from player assets JSON.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PlayerAssetsDto(
    @SerializedName("avatarImagePathTemplate") private val avatarImagePathTemplate: String? = null,
) {
    /**
     * Returns an empty string when no template was supplied.
     */
    fun getAvatarImagePathTemplate(): String = avatarImagePathTemplate ?: ""
}
