/*
 * Resolves deep-link URLs into navigation actions by running the downloaded PHERMINA JavaScript
 * and dispatching the result through NavigationHelper. A URL is stored with setDeepLinkUrl, then
 * executeDeepLinkAction refreshes the script and passes {url, companyId} to
 * phermina.resolveAction. The JSON result is parsed into a NavigationModel and mapped to a
 * NavigationAction. Unknown or unmappable links fall back to a redirect request, and a redirect
 * target is resolved again through getPherminaActionFromUrl. The cached script and the pending URL
 * are shared state, and the engine is released after each evaluation.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.NavigationAction.NoAction
import arch.navigation_actions.NavigationAction.UnknownLinks
import arch.navigation_actions.utils.common.NavigationHelper

import com.google.gson.Gson

import common.constants.OpenClassTesting
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject.PHERMINA
import gr.valdelor.sportsbook.helpers.deeplinks.models.NavigationModel
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf

import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

@OpenClassTesting
@Singleton
class DeepLinkJavascriptImpl @Inject constructor(
    private val jsEngine: JSEngine,
    private val jsUpdateManager: JsUpdateManager,
    private val navigationHelper: NavigationHelper,
    private val localConfiguration: LocalConfiguration?,
    private val networkServiceController: NetworkServiceControllerIf,
) {

    /**
     * Loaded once at construction; only executeDeepLinkAction refreshes it, so
     * getPherminaActionFromUrl uses whatever copy is cached.
     */
    private var script: String = jsUpdateManager.getScript(PHERMINA)

    /**
     * An empty string means no link is pending.
     */
    internal var deepLinkUrl: String = ""

    /**
     * Lets Java callers omit extraAction.
     */
    @JvmOverloads
    fun executeDeepLinkAction(extraAction: Runnable? = null) {
        if (deepLinkUrl.isNotEmpty()) {
            updateScript() //Check if new script is available
            val params = JSONObject().apply {
                put(URL, deepLinkUrl)
                put(COMPANY_ID, getCompanyId())
            }
            startNavigation(params, extraAction, deepLinkUrl)
            // Cleared even when resolution failed, so a stored link is attempted only once.
            deepLinkUrl = ""
        }
    }

    fun setDeepLinkUrl(url: String?) {
        // A null URL leaves any pending link in place; an empty string clears it.
        url?.let { deepLinkUrl = it }
    }

    fun hasUnhandledDeepLinkUrl(): Boolean = deepLinkUrl.isNotEmpty()

    fun getPherminaActionFromUrl(url: String?): NavigationAction {
        // NoAction is also returned when the script fails or when the model cannot be mapped.
        if (url.isNullOrEmpty()) return NoAction

        val params = JSONObject().apply {
            put(URL, url)
            put(COMPANY_ID, getCompanyId())
        }
        val model = createNavigationModel(params) ?: return NoAction

        return try {
            NavigationAction.fromNavigationModel(model, url)
        } catch (e: java.lang.Exception) {
            NoAction
        }
    }

    private fun updateScript() {
        val newScript = jsUpdateManager.getScript(PHERMINA)
        if (newScript != script)
            script = newScript
    }

    private fun createNavigationModel(param: JSONObject): NavigationModel? {
        var navModel: NavigationModel? = null
        try {
            // The script is evaluated before every call so that phermina is defined; the params
            // object is inlined as a JSON literal, for example {"url":"…","companyId":0}.
            jsEngine.evaluateJavascript(script)
            val jsResult =
                jsEngine.evaluateJavascript("phermina.resolveAction($param)") as String
            navModel = Gson().fromJson(
                JSONObject(jsResult).toString(),
                NavigationModel::class.java
            )

            // If the result has no "data" object this throws, and the catch returns the already
            // parsed model without data.
            val data = JSONObject(jsResult).getJSONObject(DATA)
            navModel.data = data
        } catch (e: Exception) {
            return navModel
        } finally {
            // Runs on every path, including the early return in the catch.
            jsEngine.releaseJSEngine()
        }
        return navModel
    }

    private fun startNavigation(param: JSONObject?, extraAction: Runnable?, deepLinkUrl: String) {
        var navModel: NavigationModel? = null
        try {
            jsEngine.evaluateJavascript(script)
            val jsResult =
                jsEngine.evaluateJavascript("phermina.resolveAction($param)") as String
            // On success the engine is released here; on failure the catch releases it.
            jsEngine.releaseJSEngine()

            navModel = Gson().fromJson(
                JSONObject(jsResult).toString(),
                NavigationModel::class.java
            )

            val data = JSONObject(jsResult).getJSONObject(DATA)
            navModel.data = data

            // A missing "drawer" throws after data has already been set.
            val drawer = JSONObject(jsResult).getJSONObject(DRAWER)
            navModel.drawer = drawer
        } catch (e: Exception) {
            jsEngine.releaseJSEngine()
            return
        } finally {
            // Runs even after the return in the catch, so a model that Gson parsed is still
            // dispatched when the data or drawer lookup failed. A failure before parsing leaves
            // navModel null and dispatches nothing.
            navModel?.let { identifyNavigationType(it, extraAction, deepLinkUrl) }
        }
    }

    private fun identifyNavigationType(
        navModel: NavigationModel,
        extraAction: Runnable?,
        deepLinkUrl: String
    ) {
        try {
            // For UnknownLinks the redirect check runs and extraAction is never run; every other
            // action runs extraAction first.
            when (val action = NavigationAction.fromNavigationModel(navModel, deepLinkUrl)) {
                is UnknownLinks -> handleUnknownAction(action.url)
                else -> {
                    performExtraActionIfExistsAndNavigate(extraAction) {
                        navigationHelper.sendNavigationAction(action)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            // A mapping failure is handled like an unknown link.
            handleUnknownAction(deepLinkUrl)
        }
    }

    private fun handleUnknownAction(deepLinkUrl: String) {
        networkServiceController.executeRedirectRequest(
            url = deepLinkUrl,
            onSuccess = {
                navigationHelper.sendNavigationAction(UnknownLinks(deepLinkUrl))
            },
            onError = { statusCode, redirectionPath ->
                handleOnError(statusCode, redirectionPath, deepLinkUrl)
            }
        )
    }

    private fun handleOnError(status: Int?, newLocation: String, deepLinkUrl: String) {
        // Without configuration the base is empty, so relative paths stay relative.
        val sportsbookUrl = localConfiguration?.serverConfiguration?.sportsbookUrl ?: ""
        // Covers 301, 302 and 303.
        if (isRedirectLink(status)) {
            val location = resolveLocation(newLocation, sportsbookUrl)
            val action = getPherminaActionFromUrl(location)
            when {
                // The original URL is sent as unknown when the redirect target resolves to
                // nothing, is itself unknown, or equals the original link.
                action is NoAction ||
                        action is UnknownLinks ||
                        location == deepLinkUrl -> {
                    navigationHelper.sendNavigationAction(UnknownLinks(deepLinkUrl))
                }
                else -> {
                    navigationHelper.sendNavigationAction(action)
                }
            }

        } else {
            // The check matches "https" anywhere in the string; otherwise the sportsbook URL is
            // prefixed with no separator added.
            val newDeepLinkUrl = if (!deepLinkUrl.contains(HTTPS)) {
                "$sportsbookUrl$deepLinkUrl"
            } else {
                deepLinkUrl
            }
            navigationHelper.sendNavigationAction(UnknownLinks(newDeepLinkUrl))
        }
    }

    private fun resolveLocation(redirectionPath: String, siteUrl: String): String {
        var redirectionPath = redirectionPath
        if (!redirectionPath.contains(HTTPS)) {
            if (redirectionPath.contains(SLASH)) {
                // Removes the first "/" wherever it occurs, not only a leading one. For example
                // "/live/3" becomes "live/3" and then base + "live/3".
                redirectionPath = redirectionPath.replaceFirst(SLASH, "")
            }
            redirectionPath = "$siteUrl$redirectionPath"
        }
        return redirectionPath
    }

    private fun isRedirectLink(status: Int?): Boolean =
        status == HttpURLConnection.HTTP_MOVED_PERM
                || status == HttpURLConnection.HTTP_MOVED_TEMP
                || status == HttpURLConnection.HTTP_SEE_OTHER

    private fun performExtraActionIfExistsAndNavigate(
        extraAction: Runnable?,
        navigation: () -> Unit
    ) {
        // Runs synchronously, before the navigation is sent.
        extraAction?.run()
        navigation()
    }


    /**
     * Falls back to 0 when the configuration or territory is missing.
     */
    private fun getCompanyId(): Int = localConfiguration?.territoryDto?.companyId ?: 0

    companion object {
        const val DATA = "data"
        const val DRAWER = "drawer"
        const val COMPANY_ID = "companyId"
        const val URL = "url"
        /**
         * Used as the asset filename of JsProject.PHERMINA.
         */
        const val PHERMINA_FILE_NAME = "deepLinkingJavascript"
        const val HTTPS = "https"
        const val SLASH = "/"
    }
}
