/*
 * Holds a parsed thumbnail record. Gson fills nullable private backing fields by their serialized
 * names, public getters expose non-null values, and @Parcelize makes it Parcelable. Its two
 * DiffUtilModel methods treat any two thumbnails as the same item and use full value equality to
 * decide whether content changed.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Thumbnail(
    @SerializedName("enhanced") private var _enhanced: Boolean? = false,
    @SerializedName("landscapeBackgroundImage") private var _landscapeBackgroundImage: String? = "",
    @SerializedName("backgroundImage") private var _backgroundImage: String? = "",
    @SerializedName("logoImage") private var _logoImage: String? = "",
    @SerializedName("logoLottie") private var _logoLottie: String? = "",
    @SerializedName("profileIcon") private var _profileIcon: String? = "",
    @SerializedName("title") private var _title: String? = "",
    @SerializedName("subTitle") private var _subTitle: String? = "",
    @SerializedName("rewardType") private var _rewardType: Int? = 0,
    @SerializedName("rewardValue") private var _rewardValue: String? = "",
    @SerializedName("rewardTextAddition") private var _rewardTextAddition: String? = ""
) : DiffUtilModel, Parcelable {
    /**
     * Each getter swaps a null backing value for a fixed default, so a JSON "enhanced": null reads
     * as false and "title": null reads as "".
     */
    val enhanced: Boolean get() = _enhanced ?: false
    val landscapeBackgroundImage: String get() = _landscapeBackgroundImage ?: ""
    val backgroundImage: String get() = _backgroundImage ?: ""
    val profileIcon: String get() = _profileIcon ?: ""
    val title: String get() = _title ?: ""
    val logoImage: String get() = _logoImage ?: ""
    val logoLottie: String get() = _logoLottie ?: ""
    val subTitle: String get() = _subTitle ?: ""
    val rewardType: Int get() = _rewardType ?: 0
    val rewardValue: String get() = _rewardValue ?: ""
    val rewardTextAddition: String get() = _rewardTextAddition ?: ""

    /**
     * Data-class equality compares all eleven constructor values, so a difference in any one of
     * them, even rewardTextAddition, makes the content unequal.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is Thumbnail) return false
        return obj == this
    }

    /**
     * Type alone decides item identity, so any Thumbnail matches any other.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean = obj is Thumbnail
}
