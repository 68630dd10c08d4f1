/*
 * Extends OkHttp's CookieJar with refreshing, building a cookie string for a URL, and saving
 * cookies from response headers.
 */
package copilot.data.services

import java.net.URL
import okhttp3.CookieJar

interface OKHttpCookieJar : CookieJar {
    fun refreshCookies()
    fun getCookiesForUrl(url: URL): String
    fun saveCookiesFromResponse(url: URL, headers: Map<String, List<String>>)
}
