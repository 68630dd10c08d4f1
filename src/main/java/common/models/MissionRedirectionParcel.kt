/*
 * Carries a mission id as a Parcelable generated by @Parcelize, and it can also be built from the
 * JSON key missionId.
 */
package common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MissionRedirectionParcel(
    @SerializedName("missionId")
    private val _missionId: Int
):Parcelable{
    val missionId get() = _missionId
}
