/*
 * Gson-parsed Parcelable naming a mission's next step; the getter turns a null name into an empty
 * string.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NextStepMissionInfo(
    @SerializedName("n")
    private val _name: String? = ""
) : Parcelable {
    val name: String
        get() = _name ?: ""
}
