/*
 * Parcelable button read from JSON; all three fields default to null, and the getters resolve that
 * to type 0, empty text and primary false.
 */
package casino.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RCButtonDto(
        @SerializedName("type")
        private val _type: Int? = null,
        @SerializedName("text")
        private val _text: String? = null,
        @SerializedName("primary")
        private val _primary: Boolean? = null
) : Parcelable {
    val type: Int
        get() = _type ?: 0

    val text: String
        get() = _text ?: ""

    val primary: Boolean
        get() = _primary ?: false
}
