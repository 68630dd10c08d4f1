/*
 * Holds one casino game entry as Gson reads it from JSON, with each snake_case key mapped onto a
 * camelCase property.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null.
 */
data class CasinoGame(
    @SerializedName("game_id")
    val gameId: Int? = null,

    @SerializedName("game_name")
    val gameName: String? = null,

    @SerializedName("game_studio")
    val gameStudio: String? = null,

    @SerializedName("game_url")
    val gameUrl: String? = null,

    @SerializedName("game_image_url")
    val gameImageUrl: String? = null
)
