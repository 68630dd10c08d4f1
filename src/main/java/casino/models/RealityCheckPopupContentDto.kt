/*
 * Holds reality-check popup content parsed by Gson from the annotated JSON keys. Fields stay
 * nullable so missing keys parse as null, and the public getters turn null into an empty string or
 * list.
 */
package casino.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the private constructor fields to the Parcel, not the getters, so nulls survive
 * parceling and are replaced only on read.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class RealityCheckPopupContentDto(
    @SerializedName("title") private val _title: String? = null,
    @SerializedName("introBody") private val _introBody: String? = null,
    @SerializedName("mainBody") private val _mainBody: String? = null,
    @SerializedName("imageUrl") private val _imageUrl: String? = null,
    @SerializedName("pnl") private val _pnl: String? = null,
    @SerializedName("elapsedTime") private val _elapsedTime: String? = null,
    @SerializedName("buttons") private val _buttons: List<RCButtonDto>? = null
) : Parcelable {
    val title: String
        get() = _title.orEmpty()

    val introBody: String
        get() = _introBody.orEmpty()

    val mainBody: String
        get() = _mainBody.orEmpty()

    val imageUrl: String
        get() = _imageUrl.orEmpty()

    val pnl: String
        get() = _pnl.orEmpty()

    val buttons: List<RCButtonDto>
        get() = _buttons.orEmpty()
}
