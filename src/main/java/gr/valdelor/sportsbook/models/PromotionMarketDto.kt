/*
 * Describes one promotion market read from JSON and made Parcelable, wrapping its nullable raw
 * fields in properties with fallbacks and passing itself to the base class's initModelMap.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import common.enums.PromoMarketType
import common.models.BaseModelDto

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromotionMarketDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val _subtitle: List<PromoMarketDetailsDto>? = null,
    @SerializedName("type")
    private val _type: Int = 0,
    @SerializedName("mcsl")
    private val _matchComboSelections: ArrayList<MatchComboSelectionDto>? = null,
    @SerializedName("sl")
    private val _selections: ArrayList<SelectionDto>? = null,
    @SerializedName("ei")
    private val _eventId: String? = null

) : BaseModelDto(), Parcelable {

    val subtitle get() = _subtitle ?: ArrayList()
    /**
     * Only the first entry of each selection list is used; a null or empty list yields null.
     */
    val matchComboSelection get() = _matchComboSelections?.firstOrNull()
    val regularSelection get() = _selections?.firstOrNull()
    /**
     * The raw integer code, 0 when absent, is converted through PromoMarketType.fromInt on every
     * read.
     */
    val type get() = PromoMarketType.fromInt(_type)
    val eventId get() = _eventId ?: ""

    override fun initModelMap() {
        initModelMap(this)
    }
}
