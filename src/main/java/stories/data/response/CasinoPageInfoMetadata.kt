/*
 * Gson-parsed Parcelable pairing a casino category with its filters, whose getters read the
 * nullable private fields.
 */
package stories.data.response

import android.os.Parcelable
import casino.models.CategoryDto
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoPageInfoMetadata(
    @SerializedName("cc")
    private val _casinoCategory: CategoryDto? = CategoryDto(),
    @SerializedName("filter")
    private val _casinoCategoryFilters: CasinoCategoryFilters? = CasinoCategoryFilters()
) : Parcelable {
    /**
     * Falls back to a new CategoryDto on each read when the JSON held null.
     */
    val casinoCategory: CategoryDto
        get() = _casinoCategory ?: CategoryDto()
    val casinoCategoryFilter: CasinoCategoryFilters
        get() = _casinoCategoryFilters ?: CasinoCategoryFilters()
}
