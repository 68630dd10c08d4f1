/*
 * Keeps an in-memory list of OkHttp cookies for outgoing requests. The list starts with the
 * `pocaauth` and `GAUTH` cookies read from the handler's cookie manager, and response cookies are
 * added to it. It is filled at construction, reloaded when a request finds it empty, and cleared
 * whenever the login flow emits false. `getCookiesForUrl` and `saveCookiesFromResponse` route
 * `java.net.URL` callers through `loadForRequest` and `saveFromResponse`, which lock this
 * instance.
 */
package copilot.data.services

import common.helpers.MyCookieHandler
import common.helpers.SbCasinoUserHelper
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber

class OKHttpCookieJarImpl @Inject constructor(
    private val cookieHandler: MyCookieHandler,
    private val spCasinoUserHelper: SbCasinoUserHelper
): OKHttpCookieJar {

    companion object {
        private const val TAG = "CookieJar"
        private const val AUTH_COOKIE_KEY = "pocaauth"
        private const val GAUTH_COOKIE_KEY = "GAUTH"
        private const val DELETED_COOKIE = "_deleted"
    }

    /**
     * Hosts the login-status collector launched from init.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Reassigned as a whole by `updateAuthCookies`, and edited in place by saves and clears.
     */
    internal var cookiesList: MutableList<Cookie> = mutableListOf()

    init {
        // Seeding comes first, so the jar holds auth cookies before any logout signal can clear
        // it.
        updateAuthCookies()
        listenForLoginStatus()
    }

    fun isEmpty(): Boolean {
        return cookiesList.isEmpty()
    }

    private fun listenForLoginStatus() {
        scope.launch {
            spCasinoUserHelper.isLoggedInSf()
                .onEach { isLoggedIn ->
                    if (!isLoggedIn) {
                        Timber.tag(TAG).d("Logged out clearing cookies")
                        // Locks the same monitor as the `@Synchronized` methods, so clearing
                        // cannot interleave with a filter or `removeAll`.
                        synchronized(this@OKHttpCookieJarImpl) { cookiesList.clear() }
                    }
                }
                .collect()
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // An empty list, for example after logout, is refilled from the cookie manager before
        // filtering.
        if (cookiesList.isEmpty()) {
            updateAuthCookies()
        }
        return cookiesList.filter { it.matches(url) }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            // Replacement matches by name only: a new `GAUTH` from any host or path replaces every
            // stored `GAUTH`.
            cookiesList.removeAll { it.name == cookie.name }
            cookiesList.add(
                element = cookie
            )
        }
    }

    override fun getCookiesForUrl(url: URL): String {
        // An unconvertible URL yields an empty string. With cookies `a=1` and `b=_deleted`, the
        // result is `a=1`.
        return url.toHttpUrlOrNull()
            ?.let { loadForRequest(it) }
            ?.filter { it.value != DELETED_COOKIE }
            ?.joinToString("; ") { cookie ->
                "${cookie.name}=${cookie.value}"
            }.orEmpty().also {
                // Only cookie names are logged, values are auth secrets
                Timber.tag(TAG).d(it.split("; ").joinToString("; ") { cookie -> cookie.substringBefore("=") })
            }
    }

    override fun saveCookiesFromResponse(url: URL, headers: Map<String, List<String>>) {
        // The lookup is case-sensitive, so a `set-cookie` key yields no cookies.
        val cookies = headers["Set-Cookie"].orEmpty()
        val cookieObjects = cookies.mapNotNull { cookieHeader ->
            try {
                url.toHttpUrlOrNull()?.let {
                    Cookie.parse(
                        url = it,
                        setCookie = cookieHeader
                    )
                }
            } catch (e: Exception) {
                null
            }
        }

        url.toHttpUrlOrNull()?.let {
            saveFromResponse(
                url = it,
                cookies = cookieObjects
            )
        }
    }

    @Synchronized
    override fun refreshCookies() {
        // If the reload throws, the list stays empty.
        cookiesList.clear()
        updateAuthCookies()
    }

    private fun updateAuthCookies() {
        val cookieManager = cookieHandler.getCookieManager()
        try {
            // Keeps `pocaauth` or `GAUTH` in any letter case whose value is not `_deleted`,
            // dropping equal duplicates.
            val authCookies: MutableList<Cookie> =
                cookieManager.cookieStore.cookies
                    .asSequence()
                    .filter {
                        ((it.name.equals(AUTH_COOKIE_KEY, ignoreCase = true) ||
                                it.name.equals(GAUTH_COOKIE_KEY, ignoreCase = true)) &&
                                !it.value.equals(DELETED_COOKIE, ignoreCase = true))
                    }
                    .distinct()
                    .map {
                        Timber.tag(TAG).d(
                            "Cookie: name: ${it.name} domain:${it.domain} path:${it.path}"
                        )
                        createCookie(name = it.name, value = it.value, domain = it.domain, path = it.path)
                    }.toMutableList()
            cookiesList = authCookies
        } catch (e: Exception) {
            // Failures leave the current cookies unchanged
        }
    }

    /**
     * `domain()` also matches subdomains, and `secure()` limits the cookie to https requests.
     */
    private fun createCookie(name: String, value: String, domain: String, path: String) =
        Cookie.Builder()
            .domain(domain)
            .path(path)
            .name(name)
            .value(value)
            .secure()
            .build()
}
