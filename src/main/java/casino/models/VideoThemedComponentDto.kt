/*
 * Models a video lobby entry read from JSON by Gson, exposing non-null views of fields the JSON
 * may leave null.
 */
package casino.models

import casino.interfaces.CasinoLobbyItemDto
import com.google.gson.annotations.SerializedName

data class VideoThemedComponentDto(
    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("videoUrl")
    private val _videoUrl: String? = "",

    @SerializedName("videoPoster")
    private val _videoPoster: String? = "",

    @SerializedName("avatarImg")
    private val _avatarImg: String? = "",

    @SerializedName("game")
    private val _game: GameDto? = GameDto()
) : CasinoLobbyItemDto {
    /**
     * An explicit JSON null overrides the constructor default, so each getter falls back to an
     * empty string.
     */
    val title: String get() = _title ?: ""
    val videoUrl: String get() = _videoUrl ?: ""
    val videoPoster: String get() = _videoPoster ?: ""
    val avatarImg: String get() = _avatarImg ?: ""
    /**
     * A null game yields a new GameDto on every access.
     */
    val game: GameDto get() = _game ?: GameDto()
}
