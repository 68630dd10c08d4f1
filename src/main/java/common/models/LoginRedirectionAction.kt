/*
 * Describes, in a form that can be passed as a Parcelable and read or written by Gson, what the
 * app should do right after a login. The PostLaunchNavigationType value picks the case, and only
 * the fields that case needs are filled in; the rest keep their defaults. The companion factories
 * build each case. Nullable private backing fields are exposed through getters that turn null into
 * fixed fallbacks. Equality and hashing work on the raw backing fields instead of those getters.
 */
package common.models

import android.os.Parcelable
import arch.navigation_actions.NavigationAction
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameViewModel
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import kotlinx.android.parcel.Parcelize
import loyalty.domain.model.LoyaltyEntryInfo

/**
 * This is the model dto for any redirection after login
 *
 * Use the companion functions to instantiate objects of this type
 */
@Parcelize
data class LoginRedirectionAction(
    @SerializedName("postLaunchNavigationType")
    private val _postLaunchNavigationType: PostLaunchNavigationType = PostLaunchNavigationType.NONE,
    @SerializedName("tabId")
    private val _tabId: Int? = -1,
    @SerializedName("gameToLaunch")
    private val _gameToLaunch: GenericGameParcel? = null,
    @SerializedName("webUrl")
    private val _webUrl: String? = "",
    @SerializedName("unifiedOffersActions")
    private val _unifiedOffersAction: UnifiedOfferActionDto? = null,
    @SerializedName("offerId")
    private val _offerId: String? = "",
    @SerializedName("loyaltyAutoOptIn")
    private val _loyaltyEntryInfo: LoyaltyEntryInfo? = null,
    @SerializedName("sbTab")
    private val _sportsbookTab: SbRedirectionTab = SbRedirectionTab.NONE,
    @SerializedName("missionRedirectionData")
    private val _missionParcel: MissionRedirectionParcel? = null,
    @SerializedName("analyticsMetadata")
    private val _analyticsMetadataParcel: CasinoAnalyticsMetadataParcel? = null,
    @SerializedName("navigationAction")
    private val _navigationAction: NavigationAction? = null
) : Parcelable {

    /**
     * A null backing value reads as -1, so LoginRedirectionAction(_tabId = null).tabId returns -1,
     * the same as the constructor default.
     */
    val tabId get() = _tabId ?: -1
    val gameToLaunch get() = _gameToLaunch
    val unifiedOffersAction get() = _unifiedOffersAction
    /**
     * A null offer id reads as an empty string, so callers never get null here.
     */
    val offerId get() = _offerId ?: ""
    /**
     * When no loyalty info was stored, each read builds a new LoyaltyEntryInfo(-1, false) instead
     * of returning null.
     */
    val loyaltyEntryInfo get() = _loyaltyEntryInfo ?: LoyaltyEntryInfo(-1, false)
    val postLaunchNavigationType get() = _postLaunchNavigationType
    val sportsBookTab get() = _sportsbookTab
    val missionParcel get() = _missionParcel
    val analyticsMetadata get() = _analyticsMetadataParcel
    val navigationAction get() = _navigationAction

    /**
     * Sportsbook tab to open after login; every factory except the mission-details one leaves it
     * at NONE.
     */
    @Parcelize
    enum class SbRedirectionTab : Parcelable {
        NONE,
        LIVE_OVERVIEW,
        SPORTS,
        COUPON,
        BETS,
        HUB,
        HOME,
    }

    /**
     * Picks the redirection case: the factory that sets each value also fills only the companion
     * fields that case reads, such as gameToLaunch for OPEN_GAME or navigationAction for
     * NAVIGATION_ACTION.
     */
    @Parcelize
    enum class PostLaunchNavigationType : Parcelable {
        NONE,
        OPEN_GAME,
        OPEN_UCT_TIMELINE,
        OPEN_FAVOURITES,
        LOYALTY,
        UNIFIED_OFFERS_ACTION,
        MISSION_DETAILS_WITH_OPT_IN,
        OPEN_PLAY_SOMETHING,
        NAVIGATION_ACTION,
        GAMES_FOR_YOU
    }

    /**
     * Compares backing fields, not getters, so an instance with _tabId null and one with _tabId -1
     * are unequal even though both report tabId as -1; _webUrl takes part in equality despite
     * having no getter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginRedirectionAction) return false

        if (_postLaunchNavigationType != other._postLaunchNavigationType) return false
        if (_tabId != other._tabId) return false
        if (_gameToLaunch != other._gameToLaunch) return false
        if (_webUrl != other._webUrl) return false
        if (_unifiedOffersAction != other._unifiedOffersAction) return false
        if (_offerId != other._offerId) return false
        if (_loyaltyEntryInfo != other._loyaltyEntryInfo) return false
        if (_sportsbookTab != other._sportsbookTab) return false
        if (_missionParcel != other._missionParcel) return false
        if (_analyticsMetadataParcel != other._analyticsMetadataParcel) return false
        if (_navigationAction != other._navigationAction) return false

        return true
    }

    /**
     * Folds the same eleven fields in the same order as equals, multiplying by 31 at each step
     * with null counting as 0; a field added to equals must be added here too, or equal objects
     * could hash apart.
     */
    override fun hashCode(): Int {
        var result = _postLaunchNavigationType.hashCode()
        // The nullable Int is added as its own value, so a tab id of 3 contributes 3 and null
        // contributes 0.
        result = 31 * result + (_tabId ?: 0)
        result = 31 * result + (_gameToLaunch?.hashCode() ?: 0)
        result = 31 * result + (_webUrl?.hashCode() ?: 0)
        result = 31 * result + (_unifiedOffersAction?.hashCode() ?: 0)
        result = 31 * result + (_offerId?.hashCode() ?: 0)
        result = 31 * result + (_loyaltyEntryInfo?.hashCode() ?: 0)
        result = 31 * result + _sportsbookTab.hashCode()
        result = 31 * result + (_missionParcel?.hashCode() ?: 0)
        result = 31 * result + (_analyticsMetadataParcel?.hashCode() ?: 0)
        result = 31 * result + (_navigationAction?.hashCode() ?: 0)
        return result
    }


    companion object {

        /**
         * A plain tab switch with no post-launch action; the caller must give the tab id, since it
         * has no default here.
         */
        @JvmOverloads
        fun getSimpleTabRedirection(tabId: Int): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.NONE,
                tabId
            )
        }

        /**
         * Opens the given game after login; the game may be null, and tabId falls back to -1 when
         * omitted.
         */
        @JvmOverloads
        fun getGameLaunchRedirection(gameToLaunch: GenericGameParcel?, tabId: Int = -1): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.OPEN_GAME,
                tabId,
                gameToLaunch,
            )
        }

        /**
         * Overload taking a CasinoGameViewModel, wrapped as a GenericGameParcel.CasinoGameParcel
         */
        @JvmOverloads
        fun getGameLaunchRedirection(gameToLaunch: CasinoGameViewModel, tabId: Int = -1): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.OPEN_GAME,
                tabId,
                GenericGameParcel.CasinoGameParcel(gameToLaunch),
            )
        }

        @JvmOverloads
        fun getUctTimelineRedirection(tabId: Int = -1): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.OPEN_UCT_TIMELINE,
                tabId
            )
        }

        @JvmOverloads
        fun getFavouritesRedirection(tabId: Int = -1): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.OPEN_FAVOURITES,
                tabId
            )
        }

        @JvmOverloads
        fun getGamesForYouLaunchRedirection(tabId: Int = -1): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.GAMES_FOR_YOU,
                tabId
            )
        }

        /**
         * Stores the loyalty info so the loyaltyEntryInfo getter returns it instead of the
         * -1/false fallback.
         */
        @JvmOverloads
        fun getLoyaltyRedirection(loyaltyEntryInfo: LoyaltyEntryInfo, tabId: Int = -1): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.LOYALTY,
                tabId,
                _loyaltyEntryInfo = loyaltyEntryInfo,
            )
        }

        /**
         * Carries the analytics metadata to pass on when opening the play-something screen.
         */
        @JvmOverloads
        fun getPlaySomethingRedirection(
            analyticsMetadataParcel: CasinoAnalyticsMetadataParcel,
            tabId: Int = -1
        ): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.OPEN_PLAY_SOMETHING,
                tabId,
                _analyticsMetadataParcel = analyticsMetadataParcel
            )
        }

        /**
         * Both the offer action and its offer id are stored; the offerId getter would otherwise
         * return an empty string.
         */
        @JvmOverloads
        fun getUnifiedOffersRedirectionAction(
            unifiedOffersAction: UnifiedOfferActionDto,
            offerId: String,
            tabId: Int = -1
        ): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.UNIFIED_OFFERS_ACTION,
                tabId,
                _unifiedOffersAction = unifiedOffersAction,
                _offerId = offerId
            )
        }

        /**
         * Takes no tab id, so _tabId keeps its -1 default; the mission id is wrapped in a
         * MissionRedirectionParcel, and the sportsbook tab is the only one set away from NONE.
         */
        @JvmOverloads
        fun getMissionDetailsAfterOptInRedirectionAction(
            sbRedirectionTab: SbRedirectionTab,
            missionId: Int
        ): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.MISSION_DETAILS_WITH_OPT_IN,
                _sportsbookTab = sbRedirectionTab,
                _missionParcel = MissionRedirectionParcel(missionId),
            )
        }

        /**
         * Defers the whole target to the given NavigationAction; tabId stays at -1.
         */
        @JvmOverloads
        fun getNavigationActionRedirection(action: NavigationAction): LoginRedirectionAction {
            return LoginRedirectionAction(
                PostLaunchNavigationType.NAVIGATION_ACTION,
                _navigationAction = action,
            )
        }
    }
}
