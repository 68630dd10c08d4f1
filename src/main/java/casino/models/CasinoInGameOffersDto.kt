/*
 * Parcelable Gson model of an in-game casino offer, whose nullable backing fields sit behind
 * getters that return a default when the JSON omits a value or sends null.
 */
package casino.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoInGameOffersDto(
    @SerializedName("i")
    private val _id: String? = "",
    @SerializedName("pr")
    private val _priority: Int? = LOWEST_PRIORITY,
    @SerializedName("t")
    private val _type: Int? = -1,
    @SerializedName("ed")
    private val _expirationDate: Long? = 0,
) : Parcelable {
    val id: String
        get() = _id.orEmpty()
    val priority: Int
        get() = _priority ?: LOWEST_PRIORITY
    val type: Int
        get() = _type ?: -1
    val expirationDate: Long
        get() = _expirationDate ?: 0

    private companion object {
        /**
         * Equals Int.MAX_VALUE, so an offer without a priority reads as the largest possible
         * value.
         */
        private const val LOWEST_PRIORITY = 2147483647
    }
}
