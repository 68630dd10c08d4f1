/*
 * Carries the parameters of a casino category page between Android components as a Parcelable, and
 * can also be read by Gson under the serialized names. The raw values sit in nullable private
 * fields, and the public getters replace any null with a fixed default. This means an instance
 * Gson built with a missing or null field still reads as usable. The companion factories build the
 * three page kinds, and each one fills only the fields its kind uses.
 */
package casino.models

import android.os.Parcelable
import casino.enums.CasinoCategoryType
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoCategoryPageParcel(
    @SerializedName("categoryPageType")
    private val _categoryPageType: CategoryPageType,
    @SerializedName("games")
    private val _games: List<CasinoGameViewModel>? = emptyList(),
    @SerializedName("tabId")
    private val _tabId: Int? = -1,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("isFavouritesPage")
    private val _isFavouritesPage: Boolean? = false,
    @SerializedName("categoryType")
    private val _categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT,
    @SerializedName("preSelectedProvider")
    private val _preSelectedProvider: GameProvider? = null,
) : Parcelable {
    val categoryPageType: CategoryPageType
        get() = _categoryPageType
    val games: List<CasinoGameViewModel>
        get() = _games.orEmpty()
    /**
     * Falls back to -1, the same value as the constructor default, when the field is null.
     */
    val tabId: Int
        get() = _tabId ?: -1
    val title: String
        get() = _title ?: ""
    val slug: String
        get() = _slug ?: ""
    val isFavouritesPage: Boolean
        get() = _isFavouritesPage ?: false
    val categoryType: CasinoCategoryType
        get() = _categoryType ?: CasinoCategoryType.DEFAULT
    val preSelectedProvider: GameProvider?
        get() = _preSelectedProvider

    @Parcelize
    enum class CategoryPageType : Parcelable {
        LOCAL_CACHED_CONTENT,
        REMOTE_CATEGORY_CONTENT,
        FAVOURITES_PAGE;
    }

    companion object {
        /**
         * Copies the games and title from the category, while slug stays empty and categoryType
         * stays DEFAULT.
         */
        fun getLocalCachedContentParcel(
            casinoCategory: CasinoCategory,
            tabId: Int
        ): CasinoCategoryPageParcel = CasinoCategoryPageParcel(
            _categoryPageType = CategoryPageType.LOCAL_CACHED_CONTENT,
            _games = casinoCategory.games,
            _tabId = tabId,
            _title = casinoCategory.title,
            _preSelectedProvider = null
        )

        /**
         * Passes no games, so the games getter returns an empty list, and title reads as empty.
         */
        fun getRemoteCategoryContentParcel(
            casinoCategory: CasinoCategory,
            tabId: Int,
            preselectedProvider: GameProvider? = null
        ): CasinoCategoryPageParcel = CasinoCategoryPageParcel(
            _categoryPageType = CategoryPageType.REMOTE_CATEGORY_CONTENT,
            _tabId = tabId,
            _slug = casinoCategory.slug,
            _categoryType = casinoCategory.categoryType,
            _preSelectedProvider = preselectedProvider
        )

        /**
         * Sets the favourites flag to true, and every other field except the tab id keeps its
         * default.
         */
        fun getFavouritesParcel(
            tabId: Int
        ): CasinoCategoryPageParcel = CasinoCategoryPageParcel(
            _categoryPageType = CategoryPageType.FAVOURITES_PAGE,
            _tabId = tabId,
            _isFavouritesPage = true,
            _preSelectedProvider = null
        )
    }
}
