/*
 * Carries one game category as a Parcelable so it can pass between Android components, and maps to
 * JSON through the serialized names. Each field is stored nullable, and its public getter turns a
 * null into -1, an empty string or CasinoCategoryType.DEFAULT. Only preSelectedProvider may come
 * back as null.
 */
package common.models

import android.os.Parcelable
import casino.enums.CasinoCategoryType
import casino.models.CategoryDto
import casino.viewModels.GameProvider
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GenericGameCategoryParcel(
        @SerializedName("id")
        private val _id: Int? = -1,
        @SerializedName("tabId")
        private val _tabId: Int? = -1,
        @SerializedName("title")
        private val _title: String? = "",
        @SerializedName("slug")
        private val _slug: String? = "",
        @SerializedName("categoryType")
        private val _categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT,
        @SerializedName("preSelectedProvider")
        private val _preSelectedProvider: GameProvider? = null,
) : Parcelable {

    /**
     * Copies id, tabId, title and slug from the CategoryDto. The category type still defaults to
     * DEFAULT, but the provider must always be passed, even as null.
     */
    constructor(
            category: CategoryDto,
            categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT,
            preSelectedProvider: GameProvider?)
            : this(category.id, category.tabId, category.title, category.slug, categoryType, preSelectedProvider)

    val id: Int
        get() = _id ?: -1

    val tabId: Int
        get() = _tabId ?: -1

    val title: String
        get() = _title ?: ""

    val slug: String
        get() = _slug ?: ""

    val categoryType: CasinoCategoryType
        get() = _categoryType ?: CasinoCategoryType.DEFAULT

    val preSelectedProvider: GameProvider?
        get() = _preSelectedProvider

}
