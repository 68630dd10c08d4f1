/*
 * Parcelable, Gson-mapped casino page info whose getters replace each null field with a default.
 */
package stories.data.response

import android.os.Parcelable

import casino.enums.CasinoCategoryType

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoPageInfo(
    @SerializedName("t")
    private val _actionType: Int? = -1,
    @SerializedName("u")
    private val _url: String? = "",
    @SerializedName("mt")
    private val _metadata: CasinoPageInfoMetadata? = CasinoPageInfoMetadata(),
    @SerializedName("categoryType")
    private val _categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT
) : Parcelable {
    /**
     * A missing or null "t" key reads as -1.
     */
    val actionType: Int get() = _actionType ?: -1
    val url: String get() = _url ?: ""
    /**
     * Each read with null metadata builds a new CasinoPageInfoMetadata, so repeated reads are not
     * the same instance.
     */
    val metadata: CasinoPageInfoMetadata get() = _metadata ?: CasinoPageInfoMetadata()
    val categoryType: CasinoCategoryType get() = _categoryType ?: CasinoCategoryType.DEFAULT
}
