/*
 * Turns a parsed deep-link model into one of a closed set of parcelable navigation targets that
 * screens can carry in bundles. fromNavigationModel first derives optional panel data from the
 * model's drawer object, then switches on the navigation type and reads the fields each target
 * needs from the model's data JSON. Those reads use opt* calls with defaults, so a missing key
 * yields an empty string, -1 or false instead of an exception. Most variants pass panelData to the
 * base constructor and also override it, and a few fix a login requirement or a full-screen flag.
 * The two bet-list types go through helpers that join JSON arrays into comma-separated text and
 * serialize an AddToBetslipAction; when that fails the error goes to H.handleEx and the action
 * string stays empty.
 */
package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.coupon.CouponTab
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import casino.enums.CasinoCategoryType
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import common.helpers.H
import common.helpers.serializers.SerializerHelper
import common.models.StatsUiModel
import gr.valdelor.sportsbook.helpers.deeplinks.models.NavigationModel
import gr.valdelor.sportsbook.helpers.deeplinks.utils.NavigationType
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction
import kotlinx.android.parcel.Parcelize
import org.json.JSONArray
import stories.utils.VirtualsType

// Base type for navigation targets; every action may carry optional panel data.
/**
 * Subclasses that override a property answer with their own value, so the value passed to this
 * constructor only counts where a subclass leaves the property alone. Subclasses override panelData
 * in their own constructors, so it is written to the parcel and counted in data-class equality.
 * isFullScreen is not parcelled; each subclass constructor sets it again on restore.
 */
sealed class NavigationAction(
    open val requiresLogin: Boolean = false,
    open val panelData: PanelData? = null,
    val isFullScreen: Boolean = false,
    val isRoot: Boolean = false,
) : Parcelable {
    /**
     * Built for the ARTICLE type, with url read from key "u"; it becomes an empty string when the
     * key is absent.
     */
    @Parcelize
    data class Article(
            val url: String = "",
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The factory fills only articleId, so deep-linked article details keep requiresLogin false.
     */
    @Parcelize
    data class ArticleDetails(
            val articleId: String = "",
            override val requiresLogin: Boolean = false,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Carries nothing but the optional panel; the CALENDAR branch reads no data keys.
     */
    @Parcelize
    data class Calendar(override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * requiresLogin has no default here. The CALENDARV2 branch sets it to whether a stage id was
     * present: stageId 3 gives true, while a missing stage gives -1 and therefore false.
     */
    @Parcelize
    data class CalendarV2(
            val calendarId: Int,
            val stageId: Int = DEFAULT_TAB_INDEX,
            override val requiresLogin: Boolean,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * No branch of fromNavigationModel returns this variant.
     */
    @Parcelize
    data class BetSlip(
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The defaults are the companion's FALLBACK_ID (-1) and FALLBACK values, so a bare LiveGame()
     * has no game id to open.
     */
    @Parcelize
    data class LiveGame(
            val gameId: Int = FALLBACK_ID,
            val betIds: String = FALLBACK,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * requiresLogin has no default, so every caller must decide it explicitly.
     */
    @Parcelize
    data class AuthChoose(
            val isProvider: Boolean = false,
            override val requiresLogin: Boolean,
            override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Has no fields besides the panel, and the factory has no branch that returns it.
     */
    @Parcelize
    data class Chat(override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * id falls back to FALLBACK_ID (-1); requiresLogin must be supplied by the caller.
     */
    @Parcelize
    data class NativeGame(val id: Int = FALLBACK_ID, override val requiresLogin: Boolean, override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * requiresLogin is mandatory; no deep-link branch below builds this variant.
     */
    @Parcelize
    data class Casino(override val requiresLogin: Boolean, override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * Both the game slug and the login flag must be supplied; neither has a default.
     */
    @Parcelize
    data class ExternalGame(val gameSlug: String, override val requiresLogin: Boolean, override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * The CASINO branch builds this when "slug" is non-empty. categoryType becomes PROVIDERS when
     * "isProvider" is true, and tabId and preselectedGameProvider keep their defaults on that
     * path.
     */
    @Parcelize
    data class CasinoCategory(val tabId: Int = -1,
                              val slug: String = "",
                              val isLive: Boolean = false,
                              val path: String = "",
                              val categoryType: CasinoCategoryType = CasinoCategoryType.DEFAULT,
                              val preselectedGameProvider: GameProvider? = null,
                              override val requiresLogin: Boolean = false,
                              override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * Unlike most variants, requiresLogin defaults to true, and the whole game view model is
     * parcelled with the action.
     */
    @Parcelize
    data class CasinoGame(val casinoGameViewModel: CasinoGameViewModel,
                          val path: String = "",
                          override val requiresLogin: Boolean = true,
                          override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * The CASINO branch picks the lobby when "slug" is empty. On that path
     * userIsEligibleForBiometricsLogin stays false and tabId stays -1.
     */
    @Parcelize
    data class CasinoLobby(val tabId: Int = -1,
                            val isLive: Boolean = false,
                            val path: String = "",
                            override val requiresLogin: Boolean = false,
                            val userIsEligibleForBiometricsLogin: Boolean = false,
                            override val panelData: PanelData? = null) : NavigationAction(panelData = panelData)

    /**
     * CasinoTournaments passes only panelData to the base constructor, yet still reports true for
     * requiresLogin.
     */
    @Parcelize
    data class CasinoTournaments(
        val leagueId: String = "",
        val path: String = "",
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The WINNERS branch fills sport from key "sid".
     */
    @Parcelize
    data class CompetitionWinner(
        val sport: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(
        panelData = panelData
    )

    /**
     * Three branches share this type and fill different fields. FULL sets only the tab; FAVOURITE
     * adds sport and priceRange; GREEK adds sport and date. Fields a branch does not set stay
     * empty strings.
     */
    @Parcelize
    data class Coupon(
        val tab: CouponTab? = null,
        val sport: String = "",
        val date: String = "",
        val priceRange: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(
        panelData = panelData
    )

    /**
     * eventId and isLive have no defaults. The factory sets isLive only for LIVEEVENT, and tab
     * stays -1 when the link has no "tab" key.
     */
    @Parcelize
    data class Event(
        val eventId: String,
        val isLive: Boolean,
        val tab: Int = -1,
        override val panelData: PanelData? = null
    ) : NavigationAction(
        panelData = panelData
    )

    // The base keeps its default login flag; this variant exposes its own through the override.
    @Parcelize
    data class ExternalUrl(
        val url: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Passes requiresLogin = true to the base and does not override it, so the base property
     * reports true for every Fantasy instance.
     */
    @Parcelize
    data class Fantasy(
        override val panelData: PanelData? = null
    ) : NavigationAction(
        requiresLogin = true,
        panelData = panelData
    )

    /**
     * Built for FORGOTPASS with url read from key "u".
     */
    @Parcelize
    data class ForgotPassword(val url: String = "", override val panelData: PanelData? = null) :
        NavigationAction(panelData = panelData)

    /**
     * path is required. The REVEAL branch also passes true for requiresLogin explicitly.
     */
    @Parcelize
    data class FreeToPlayGame(
        val path: String,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Same shape as FreeToPlayGame, with login required by default; the factory does not produce
     * it.
     */
    @Parcelize
    data class FreeToPlayWeeklySportCaller(
        val path: String,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Mirrors the weekly variant field for field, and likewise has no deep-link branch.
     */
    @Parcelize
    data class FreeToPlayDailySportCaller(
        val path: String,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * leagueIds holds the "ids" array joined with commas, for example ["12","34"] becomes "12,34".
     * A missing array gives an empty string.
     */
    @Parcelize
    data class Leagues(
        val sportId: String = "",
        val leagueIds: String = "",
        val tab: String = "",
        val selectedLeague: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The statistics model is parcelled along with the action, so it must survive a parcel round
     * trip.
     */
    @Parcelize
    data class LiveEventStatistics(
        val statistics: StatsUiModel,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The explicit constructor keyword changes nothing; the LIVEOVERVIEW branch passes the panel
     * positionally.
     */
    @Parcelize
    data class LiveOverView constructor(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Sets isFullScreen = true on the base. No subclass overrides that property, so this base
     * value is what callers read. The -1 defaults match what the CASINOGAME branch uses for
     * missing keys.
     */
    @Parcelize
    data class LoadCasinoGame(
        val gameId: Int = -1,
        val tableId: Int = -1,
        val isLive: Boolean = false,
        val path: String = "",
        val isFun: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(isFullScreen = true, panelData = panelData)

    /**
     * The factory leaves requiresLogin at its default false.
     */
    @Parcelize
    data class Lotto(
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * campaignId arrives in the link as text and is parsed: "42" gives 42, while a non-numeric or
     * missing value gives -1.
     */
    @Parcelize
    data class Loyalty(
        val campaignId: Int,
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Chosen by the MISSIONS branch only when "missionId" is present and not -1.
     */
    @Parcelize
    data class Mission(
        val id: Int,
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The MISSIONS fallback when the link carries no mission id.
     */
    @Parcelize
    data class Missions(
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * requiresLogin defaults to true, and requestCode -1 matches DEFAULT_REQUEST_CODE.
     */
    @Parcelize
    data class MyAccount(
        val url: String = "",
        val requestCode: Int = -1,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * A singleton with every base default: no login requirement and no panel. APPLAUNCH maps here
     * and drops the panel data already computed.
     */
    @Parcelize
    object NoAction : NavigationAction()

    /**
     * actionString is a serialized AddToBetslipAction, or an empty string when handleMyBets could
     * not build one.
     */
    @Parcelize
    data class MyBets(
        val actionString: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Same contract as MyBets, filled by handleMyBet.
     */
    @Parcelize
    data class MyBet(
        val actionString: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * selections is required and has no default; no branch below creates this variant.
     */
    @Parcelize
    data class OpenBetslip(
        val selections: String,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * sortId has no default even though it follows defaulted parameters, so positional callers
     * must pass sportId and hours before it, as the factory does.
     */
    @Parcelize
    data class NextHours(
        val sportId: String = "",
        val hours: Int = -1,
        val sortId: String,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * A singleton with base defaults, so it reports requiresLogin false.
     */
    @Parcelize
    object QuickLogin : NavigationAction()

    /**
     * The SERI branch fills cid from the "cid" key.
     */
    @Parcelize
    data class PandoraTournaments(
        val cid: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Its four fields come from keys "sid", "regionId", "tabType" and "sl", and each defaults to
     * an empty string.
     */
    @Parcelize
    data class Region(
        val sportId: String = "",
        val regionId: String = "",
        val tab: String = "",
        val selectedLeague: String = "",
        override val panelData: PanelData? = null,
    ) : NavigationAction(panelData = panelData)

    /**
     * The REGISTER branch passes only the panel.
     */
    @Parcelize
    data class Register(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * No branch of fromNavigationModel returns this variant.
     */
    @Parcelize
    data class SbDashboard(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The SPECIALS branch fills sport from "sid".
     */
    @Parcelize
    data class Special(
        val sport: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The SPORT branch fills sportId from "sid".
     */
    @Parcelize
    data class Sport(
        val sportId: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Carries only the panel.
     */
    @Parcelize
    data class UnifiedOffers(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * offerId comes from "offerId"; the factory leaves requiresLogin false.
     */
    @Parcelize
    data class UnifiedOffersDetails(
        val offerId: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Holds the raw deep-link URL rather than any parsed field. It is used for UNKNOWN and for
     * NEXTHOURS links that have no sport id.
     */
    @Parcelize
    data class UnknownLinks(val url: String = "", override val panelData: PanelData? = null) :
        NavigationAction(panelData = panelData)

    /**
     * requiresLogin is passed to the base as well as overridden. The VIRTUALS branch sets it true
     * only for the games tab with a non-empty id.
     */
    @Parcelize
    data class VirtualGames(
        val gameId: String = "",
        override val requiresLogin: Boolean,
        override val panelData: PanelData? = null
    ) : NavigationAction(requiresLogin, panelData)

    /**
     * Only subscriptionKey comes from the link; requiresLogin stays false.
     */
    @Parcelize
    data class VirtualSports(
        val subscriptionKey: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Hands requiresLogin = true to the base without overriding it, so every instance reports
     * true. panelData follows positionally in its matching slot.
     */
    @Parcelize
    data class SybeMexDeepLink(val sybeMexId: String = "", override val panelData: PanelData? = null) :
        NavigationAction(requiresLogin = true, panelData)

    /**
     * These constants hold the link's JSON key names and default values. The factory below writes
     * its keys as literals with the same text, so changing a key means changing it in both places.
     */
    companion object {
        const val FALLBACK = ""
        const val DEFAULT_TAB_INDEX = -1
        const val DEFAULT_REQUEST_CODE = -1
        const val DEFAULT_FILTER: Int = 0
        // Read as the sport id by the SPECIALS, SPORT, REGION, NEXTHOURS, LEAGUES, WINNERS and
        // coupon branches.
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
        const val DEFAULT_SELECTED_LEAGUE = FALLBACK
        const val FALLBACK_ID = -1
        const val CALENDAR_ID = "calendarId"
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
        // "cid" is the SERI key; the LOYALTY branch reads "campaignId", which is
        // LOYALTY_CAMPAIGN_ID.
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
        // The URL key for the MYACCOUNT, EXTERNALURL, FORGOTPASS and ARTICLE branches.
        const val URL_KEY = "u"

        fun fromNavigationModel(navigationModel: NavigationModel, deepLinkUrl: String): NavigationAction {
            // Computed once before the switch and passed to every branch except APPLAUNCH.
            val panelData = getPanelData(navigationModel)
            // The when is an expression with no else branch, so the compiler requires a case for
            // every NavigationType, and a new type needs a branch here.
            return when (navigationModel.type) {
                NavigationType.APPLAUNCH -> NoAction
                // Both event types share one variant; only the live flag tells them apart.
                NavigationType.LIVEEVENT, NavigationType.EVENT -> {
                    val eventId = navigationModel.data.optString("id", "")
                    val tab = navigationModel.data.optInt("tab", -1)
                    Event(eventId, navigationModel.type == NavigationType.LIVEEVENT, tab, panelData)
                }

                // A full coupon reads nothing from the data object.
                NavigationType.FULLCOUPON -> Coupon(CouponTab.FULL, panelData = panelData)
                // A favourites coupon keeps the date field empty.
                NavigationType.FRONTRUNNERSCOUPON -> {
                    val sportId = navigationModel.data.optString("sid", "")
                    val priceRange = navigationModel.data.optString("priceRange", "")
                    Coupon(CouponTab.FAVOURITE, sportId, panelData = panelData, priceRange = priceRange)
                }

                NavigationType.SPECIALS -> {
                    Special(sport = navigationModel.data.optString("sid", ""), panelData = panelData)
                }

                NavigationType.SPORT -> {
                    Sport(sportId = navigationModel.data.optString("sid", ""), panelData = panelData)
                }

                NavigationType.MYBET -> handleMyBet(navigationModel, panelData)
                NavigationType.MYBETS -> handleMyBets(navigationModel, panelData)
                NavigationType.CALENDAR -> Calendar(panelData = panelData)
                // calendarId is read as text and parsed, so "7" gives 7 and a missing or
                // non-numeric value gives -1.
                NavigationType.CALENDARV2 -> {
                    val calendarId = navigationModel.data.optString("calendarId", "")
                    val stageId = navigationModel.data.optInt("stageId", -1)
                    // The third argument is requiresLogin, which is true only when a stage id was
                    // present.
                    CalendarV2(
                        calendarId.toIntOrNull() ?: -1,
                        stageId,
                        stageId != -1,
                        panelData
                    )
                }

                NavigationType.LIVEOVERVIEW -> LiveOverView(panelData)
                NavigationType.REGION -> {
                    Region(
                        sportId = navigationModel.data.optString("sid", ""),
                        regionId = navigationModel.data.optString("regionId", ""),
                        tab = navigationModel.data.optString("tabType", ""),
                        selectedLeague = navigationModel.data.optString("sl", ""),
                        panelData = panelData
                    )
                }

                // hours becomes -1 and sort becomes empty when missing. Only an empty sport id
                // sends the link to UnknownLinks with its raw URL.
                NavigationType.NEXTHOURS -> {
                    val sportId = navigationModel.data.optString("sid", "")
                    val hours = navigationModel.data.optInt("hours", -1)
                    val sort = navigationModel.data.optString("sort", "")
                    if (sportId.isNotEmpty()) {
                        NextHours(sportId, hours, sort, panelData)
                    } else {
                        UnknownLinks(deepLinkUrl, panelData)
                    }
                }

                NavigationType.LEAGUES -> {
                    // optJSONArray yields null when "ids" is missing or not an array, which the
                    // let/elvis below turns into an empty string.
                    val leagueIds = navigationModel.data.optJSONArray("ids")
                    Leagues(
                        sportId = navigationModel.data.optString("sid", ""),
                        leagueIds = leagueIds?.let { jsonArrayToString(it).toString() } ?: "",
                        tab = navigationModel.data.optString("tabType", ""),
                        selectedLeague = navigationModel.data.optString("sl", ""),
                        panelData = panelData
                    )
                }

                NavigationType.REGISTER -> Register(panelData)
                NavigationType.MYACCOUNT -> {
                    MyAccount(navigationModel.data.optString("u", ""), panelData = panelData)
                }

                NavigationType.EXTERNALURL -> {
                    ExternalUrl(navigationModel.data.optString("u", ""), panelData = panelData)
                }

                NavigationType.FORGOTPASS -> {
                    ForgotPassword(navigationModel.data.optString("u", ""), panelData = panelData)
                }

                NavigationType.ARTICLE -> {
                    Article(navigationModel.data.optString("u", ""), panelData = panelData)
                }

                NavigationType.ARTICLEDETAILS -> {
                    ArticleDetails(navigationModel.data.optString("articleId", ""), panelData = panelData)
                }

                NavigationType.UNIFIEDOFFERS -> {
                    UnifiedOffers(panelData = panelData)
                }

                NavigationType.UNIFIEDOFFERSDETAILS -> {
                    UnifiedOffersDetails(navigationModel.data.optString("offerId", ""), panelData = panelData)
                }

                // The slug alone decides between lobby and category.
                NavigationType.CASINO -> {
                    val casinoId = navigationModel.data.optString("slug", "")
                    val path = navigationModel.data.optString("path", "")
                    val isLive = navigationModel.data.optBoolean("isLive", false)
                    val casinoCategoryType =
                        if (navigationModel.data.optBoolean("isProvider", false)) CasinoCategoryType.PROVIDERS else CasinoCategoryType.DEFAULT
                    // With an empty slug the lobby is returned, and the isProvider flag computed
                    // above is not used.
                    if (casinoId == "") {
                        CasinoLobby(path = path, isLive = isLive, panelData = panelData)
                    } else {
                        CasinoCategory(slug = casinoId,
                            path = path,
                            isLive = isLive,
                            categoryType = casinoCategoryType,
                            panelData = panelData)
                    }
                }

                NavigationType.FANTASY -> Fantasy(panelData)
                // tab is compared with "games" ignoring case. Tab "Games" with id "5" gives
                // VirtualGames("5", true); tab "Games" with no id gives VirtualGames("", false);
                // any other tab gives VirtualSports with the subscription key.
                NavigationType.VIRTUALS -> {
                    val subscriptionKey: String = navigationModel.data.optString("subscriptionKey", "")
                    val tab: String = navigationModel.data.optString("tab", "")
                    val id: String = navigationModel.data.optString("id", "")
                    // Declared without a value and assigned exactly once in each if branch, so it
                    // is definitely set before the when reads it.
                    val hasGameId: Boolean
                    val virtualsType = if (tab.equals("games", ignoreCase = true)) {
                        hasGameId = id.isNotEmpty()
                        VirtualsType.VIRTUAL_INSTANT_GAMES
                    } else {
                        hasGameId = false
                        VirtualsType.VIRTUALS_SPORTS
                    }

                    when (virtualsType) {
                        VirtualsType.VIRTUALS_SPORTS -> VirtualSports(subscriptionKey, panelData = panelData)

                        // hasGameId fills the positional requiresLogin slot.
                        VirtualsType.VIRTUAL_INSTANT_GAMES -> VirtualGames(gameId = id, hasGameId, panelData)

                        else -> VirtualSports("", panelData = panelData)
                    }
                }

                NavigationType.SERI -> {
                    val id: String = navigationModel.data.optString("cid", "")

                    PandoraTournaments(cid = id, panelData = panelData)
                }

                // Parsing text rather than using optInt means that a non-numeric campaign id
                // becomes -1.
                NavigationType.LOYALTY -> {
                    val id: String = navigationModel.data.optString("campaignId", "")
                    Loyalty(id.toIntOrNull() ?: -1, panelData = panelData)
                }

                // -1 is the missing-key sentinel that separates the mission list from a single
                // mission.
                NavigationType.MISSIONS -> {
                    val id: Int = navigationModel.data.optInt("missionId", -1)
                    if (id == -1) {
                        Missions(panelData = panelData)
                    } else {
                        Mission(id, panelData = panelData)
                    }
                }

                // Every key has a -1, false or empty default, and the result is the full-screen
                // LoadCasinoGame.
                NavigationType.CASINOGAME -> {
                    val gameId = navigationModel.data.optInt("gameId", -1)
                    val tableId = navigationModel.data.optInt("tableId", -1)
                    val isLive = navigationModel.data.optBoolean("isLive", false)
                    val isFun = navigationModel.data.optBoolean("isFun", false)
                    val path = navigationModel.data.optString("path", "")
                    LoadCasinoGame(gameId, tableId, isLive, path, isFun, panelData)
                }

                NavigationType.WINNERS -> {
                    CompetitionWinner(navigationModel.data.optString("sid", ""), panelData = panelData)
                }

                // A Greek coupon sets sport and date by name and leaves priceRange empty.
                NavigationType.GREEKCOUPON -> {
                    val sportId = navigationModel.data.optString("sid", "")
                    val eventDay = navigationModel.data.optString("date", "")
                    Coupon(CouponTab.GREEK, panelData = panelData, sport = sportId, date = eventDay)
                }

                // Requires login explicitly on top of the same default in FreeToPlayGame.
                NavigationType.REVEAL -> {
                    val path = navigationModel.data.optString("path", "")
                    FreeToPlayGame(path, true, panelData)
                }

                NavigationType.LOTTO -> {
                    Lotto(panelData = panelData)
                }

                // The league id is read as an int and turned back into text: 12 becomes "12", and
                // a missing key or -1 becomes an empty string.
                NavigationType.CASINOTOURNAMENTS -> {
                    val id = navigationModel.data.optInt("leagueId", -1)
                    val leagueId: String = if (id != -1) {
                        id.toString()
                    } else {
                        ""
                    }
                    val path: String = navigationModel.data.optString("path", "")
                    CasinoTournaments(leagueId, path, panelData = panelData)
                }

                // The SYBEMEX id comes from the generic "id" key.
                NavigationType.SYBEMEX -> {
                    val sybeMexId: String = navigationModel.data.optString("id", "")
                    SybeMexDeepLink(sybeMexId, panelData = panelData)
                }

                // Unrecognised types keep the full raw URL for later handling.
                NavigationType.UNKNOWN -> UnknownLinks(deepLinkUrl, panelData = panelData)
            }
        }

        // Joins the elements with commas, for example ["a","b","c"] becomes "a,b,c", and an empty
        // array gives an empty builder. Callers call toString on the result.
        private fun jsonArrayToString(jsonArray: JSONArray): StringBuilder {
            val stringBuilder = StringBuilder()
            for (i in 0 until jsonArray.length()) {
                stringBuilder.append(jsonArray.getString(i))
                // The comma goes only between elements, so there is no trailing separator.
                if (i < jsonArray.length() - 1) {
                    stringBuilder.append(",")
                }
            }
            return stringBuilder
        }

        // getString and getJSONArray throw when a key is missing, which sends the flow to the
        // catch. Here "sids" is read as a single string, while handleMyBet reads it as an array.
        // The action is built with the fixed number 101.
        private fun handleMyBets(navigationModel: NavigationModel, panelData: PanelData?): MyBets {
            return try {
                val sids = navigationModel.data.getString("sids")
                val betIds = navigationModel.data.getJSONArray("betIds")
                val betIdsString = jsonArrayToString(betIds).toString()
                val action = AddToBetslipAction(101, sids, betIdsString, null)
                val actionString = SerializerHelper.getInstance().serialize(action)
                MyBets(actionString, panelData)
            } catch (e: Exception) {
                H.handleEx(e)
                MyBets(panelData = panelData)
            }
        }

        // Returns null at once when the model has no drawer object. Otherwise the "panel" string
        // picks the PanelType, and a NONE type also gives null.
        private fun getPanelData(navigationModel: NavigationModel): PanelData? {
            val drawerType: String = navigationModel.drawer?.optString("panel", "") ?: return null
            val type: PanelType = PanelType.fromString(drawerType)
            // The id is -1 when the drawer has no "id" key.
            val id: Int? = navigationModel.drawer?.optInt("id", -1)

            return if (type != PanelType.NONE) {
                PanelData(type, id)
            } else {
                null
            }
        }

        // Joins the "sids" array with commas and wraps it in an AddToBetslipAction built with the
        // fixed number 19. A missing or non-array key, or a serialization error, is reported and
        // yields MyBet with an empty action string.
        private fun handleMyBet(navigationModel: NavigationModel, panelData: PanelData?): MyBet {
            return try {
                val sids = navigationModel.data.getJSONArray("sids")
                val sidsString = jsonArrayToString(sids).toString()
                val action = AddToBetslipAction(19, sidsString, null)
                val actionString = SerializerHelper.getInstance().serialize(action)
                MyBet(actionString, panelData)
            } catch (e: Exception) {
                H.handleEx(e)
                MyBet(panelData = panelData)
            }
        }
    }

}
