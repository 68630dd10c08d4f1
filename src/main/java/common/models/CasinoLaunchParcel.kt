/*
 * Describes what the casino screen should do once opened: a navigation type, the one payload that
 * type uses (game, category, UCT event id or lotto URL), the tab to select, a web URL, a panel and
 * a quick-login flag. Callers build instances through the companion factories, each of which fixes
 * the navigation type and fills only its own fields. The other fields keep their constructor
 * defaults. The backing fields are nullable and serialized under Gson names, so the public getters
 * turn null into NONE, -1, "" or false. Readers should branch on postLaunchNavigationType and then
 * read the field that type fills.
 */
package common.models

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelType
import casino.enums.CasinoCategoryType
import casino.enums.CasinoTab
import casino.models.CategoryDto
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoLaunchParcel(
    @SerializedName("postLaunchNavigationType")
    private val _postLaunchNavigationType: PostLaunchNavigationType = PostLaunchNavigationType.NONE,
    @SerializedName("tabId")
    private val _tabId: Int? = -1,
    @SerializedName("gameToLaunch")
    private val _gameToLaunch: GenericGameParcel? = null,
    @SerializedName("categoryToShow")
    private val _categoryToShow: GenericGameCategoryParcel? = null,
    @SerializedName("uctEventId")
    private val _uctEventId: String? = "",
    @SerializedName("url")
    private val _url: String? = "",
    @SerializedName("webUrl")
    private val _webUrl: String? = "",
    @SerializedName("userIsEligibleForBiometricsLogin")
    private val _quickLoginEnabled: Boolean? = false,
    @SerializedName("panel")
    private val _panel: PanelType? = null
) : Parcelable {
    companion object {
        @JvmOverloads
        fun getGameLaunchParcel(gameToLaunch: CasinoGameViewModel, webUrl: String? = "") =
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.OPEN_GAME, _tabId = -1, _gameToLaunch = GenericGameParcel.CasinoGameParcel(gameToLaunch), _webUrl = webUrl)


        @JvmOverloads
        fun getNoActionLaunchParcel(webUrl: String? = "", panel: PanelType? = null) =
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.NONE, _tabId = -1, _webUrl = webUrl, _panel = panel)
        fun getNoActionLaunchParcel(tabId: Int, webUrl: String? = "", quickLoginEnabled: Boolean? = false, panel: PanelType? = null)=
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.NONE, _tabId = tabId, _webUrl = webUrl, _quickLoginEnabled = quickLoginEnabled, _panel = panel)

        @JvmOverloads
        fun getNoActionLaunchParcel(tabId: Int, panel: PanelType? = null) =
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.NONE, _tabId = tabId, _panel = panel)

        /**
         * If no tab is given, the timeline opens on the HUB tab.
         */
        @JvmOverloads
        fun getUctTimelineLaunchParcel(webUrl: String? = "", tabId: Int = CasinoTab.HUB.tabId) =
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.OPEN_UCT_TIMELINE, _tabId = tabId, _webUrl = webUrl)

        /**
         * The lotto address goes into url, not webUrl, and the tab is always HUB.
         */
        fun getLottoLaunchParcel(url: String) =
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.OPEN_LOTTO_PAGE, _tabId = CasinoTab.HUB.tabId, _url = url)
        @JvmOverloads
        fun getUctEventLaunchParcel(uctEventId: String, webUrl: String? = "", tabId: Int = CasinoTab.HUB.tabId) =
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.OPEN_UCT_EVENT, _tabId = tabId, _uctEventId = uctEventId, _webUrl = webUrl)

        /**
         * The tab comes from the category's own tabId, not from a parameter. The category type and
         * provider are wrapped together with the category in GenericGameCategoryParcel.
         */
        @JvmOverloads
        fun getGameCategoryParcel(categoryToShow: CategoryDto, webUrl: String? = "", casinoCategoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT, preSelectedProvider: GameProvider?) =
            CasinoLaunchParcel(_postLaunchNavigationType = PostLaunchNavigationType.OPEN_CATEGORY_PAGE,
                _tabId = categoryToShow.tabId, _categoryToShow = GenericGameCategoryParcel(categoryToShow, casinoCategoryType, preSelectedProvider), _webUrl = webUrl)
    }

    /**
     * A null tab becomes -1, the same value that the game factory and the tab-less no-action
     * factory pass.
     */
    val tabId: Int get() = _tabId ?: -1
    val gameToLaunch: GenericGameParcel? get() = _gameToLaunch
    val categoryToShow: GenericGameCategoryParcel? get() = _categoryToShow
    // Gson may leave the field null despite its declared type.
    val postLaunchNavigationType: PostLaunchNavigationType get() = _postLaunchNavigationType ?: PostLaunchNavigationType.NONE
    val uctEventId: String get() = _uctEventId ?: ""
    val url: String get() = _url ?: ""
    val webUrl: String get() = _webUrl ?: ""
    val quickLoginEnabled: Boolean get() = _quickLoginEnabled ?: false
    /**
     * Parcels built without a panel report PanelType.NONE, never null.
     */
    val panel: PanelType get() = _panel ?: PanelType.NONE

    /**
     * The enum is itself Parcelable, so the navigation type can be written straight into the
     * Parcel.
     */
    @Parcelize
    enum class PostLaunchNavigationType : Parcelable {
        NONE,
        OPEN_GAME,
        OPEN_UCT_TIMELINE,
        OPEN_UCT_EVENT,
        OPEN_CATEGORY_PAGE,
        OPEN_LOTTO_PAGE
    }
}
