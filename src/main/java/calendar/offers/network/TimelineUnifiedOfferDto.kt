/*
 * Holds the unified offer nested in a timeline offer, mapped by Gson from short keys such as i, t,
 * im, fb and a; getters turn a null field into -1, an empty string or an empty list.
 */
package calendar.offers.network

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

data class TimelineUnifiedOfferDto(
    /** Unified offer identifier */
    @SerializedName("i")
    private val _id: Int? = -1,

    /** Unified offer title */
    @SerializedName("t")
    private val _title: String? = "",

    /** Unified offer subtitle */
    @SerializedName("subTitle")
    private val _subTitle: String? = "",

    /** Unified offer image */
    @SerializedName("im")
    private val _image: String? = "",

    /** Unified offer how-to-play text */
    @SerializedName("fb")
    private val _howToPlay: String? = "",

    /** Unified offer actions */
    @SerializedName("a")
    private val _actions: List<UnifiedOfferActionDto>? = emptyList()
) {
    /**
     * Callers see -1 whether the payload omitted the id or sent null, so those cases look the same
     * as a real -1.
     */
    val id: Int
        get() = this._id ?: -1

    val title: String
        get() = this._title ?: ""

    val subtitle: String
        get() = this._subTitle ?: ""

    val image: String
        get() = this._image ?: ""

    val howToPlay: String
        get() = this._howToPlay ?: ""

    val actions: List<UnifiedOfferActionDto>
        get() = this._actions ?: emptyList()
}
