/*
 * Parcelable sport and league reference parsed by Gson; each getter maps a null field to an empty
 * string, so callers never see null.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeagueInfo(
    @SerializedName("sportId")
    private val _sportId: String? = "",
    @SerializedName("sportTitle")
    private val _sportTitle: String? = "",
    @SerializedName("leagueIds")
    private val _leagueIds: String? = "",
    @SerializedName("url")
    private val _url: String? = ""
) : Parcelable {
    val sportId: String
        get() = _sportId ?: ""
    val sportTitle: String
        get() = _sportTitle ?: ""
    /**
     * Held as one raw string rather than a list.
     */
    val leagueIds: String
        get() = _leagueIds ?: ""
    val url: String
        get() = _url ?: ""
}
