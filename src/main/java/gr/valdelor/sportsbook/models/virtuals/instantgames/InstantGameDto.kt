/*
 * Maps one instant game's short JSON keys to fields; each getter replaces a null with a fallback,
 * except the id.
 */
package gr.valdelor.sportsbook.models.virtuals.instantgames

import com.google.gson.annotations.SerializedName

data class InstantGameDto(
    @SerializedName(value = "i") private val _id: Int? = 0,
    @SerializedName(value = "c") private val _gameCode: String? = "",
    @SerializedName(value = "gt") private val _gameType: String? = "0",
    @SerializedName(value = "ac") private val _active: Boolean? = false,
    @SerializedName(value = "ti") private val _title: String? = "",
    @SerializedName(value = "iu") private val _imageUrl: String? = "",
) {
    /**
     * Unlike the other getters, returns the raw nullable id, so a JSON null reaches the caller as
     * null.
     */
    fun getId() : Int? {
        return _id;
    }

    fun getGameCode(): String {
        return _gameCode ?: "";
    }

    /**
     * The fallback is the string "0", matching the default, not an empty string.
     */
    fun getGameType(): String {
        return _gameType ?: "0";
    }

    fun getActive(): Boolean {
        return _active ?: false;
    }

    fun getTitle(): String {
        return _title ?: "";
    }

    fun getImageUrl(): String {
        return _imageUrl ?: "";
    }

}
