/*
 * Wraps the miniLobbies JSON array, and its getter turns a null list into an empty one.
 */
package casino.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class MiniLobbiesDto(
    @SerializedName("miniLobbies")
    private val _miniLobbies: List<MiniLobbyDto>? = emptyList()
) {
    val miniLobbies: List<MiniLobbyDto>
        get() = _miniLobbies ?: emptyList()
}
