/*
 * Holds one event linked from a story, as parsed from JSON by Gson, and can be passed as a
 * Parcelable between Android components. The nullable private fields keep whatever the parser set,
 * and each public getter swaps null for a fixed fallback.
 */
package stories.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.PromotionMarketDto

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryEvent(
    @SerializedName("id")
    private val _id: String? = "",
    @SerializedName("url")
    private val _url: String? = "",
    @SerializedName("bt")
    private val _tab: Int? = -1,
    @SerializedName("promoMarkets")
    private val _promoMarkets: List<PromotionMarketDto>? = emptyList(),
    @SerializedName("sportType")
    private val _sportType: String? = "",
    @SerializedName("eventName")
    private val _eventName: String? = "",
) : DiffUtilModel, Parcelable {
    val id get() = _id ?: ""
    val url get() = _url ?: ""
    /**
     * A null bt value reads as -1, the same as the constructor default.
     */
    val tab get() = _tab ?: -1
    val promoMarkets get() = _promoMarkets ?: emptyList()
    val sportType get() = _sportType ?: ""
    val eventName get() = _eventName ?: ""

    /**
     * Data-class equality compares all six constructor fields, so any differing field, including
     * the promoMarkets list, counts as changed content.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj !is StoryEvent) {
            false
        } else obj == this
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is StoryEvent
    }
}
