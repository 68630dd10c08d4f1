/*
 * A lobby item with a title under key "title"; a null title reads as "".
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName

data class UctLobbyDto(
    @SerializedName("title")
    private val _title: String? = ""
) : CasinoLobbyItemDto {
    val title: String
        get() = _title ?: ""
}
