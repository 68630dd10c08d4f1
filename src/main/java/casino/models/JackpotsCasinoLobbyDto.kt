/*
 * Lobby item for a jackpot section, filled by Gson from short keys, with title, slug, image,
 * provider jackpots and game count. Null strings read as "" and a null list reads as empty.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName

data class JackpotsCasinoLobbyDto(
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("img")
    private val _image: String? = "",
    @SerializedName("pjp")
    private val _providerJackpots: List<ProviderJackpotDto>? = emptyList(),
    @SerializedName("nog")
    private val _numberOfGames: Int? = -1
) : CasinoLobbyItemDto {
    val title get() = _title ?: ""
    val slug get() = _slug ?: ""
    val image get() = _image ?: ""
    val providerJackpots get() = _providerJackpots ?: emptyList()
    /**
     * -1 stands for an absent or null game count, so it must not be read as zero games.
     */
    val numberOfGames get() = _numberOfGames ?: -1
}
