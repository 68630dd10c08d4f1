/*
 * Holds one casino provider that Gson parses from short JSON keys and that is Parcelable so it can
 * be passed between Android components. Each nullable backing field is read through a non-null
 * getter that applies a fallback.
 */
package casino.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.models.BaseModelDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoProviderDto(
    @SerializedName("id")
    private val _id: Int? = -1,

    @SerializedName("n")
    private val _name: String? = "",

    @SerializedName("nog")
    private val _numberOfGames: Int? = -1,

    @SerializedName("ia")
    private val _isActive: Boolean? = true,

    @SerializedName("img")
    private val _image: String? = "",

    @SerializedName("slug")
    private val _slug: String? = "",

    @SerializedName("logo")
    private val _logo: String? = ""
) : BaseModelDto(),Parcelable {

    /**
     * A null id or game count becomes -1, null text fields become empty, and a null isActive
     * becomes true. These match the constructor defaults, so an explicit JSON null reads the same
     * as a missing key.
     */
    val id: Int
        get() = _id ?: -1

    val name: String
        get() = _name ?: ""

    val numberOfGames: Int
        get() = _numberOfGames ?: -1

    val isActive: Boolean
        get() = _isActive ?: true

    val image: String
        get() = _image ?: ""

    val slug: String
        get() = _slug ?: ""
    val logo: String
        get() = _logo ?: ""


    override fun initModelMap() {
        initModelMap(this)
    }

}
