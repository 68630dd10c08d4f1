/*
 * Holds a parsed record of category, subscription key and game code, made Parcelable by
 * @Parcelize. Its getters turn a null value read from JSON into 0 or "", so callers never handle
 * null.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VirtualInfo(
    @SerializedName("category") private val _category: Int? = 0,
    @SerializedName("subscriptionKey") private val _subscriptionKey: String? = "",
    @SerializedName("gameCode") private val _gameCode: String? = ""
) : Parcelable {
    val category: Int get() = _category ?: 0
    val subscriptionKey: String get() = _subscriptionKey ?: ""
    val gameCode: String get() = _gameCode ?: ""
}
