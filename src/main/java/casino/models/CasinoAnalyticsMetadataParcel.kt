/*
 * Parcelable analytics context recording which casino screen a game list or launch came from. Each
 * companion factory matches one screen and sets the caller location for it. Each factory fills
 * only the fields that screen has and leaves the rest at -1 or empty. The getters turn null fields
 * back into those same fallbacks.
 */
package casino.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting
import kotlinx.android.parcel.Parcelize

@OpenClassTesting
@Parcelize
data class CasinoAnalyticsMetadataParcel(
    @SerializedName("callerLocation") private val _callerLocation: CallerLocation,
    @SerializedName("tabId") private val _tabId: Int? = -1,
    @SerializedName("categoryTitle") private val _categoryTitle: String? = "",
    @SerializedName("categoryPosition") private val _categoryPosition: Int? = -1
): Parcelable {
    companion object {
        /**
         * JvmOverloads lets Java callers leave out the trailing title and position, and a null
         * title is stored as empty.
         */
        @JvmOverloads
        fun getLobbyMetadata(tabId: Int, categoryTitle: String? = "", categoryPosition: Int = -1) = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.LOBBY, _tabId = tabId, _categoryTitle = categoryTitle ?: "", _categoryPosition = categoryPosition
        )

        fun getCategoryMetadata(tabId: Int, categoryTitle: String? = "") = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.CATEGORY_PAGE, _tabId = tabId, _categoryTitle = categoryTitle ?: ""
        )

        fun getAllGamesCategoryMetadata(tabId: Int) = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.ALL_GAMES, _tabId = tabId
        )

        fun getFavouritesPageMetadata(tabId: Int) = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.FAVOURITES_PAGE, _tabId = tabId
        )

        /**
         * Screens without a tab or category keep tabId -1 and an empty title.
         */
        fun getUctMetadata() = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.TOURNAMENTS
        )

        fun getGamePageMetadata() = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.GAME_PAGE
        )

        fun getOffersMetadata() = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.OFFERS
        )

        @JvmOverloads
        fun getSearchMetadata(categoryTitle: String = "") = CasinoAnalyticsMetadataParcel(
            _callerLocation = CallerLocation.SEARCH, _categoryTitle = categoryTitle
        )
    }

    val callerLocation: CallerLocation get() = _callerLocation
    /**
     * A null value, from parsing or from a caller, is read as -1 here.
     */
    val tabId: Int get() = _tabId ?: -1
    val categoryTitle: String get() = _categoryTitle ?: ""

    /**
     * The enum is itself Parcelable so it can be written inside the parcel.
     */
    @Parcelize
    enum class CallerLocation : Parcelable {
        LOBBY, CATEGORY_PAGE, GAME_PAGE, OFFERS, TOURNAMENTS, SEARCH, ALL_GAMES, FAVOURITES_PAGE
    }
}
