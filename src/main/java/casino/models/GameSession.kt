/*
 * Session details for one game: its code, provider id and duration. Gson reads them from JSON, and
 * the Parcelable code made by @Parcelize carries them between Android components.
 */
package casino.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GameSession(
    @SerializedName("gameCode")
    private val _gameCode: String? = "",
    @SerializedName("providerId")
    private val _providerId: Int? = -1,
    @SerializedName("duration")
    private val _duration: Long? = -1
) : Parcelable {
    val gameCode get() = _gameCode ?: ""
    /**
     * -1 marks a missing or null provider id or duration, so callers cannot tell that apart from a
     * real -1.
     */
    val providerId get() = _providerId ?: -1
    val duration get() = _duration ?: -1
}
