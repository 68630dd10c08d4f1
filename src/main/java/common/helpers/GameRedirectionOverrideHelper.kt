/*
 * Decides how a URL about to open in a web view is handled: no override, the my-account screen, or
 * the lobby. parseRedirectionUrl runs its checks in a fixed order and returns at the first match.
 * The order is an opt-out query flag, then a my-account path infix, then a host comparison against
 * the base URL from LocalConfiguration. No state is kept between calls.
 */
package common.helpers

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GameRedirectionOverrideHelper @Inject constructor(private val localConfiguration: LocalConfiguration) {

    private fun getBaseUrl(): String {
        return localConfiguration.getBaseURL()
    }

    private fun getHostName(uri: Uri, removeFirstParent: Boolean = false): String {
        // Without a scheme the host cannot be parsed, so one is prefixed
        val hostName = (if (uri.scheme != null) uri.host else {
            Uri.parse(HTTPS_SCHEME + uri).host
        } ?: return "")
        val hostNameWithoutWWW = if (hostName.startsWith(WWW_PREFIX)) {
            hostName.substringAfter(WWW_PREFIX)
        } else {
            hostName
        }
        return if (removeFirstParent) {
            hostNameWithoutWWW.substringAfter(".")
        } else {
            hostNameWithoutWWW
        }
    }

    fun parseRedirectionUrl(url: String): GameRedirectionOverride {
        Timber.tag("Webview").d("About to parse redirection url: $url")

        val baseUri = Uri.parse(getBaseUrl())
        val redirectionUri = Uri.parse(url)

        // This flag is checked before anything else, so kaizenAllowNavigate=1 wins even on a
        // my-account or same-host URL.
        if (isQueryParameterEnabled(redirectionUri, QUERY_PARAM_ALLOW_NAVIGATE)) {
            Timber.tag("Webview").d("Redirection result: No Override (due to kaizenAllowNavigate query param)")
            return GameRedirectionOverride.NoOverride
        }

        // The query is dropped before the infix search, so a parameter value containing
        // "casino/myaccount" does not match; the search still spans host and path as one string.
        val redirectionUrlNoQuery = redirectionUri.buildUpon().clearQuery().build().toString()

        if (redirectionUrlNoQuery.contains(MY_ACCOUNT_INFIX)) {
            Timber.tag("Webview").d("Redirection result: My Account (due to casino/myaccount infix in url)")
            return GameRedirectionOverride.MyAccount(redirectionUri)
        }

        val baseHostName = getHostName(baseUri)
        val redirectionHostName = getHostName(redirectionUri)

        Timber.tag("Webview").d("Base host name: $baseHostName")
        Timber.tag("Webview").d("Redirection host name: $redirectionHostName")

        // This is an exact string match, so a subdomain of the base host gives NoOverride. If
        // neither host can be parsed, both are "" and the lobby is chosen.
        if (redirectionHostName == baseHostName) {
            return if (isQueryParameterEnabled(redirectionUri, QUERY_PARAM_FORCE_LOBBY_REDIRECTION)) {
                Timber.tag("Webview").d("Redirection result: Lobby (force lobby redirection = true)")
                GameRedirectionOverride.Lobby(true)
            } else {
                Timber.tag("Webview").d("Redirection result: Lobby (force lobby redirection = false)")
                GameRedirectionOverride.Lobby(false)
            }
        }

        Timber.tag("Webview").d("Redirection result: No Override")
        return GameRedirectionOverride.NoOverride
    }

    /**
     * Only the exact value "1" counts, so "true" or "01" give false. Uri throws
     * UnsupportedOperationException for non-hierarchical URIs such as "mailto:" ones, which is
     * caught and treated as disabled.
     */
    private fun isQueryParameterEnabled(uri: Uri, queryParam: String): Boolean {
        try {
            val queryParamNames = uri.queryParameterNames
            if (queryParamNames.isNotEmpty() && queryParamNames.contains(queryParam)) {
                val parameter = uri.getQueryParameter(queryParam)
                return parameter == QUERY_PARAMETER_ENABLED_VALUE
            }
        } catch (e: UnsupportedOperationException) {
            return false
        }
        return false
    }

    sealed class GameRedirectionOverride {
        class Lobby(val forceLobbyRedirection: Boolean) : GameRedirectionOverride()
        object NoOverride : GameRedirectionOverride()
        class MyAccount(val uri: Uri) : GameRedirectionOverride()
    }

    private companion object {
        private const val HTTPS_SCHEME = "https://"

        private const val QUERY_PARAM_ALLOW_NAVIGATE = "kaizenAllowNavigate"

        private const val QUERY_PARAM_FORCE_LOBBY_REDIRECTION = "kaizenForceLobbyRedirection"

        private const val QUERY_PARAMETER_ENABLED_VALUE = "1"

        private const val MY_ACCOUNT_INFIX = "casino/myaccount"

        private const val WWW_PREFIX = "www."
    }
}
