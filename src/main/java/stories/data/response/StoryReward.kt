/*
 * Carries a reward's prize, type and text addition from JSON. Each getter swaps a null field for
 * an empty string or -1, so readers never see null.
 */
package stories.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryReward(
    @SerializedName("p")
    private val _prize: String? = "",
    @SerializedName("t")
    private val _type: Int? = -1,
    @SerializedName("rewardTextAddition")
    private val _rewardTextAddition: String? = "",
) : Parcelable {
    val prize get() = _prize ?: ""
    val type get() = _type ?: -1
    val rewardTextAddition get() = _rewardTextAddition ?: ""
}
