package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import kotlinx.android.parcel.Parcelize

sealed class NavigationAction(open val requiresLogin: Boolean = false, open val panelData: PanelData? = null) : Parcelable {
    /**
     * requiresLogin is not overridden here, so it always reads false.
     */
    @Parcelize
    data class Article(
            val url: String = "",
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class ArticleDetails(
            val articleId: String = "",
            override val requiresLogin: Boolean = false,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Calendar(override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * requiresLogin has no default, so every caller must choose it; stageId falls back to
     * DEFAULT_TAB_INDEX (-1).
     */
    @Parcelize
    data class CalendarV2(
            val calendarId: Int,
            val stageId: Int = DEFAULT_TAB_INDEX,
            override val requiresLogin: Boolean,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * loyaltyCampaignId has no default, so an instance cannot be built without it.
     */
    @Parcelize
    data class Loyalty(
            val missionId: Int = FALLBACK_ID,
            val loyaltyCampaignId: LoyaltyCampaignId,
            override val requiresLogin: Boolean,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Leagues(
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class BetSlip(
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class LiveGame(
            val gameId: Int = FALLBACK_ID,
            val betIds: String = FALLBACK,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class AuthChoose(
            val isProvider: Boolean = false,
            override val requiresLogin: Boolean,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Unlike AuthChoose, isProvider defaults to true here.
     */
    @Parcelize
    data class Register(
            val url: String = FALLBACK,
            val isProvider: Boolean = true,
            override val requiresLogin: Boolean,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Chat(override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    @Parcelize
    data class NativeGame(val id: Int = FALLBACK_ID, override val requiresLogin: Boolean, override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Casino(override val requiresLogin: Boolean, override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    @Parcelize
    data class ExternalGame(val gameSlug: String, override val requiresLogin: Boolean, override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    @Parcelize
    data class VirtualGames(override val requiresLogin: Boolean, override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * Nothing is overridden, so requiresLogin is always false and panelData always null for this
     * action.
     */
    @Parcelize
    data class ForgotPassword(val link: String = FALLBACK) : NavigationAction(panelData = null, requiresLogin = false)

    companion object {
        const val FALLBACK = ""
        // -1 values act as "not set" sentinels for ids and indexes, since Int fields here are
        // non-null.
        const val DEFAULT_TAB_INDEX = -1
        const val DEFAULT_REQUEST_CODE = -1
        const val DEFAULT_FILTER: Int = 0
        const val SPORT_ID = "sid"
        const val SPORTS_IDS = "sids"
        const val GAME_ID = "gameId"
        const val ARTICLE_ID = "articleId"
        const val DEFAULT_TAB_TYPE = ""
        const val DATE = "date"
        const val HOURS = "hours"
        const val GAMES = "games"
        const val LIVE = "live"
        const val LEAGUES = "Leagues"
        const val TAB_TYPE = "tabType"
        const val SELECTED_LEAGUE = "sl"
        // Aliases FALLBACK, so changing FALLBACK also changes this default.
        const val DEFAULT_SELECTED_LEAGUE = FALLBACK
        const val FALLBACK_ID = -1
        const val CALENDAR_ID = "calendarId"
        // Literal text "null", not a null reference.
        const val NULL = "null"
        const val TABLE_ID = "tableId"
        const val STAGE_ID = "stageId"
        const val REGION_ID = "regionId"
        const val LEAGUE_ID = "leagueId"
        const val TAB = "tab"
        const val IDS = "ids"
        const val PATH = "path"
        const val SLUG = "slug"
        const val IS_PROVIDER = "isProvider"
        const val REGISTER = "register"
        const val FORGOT_PASSWORD = "forgotpassword"
        const val BET_IDS = "betIds"
        const val CAMPAIGN_ID = "cid"
        const val SORT = "sort"
        const val PRICE_RANGE = "priceRange"
        const val IS_FUN = "isFun"
        const val IS_LIVE = "isLive"
        const val SUBSCRIPTION_KEY = "subscriptionKey"
        const val PANEL = "panel"
        const val ID = "id"
        const val MISSION_ID = "missionId"
        const val LOYALTY_CAMPAIGN_ID = "campaignId"
        const val OFFER_ID = "offerId"
        const val URL_KEY = "u"
    }

}
