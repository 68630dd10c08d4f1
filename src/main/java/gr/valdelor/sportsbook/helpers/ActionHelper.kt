/*
 * Parses action strings as JSON, reads the integer type under "t" and sends each known type to a
 * handler that either navigates through SbActivity, adds selections or whole betslips to BetSlip,
 * shows a marketing dialog through the optional PopUpHelper, or follows a server redirect.
 * onActionDeepLinking first matches URL substrings for fixed sections and hands anything else to
 * handleAction. A pending action string is kept in default SharedPreferences under LAST_ACTION:
 * setLastAction stores it, getLastAction reads it, and handleAction removes it after a dispatch
 * that throws no JSONException. Marketing dialogs appear only after setPopUpHelper has supplied a
 * helper.
 */
package gr.valdelor.sportsbook.helpers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.android.volley.VolleyError
import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.H.handleEx
import common.helpers.H.hasString
import common.helpers.LocalConfiguration
import common.helpers.UserPreferences
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction
import gr.valdelor.sportsbook.models.actions.MarketingAction
import gr.valdelor.sportsbook.models.actions.OpenArticleAction
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction
import gr.valdelor.sportsbook.models.actions.PresentSportAction
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import java.net.HttpURLConnection
import java.util.Locale
import java.util.StringTokenizer
import org.json.JSONException
import org.json.JSONObject

/**
 * Helper class that parses and handles JSON-encoded actions.
 */

@OpenClassTesting
class ActionHelper(private val networkServiceControllerIf: NetworkServiceControllerIf, private val betSlip: BetSlip, private val serializerHelper: SerializerHelper, private val localConfiguration: LocalConfiguration) {

    //region Instance variables
    private var popUpHelper: PopUpHelper? = null
    //endregion

    //region Setters

    fun setPopUpHelper(popUpHelper: PopUpHelper?) {
        // While this is null, the marketing handlers still build their action objects but show no
        // dialog.
        this.popUpHelper = popUpHelper
    }
    //endregion

    //region Public methods
    /**
     * Decides which action is needed and perform it accordingly
     *
     * @param action the action to deal with
     */
    fun handleAction(context: SbActivity, action: String, delay: Int) {
        // Only JSONException is caught here, and getString throws it for any missing required key.
        // In that case handleEx runs and clearLastAction is skipped, so the stored action
        // survives.
        try {
            val actionData = JSONObject(action)
            // A missing "t" yields -1, and so does nothing else. Like any unlisted type such as 3,
            // it matches no branch, yet the stored last action is still cleared.
            val actionType = getActionType(actionData)
            when (actionType) {
                // Types that share a branch forward actionType, so the built action keeps the
                // exact code that triggered it.
                0, 22 -> handlePresentLeagueAction(context, actionType, delay, actionData)
                1, 10 -> presentEvent(actionData, context, actionType, delay)
                2 -> handlePresentSportAction(context, actionType, delay, actionData)
                5 -> handleNavigateAction(context, actionData)
                11 -> handleOpenArticleAction(context, actionData)
                12, 19 -> handleAddToBetSlipActionAction(actionData)
                13 -> handleMarketingAddToBetSlipAction(context, actionType, actionData)
                15, 16 -> handleMarketingPresentAction(context, actionType, actionData)
                14 -> handleMarketingOpenArticleAction(context, actionType, actionData)
                18 -> handlePresentMyAccountAction(context, actionData)
                // Type 23 alone is deserialized from the raw string rather than the parsed
                // JSONObject.
                23 -> handleProductNavigationAction(context, action)
                26 -> handleSeriCampaignNavigationAction(context, actionData)
                100 -> handleUrlWithRedirectionAction(context, actionData)
                8 -> navigateToWebView(context, actionData)
                101 -> handleGetBetslipByBetslipIdAction(actionData)
            }
            // This is reached only when the chosen handler threw no JSONException. presentEvent
            // catches its own, so a bad event action still clears the stored one.
            clearLastAction(context)

        } catch (ex: JSONException) {
            handleEx(ex)
        }
    }

    private fun clearLastAction(mContext: Context?) {
        // apply queues the removal to disk asynchronously. Later reads in this process already see
        // it removed.
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        val spe = sp.edit()
        spe.remove(LAST_ACTION)
        spe.apply()
    }

    /**
     * Returns the type of the action
     *
     * @return an int representing the action type, or [UNKNOWN_ACTION] if none is given
     */
    private fun getActionType(jsonObject: JSONObject): Int {
        // If the value cannot be read as an int, getInt throws a JSONException, which handleAction
        // catches.
        return if (jsonObject.has(JSON_KEY_ACTION_TYPE)) {
            jsonObject.getInt(JSON_KEY_ACTION_TYPE)
        } else UNKNOWN_ACTION

    }

    /**
     * Nothing happens unless hasString accepts eventId, which is why the non-null assertion below
     * is reached only after that check.
     */
    fun handlePresentEventAction(context: SbActivity, actionType: Int, eventId: String?, marketSort: String?, isLive: Boolean, delay: Int) {
        if (hasString(eventId)) {
            context.navigateToEvent(PresentEventAction(actionType, eventId!!, marketSort, isLive), delay)
        }
    }

    /**
     * Handles types 1 and 10. "eid" is required. "ms" defaults to "" and "mIsLive" to false. For
     * example, {"t":1,"eid":"42"} navigates to event 42 with marketSort "" and isLive false, after
     * clearing that event's notification count.
     */
    private fun presentEvent(jsonObject: JSONObject, context: SbActivity, actionType: Int, delay: Int) {
        try {
            val eventId = jsonObject.getString(JSON_KEY_EVENT_ID)
            val marketSort = if (jsonObject.has(JSON_KEY_MARKET_SORT)) jsonObject.getString(JSON_KEY_MARKET_SORT) else ""
            val isLive = (jsonObject.has(JSON_KEY_IS_LIVE) && jsonObject.getBoolean(JSON_KEY_IS_LIVE))
            if (hasString(eventId)) {
                UserPreferences.clearNotificationsCount(eventId)
                handlePresentEventAction(context, actionType, eventId, marketSort, isLive, delay)
            }
        } catch (e: JSONException) {
            handleEx(e)
        }
    }

    private fun handleOpenWebview(context: SbActivity, fullUrl: String) {
        context.navigateToWebview(fullUrl, null, true)
    }

    /**
     * Builds an object with the type under "t" and value under "custom". For example,
     * createJsonObject(11, url) gives {"t":11,"custom":url}, which handleAction routes to the
     * open-article webview. It returns null only when writing the type fails. A failed write of
     * the value is logged, and the object is returned without it.
     */
    fun createJsonObject(actionType: Int, value: String): JSONObject? {
        val params = HashMap<String, String>()
        params[CUSTOM_KEY] = value
        val actionObject = JSONObject()
        try {
            actionObject.put(JSON_KEY_ACTION_TYPE, actionType)
        } catch (e: JSONException) {
            handleEx(e)
            return null
        }

        for ((key, paramValue) in params) {
            try {
                actionObject.put(key, paramValue)
            } catch (e: JSONException) {
                handleEx(e)
            }

        }
        return actionObject
    }

    fun getLastAction(mContext: Context?): String? {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(LAST_ACTION, null)
    }

    /**
     * This is the value that handleAction later clears, so a stored action lasts only until a
     * dispatch succeeds.
     */
    fun setLastAction(mContext: Context?, action: String?) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        val spe: SharedPreferences.Editor = sp.edit()
        spe.putString(LAST_ACTION, action)
        spe.apply()
    }

    /**
     * The string is split on commas first, so "a,b" adds two ids.
     */
    fun addSelectionsToBetslip(selectionIds: String) {
        betSlip.addSelectionsIds(getElementsFromString(selectionIds))
    }

    /**
     * The casino check runs separately, before the when, so a "/casino" URL also continues into
     * the when. In the when, the first matching substring wins. An unmatched URL goes to
     * handleAction with LAUNCH_ACTION_DELAY, where parsing it as JSON must succeed for anything to
     * happen.
     */
    fun onActionDeepLinking(url: String, activity: Activity?, sportsbookFlow: SportsbookFlow) {
        try {
            val serverConfiguration = localConfiguration.getServerConfiguration()
            if (url.contains("/casino") && serverConfiguration.isCasinoAvailable) {
                (activity as? SbActivity)?.launchCasinoAfterExitAnimation()
            }
            when {
                url.contains("/virtuals") -> {
                    if (serverConfiguration.isVirtualsEnabled() || serverConfiguration.isInstantGamesEnabled()) {
                        sportsbookFlow.showVirtuals("")
                    } else {
                        H.showToast(H.getString(R.string.virtuals___not_available))
                    }
                }
                url.contains("/fantasy") -> (activity as? SbActivity)?.navigateToFantasy(sportsbookFlow)

                url.contains("/unifiedOffers") -> sportsbookFlow.goToUnifiedOffersSectionForResult("")

                url.contains("/master") -> {
                    if (!serverConfiguration.isSportsCallerEnabled)
                        return

                    // For example, "app/master/77" leaves "/77" and the id "77". A bare
                    // "app/master" leaves "" and so an empty id. "/77/x" gives "77/x", because
                    // nothing after the first slash is trimmed.
                    val urlIndex = url.indexOf("/master") +"/master".length

                    val urlSubString = url.substring(urlIndex)
                    var sportsCallerId = ""

                    if (hasString(urlSubString) && urlSubString.startsWith("/") && urlSubString.length > 1) {
                        sportsCallerId = urlSubString.substring(1)
                    }
                    (activity as? SbActivity)?.goToSportsCaller(sportsCallerId)
                }
                else ->
                    (activity as? SbActivity)?.let { handleAction(it, url, LAUNCH_ACTION_DELAY) }
            }
        } catch (e: Exception) {
            // Any exception from the branches, including from configuration access, is logged here
            // and does not propagate.
            handleEx(e)
        }
    }

    //endregion

    //region Private methods
    private fun handleMarketingData(jsonObject: JSONObject, action: MarketingAction) {
        // Each marketing field is optional and is copied only when its key exists. An absent key
        // leaves the action's own default untouched.
        if (jsonObject.has(JSON_KEY_MARKETING_ARTWORK)) {
            action.setArtworkUrl(jsonObject.getString(JSON_KEY_MARKETING_ARTWORK))
        }
        if (jsonObject.has(JSON_KEY_MARKETING_HEADER)) {
            action.header = jsonObject.getString(JSON_KEY_MARKETING_HEADER)
        }
        if (jsonObject.has(JSON_KEY_MARKETING_TITLE)) {
            action.setTitle(jsonObject.getString(JSON_KEY_MARKETING_TITLE))
        }
        if (jsonObject.has(JSON_KEY_MARKETING_MESSAGE)) {
            action.setMessage(jsonObject.getString(JSON_KEY_MARKETING_MESSAGE))
        }
        if (jsonObject.has(JSON_KEY_MARKETING_BUTTON_TITLE)) {
            action.buttonTitle = jsonObject.getString(JSON_KEY_MARKETING_BUTTON_TITLE)
        }
    }

    /**
     * Handles types 0 and 22. All four keys are required, and a missing one aborts through
     * handleAction's catch. Navigation needs a tournament or a region id. The sport id itself is
     * not checked.
     */
    private fun handlePresentLeagueAction(context: SbActivity, actionType: Int, delay: Int, jsonObject: JSONObject) {
        val sportId = jsonObject.getString(JSON_KEY_SPORT_ID)
        val sportTitle = jsonObject.getString(JSON_KEY_SPORT_TITLE)
        val regionId = jsonObject.getString(JSON_KEY_REGION_ID)
        val tournamentId = jsonObject.getString(JSON_KEY_TYPE_ID)
        if (hasString(tournamentId) || hasString(regionId)) {
            context.navigateToLeague(PresentLeagueAction(actionType, sportId, sportTitle, regionId, tournamentId), delay)
        }
    }

    /**
     * Type 2. "sid" and "sportTitle" are both required, but only the id must be non-empty to
     * navigate.
     */
    private fun handlePresentSportAction(context: SbActivity, actionType: Int, delay: Int, jsonObject: JSONObject) {
        val sportId = jsonObject.getString(JSON_KEY_SPORT_ID)
        val sportTitle = jsonObject.getString(JSON_KEY_SPORT_TITLE)
        if (hasString(sportId)) {
            context.navigateToSport(PresentSportAction(actionType, sportId, sportTitle), delay)
        }
    }

    /**
     * Type 5. "n" is optional here, unlike in navigateToWebView, and an absent one does nothing.
     */
    private fun handleNavigateAction(context: SbActivity, jsonObject: JSONObject) {
        val location = if (jsonObject.has(JSON_KEY_LOCATION)) jsonObject.getString(JSON_KEY_LOCATION) else ""
        if (hasString(location)) {
            context.navigateToLocation(location)
        }
    }

    /**
     * Type 11. "custom" is required and holds the full URL opened in the webview.
     */
    private fun handleOpenArticleAction(context: SbActivity, jsonObject: JSONObject) {
        val customFullUrl = jsonObject.getString(CUSTOM_KEY)
        if (hasString(customFullUrl)) {
            handleOpenWebview(context, customFullUrl)
        }
    }

    /**
     * Types 12 and 19. "selections" may hold a single id or a comma-separated list.
     */
    private fun handleAddToBetSlipActionAction(jsonObject: JSONObject) {
        val selections = jsonObject.getString(JSON_KEY_SELECTIONS)
        if (hasString(selections)) {
            addSelectionsToBetslip(selections)
        }
    }

    /**
     * Types 15 and 16. The event id is checked before a dialog is built.
     */
    private fun handleMarketingPresentAction(context: SbActivity, actionType: Int, jsonObject: JSONObject) {
        val eventId = jsonObject.getString(JSON_KEY_MARKETING_EVENT_ID)
        if (hasString(eventId)) {
            val action = PresentEventAction(actionType, eventId)
            handleMarketingData(jsonObject, action)
            popUpHelper?.showMarketingActionDialog(context, action)
        }
    }

    /**
     * Type 13. Both ids are required keys but are not checked for content, so an empty id still
     * produces a dialog.
     */
    private fun handleMarketingAddToBetSlipAction(context: SbActivity, actionType: Int, jsonObject: JSONObject) {
        val eventId = jsonObject.getString(JSON_KEY_MARKETING_BET_SLIP_EVENT_ID)
        val selectionId = jsonObject.getString(JSON_KEY_MARKETING_BET_SLIP_SELECTION_ID)
        val action = AddToBetslipAction(actionType, selectionId, eventId)
        handleMarketingData(jsonObject, action)
        popUpHelper?.showMarketingActionDialog(context, action)
    }

    private fun handleMarketingOpenArticleAction(context: SbActivity, actionType: Int, jsonObject: JSONObject) {
        val articleId = jsonObject.getString(JSON_KEY_MARKETING_ARTICLE_ID)
        val articleTitle = jsonObject.getString(JSON_KEY_MARKETING_ARTICLE_TITLE)
        val action = OpenArticleAction(actionType, articleId, articleTitle)
        handleMarketingData(jsonObject, action)
        popUpHelper?.showMarketingActionDialog(context, action)
    }

    /**
     * Type 18. "custom" holds the full my-account URL.
     */
    private fun handlePresentMyAccountAction(context: SbActivity, jsonObject: JSONObject) {
        val customMyAccountUrl = jsonObject.getString(CUSTOM_KEY)
        if (hasString(customMyAccountUrl)) {
            handleMyAccountNavigation(context, customMyAccountUrl)
        }
    }

    private fun handleProductNavigationAction(context: SbActivity, action: String) {
        context.handleProductComponentNavigation(serializerHelper.deserialize(action, ProductNavigationAction::class.java) as ProductNavigationAction)
    }

    /**
     * Type 100. "custom" is a URL that is requested, and the redirect target it answers with is
     * opened.
     */
    private fun handleUrlWithRedirectionAction(context: SbActivity, jsonObject: JSONObject) {
        val customUrl = jsonObject.getString(CUSTOM_KEY)
        if (hasString(customUrl)) {
            handleNavigateToRedirectionUrl(context, customUrl)
        }
    }

    /**
     * Type 101. "betslipId" is required, while optString turns a missing "betIds" into "", which
     * selects the whole-betslip path. For example, betIds "3,4" adds just bets 3 and 4.
     */
    private fun handleGetBetslipByBetslipIdAction(jsonObject: JSONObject) {
        val betSlipId = jsonObject.getString(JSON_KEY_BET_SLIP_ID)
        val betIds = jsonObject.optString(JSON_KEY_BET_IDS)
        if (hasString(betSlipId) && hasString(betIds)) {
            addBetslipByBetslipId(betSlipId, getElementsFromString(betIds))
        } else if (hasString(betSlipId)) {
            addBetslipByBetslipId(betSlipId, null)
        }
    }

    /**
     * Type 26. "cid" is required. Any failure reading "tbs" leaves tab as "".
     */
    private fun handleSeriCampaignNavigationAction(context: SbActivity, jsonObject: JSONObject) {
        val campaignId = jsonObject.getString(CAMPAIGN_ID_NOTIFICATION)
        var tab = ""
        try {
            tab = jsonObject.getString(CAMPAIGN_TAB)
        } catch (ignored: Throwable) {
        }

        if (hasString(campaignId)) {
            context.navigateToSeri(campaignId, tab)
        }
    }

    /**
     * Type 8. Unlike handleNavigateAction, "n" is required here and is not checked for content.
     */
    private fun navigateToWebView(context: SbActivity, jsonObject: JSONObject) {
        context.navigateToWebView(jsonObject.getString(JSON_KEY_LOCATION), "", true)
    }

    private fun handleMyAccountNavigation(context: SbActivity, fullUrl: String) {
        context.navigateToMyAccountFullUrl(fullUrl)
    }

    private fun handleNavigateToRedirectionUrl(context: SbActivity, fullUrl: String) {
        // The handler reacts only in the error callback, and only to responses with status 301,
        // 302 or 303. Header names are lowercased before matching "location". A value containing
        // "myaccount" goes to my-account navigation, and any other value opens the webview. Every
        // matching header is acted on.
        networkServiceControllerIf.executeRedirectRequest(fullUrl) { error: VolleyError ->
            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == HttpURLConnection.HTTP_MOVED_PERM || error.networkResponse.statusCode == HttpURLConnection.HTTP_MOVED_TEMP || error.networkResponse.statusCode == HttpURLConnection.HTTP_SEE_OTHER) {
                    for (header in error.networkResponse.allHeaders.orEmpty()) {
                        if (header.name.lowercase(Locale.getDefault()) == HEADER_KEY_LOCATION) {
                            if (header.value.contains(HEADER_KEY_MY_ACCOUNT)) {
                                handleMyAccountNavigation(context, header.value)
                            } else {
                                handleOpenWebview(context, header.value)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits a comma separated string of ids into a list; a string without commas
     * becomes a single element.
     *
     * @param selectionsIds the string to be splitted if needed
     */
    private fun getElementsFromString(selectionsIds: String): ArrayList<String> {
        // StringTokenizer drops empty tokens and does not trim, so "a,,b" gives [a, b] and "a, b"
        // gives [a, " b"]. A string without commas, even an empty one, becomes a single element.
        val elements = ArrayList<String>()
        if (selectionsIds.contains(",")) {
            val commaSeparator = StringTokenizer(selectionsIds, ",")
            while (commaSeparator.hasMoreTokens()) {
                elements.add(commaSeparator.nextToken())
            }
        } else {
            elements.add(selectionsIds)
        }
        return elements
    }

    private fun addBetslipByBetslipId(betSlipId: String, betsIds: List<String>?) {
        // The tab id is used only in the whole-betslip path. The partial path passes null for its
        // last two arguments.
        val betSlipTabId = betSlip.getBetSlipTabId()
        if (betsIds == null)
            betSlip.addBetslipByBetslipId(betSlipId, betSlipTabId)
        else
            betSlip.addBetsToBetslipByIds(betSlipId, betsIds, null, null)
    }


    /**
     * Several keys share a string. "eid" serves three constants, and "sid" is the sport id in
     * league and sport actions but the selection id in type 13, so the meaning depends on the
     * action type.
     */
    companion object {

        //region Constants

        private const val CUSTOM_KEY = "custom"
        /**
         * This value matches no branch in handleAction, so an untyped action is ignored.
         */
        private const val UNKNOWN_ACTION = -1
        private const val JSON_KEY_EVENT_ID = "eid"
        private const val JSON_KEY_MARKET_SORT = "ms"
        private const val JSON_KEY_IS_LIVE = "mIsLive"
        private const val JSON_KEY_MARKETING_EVENT_ID = "eid"
        private const val JSON_KEY_MARKETING_BET_SLIP_EVENT_ID = "eid"
        private const val JSON_KEY_MARKETING_BET_SLIP_SELECTION_ID = "sid"
        private const val JSON_KEY_MARKETING_ARTWORK = "u"
        private const val JSON_KEY_MARKETING_HEADER = "h"
        private const val JSON_KEY_MARKETING_TITLE = "tl"
        private const val JSON_KEY_MARKETING_MESSAGE = "m"
        private const val JSON_KEY_MARKETING_BUTTON_TITLE = "at"
        private const val JSON_KEY_MARKETING_ARTICLE_ID = "aid"
        private const val JSON_KEY_MARKETING_ARTICLE_TITLE = "d"
        private const val JSON_KEY_SELECTIONS = "selections"
        private const val JSON_KEY_SPORT_ID = "sid"
        private const val JSON_KEY_SPORT_TITLE = "sportTitle"
        private const val JSON_KEY_REGION_ID = "rid"
        private const val JSON_KEY_TYPE_ID = "tid"
        private const val JSON_KEY_LOCATION = "n"
        private const val JSON_KEY_ACTION_TYPE = "t"
        private const val CAMPAIGN_ID_NOTIFICATION = "cid"
        private const val CAMPAIGN_TAB = "tbs"
        private const val JSON_KEY_BET_SLIP_ID = "betslipId"
        private const val JSON_KEY_BET_IDS = "betIds"
        private const val HEADER_KEY_LOCATION = "location"
        private const val HEADER_KEY_MY_ACCOUNT = "myaccount"
        private const val LAST_ACTION = "LAST_ACTION"
        /**
         * Passed as the delay argument when a deep link falls back to handleAction.
         */
        private const val LAUNCH_ACTION_DELAY = 1100
        //endregion
    }
}
