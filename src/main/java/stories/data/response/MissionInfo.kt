/*
 * Gson-parsed Parcelable mission details; id, name and sport target fall back to -1 or empty on
 * null, while rewards and next step pass null through.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MissionInfo(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("n")
    private val _name: String? = "",
    @SerializedName("r")
    private val _rewards: List<StoryReward>?,
    @SerializedName("ns")
    private val _nextStep: NextStepMissionInfo?,
    @SerializedName("st")
    private val _sportTarget: String? = ""
) : Parcelable {
    /**
     * Returns -1 when the i key is null, the same value as the constructor default.
     */
    val id: Int
        get() = _id ?: -1

    val name: String
        get() = _name ?: ""

    val rewards: List<StoryReward>?
        get() = _rewards

    val nextStep: NextStepMissionInfo?
        get() = _nextStep

    val sportTarget: String
        get() = _sportTarget ?: ""
}
