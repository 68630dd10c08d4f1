/*
 * Keeps HTTP cookies in memory, grouped by host, and writes each one as JSON to private shared
 * preferences under a "host|name|path" key, so the map can be rebuilt at construction. Every add
 * or remove changes both the map and the preferences, and reads filter out cookies that have
 * expired since. All public methods are synchronized on the store.
 */
package common.helpers.cookies

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * A cookie store that keeps the app's HTTP cookies across restarts in shared preferences. Cookies
 * are held per host; expired ones are dropped when read.
 */
class PersistentCookieStore(context: Context) : CookieStore {

    private companion object {
        const val PREFERENCES_NAME = "PersistentCookieStore"
        const val KAIZEN_COOKIE_NAME = "kaizen"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // host -> (cookie key -> cookie)
    private val cookies = mutableMapOf<String, MutableMap<String, HttpCookie>>()

    init {
        preferences.all.forEach { (key, value) ->
            val host = key.substringBefore('|')
            // Entries that are not strings or fail to decode are skipped; the host is the key's
            // text before the first '|'.
            val cookie = (value as? String)?.let { decode(it) } ?: return@forEach
            // Expired cookies are not loaded, but their preference entries are left in place.
            if (!cookie.hasExpired()) cookies.getOrPut(host) { mutableMapOf() }[key] = cookie
        }
    }

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie) {
        val host = hostOf(uri, cookie)
        val key = keyOf(host, cookie)
        // An already expired cookie, such as one sent with max-age 0, deletes the stored cookie
        // with the same host, name and path instead of being added.
        if (cookie.hasExpired()) {
            cookies[host]?.remove(key)
            preferences.edit().remove(key).apply()
        } else {
            cookies.getOrPut(host) { mutableMapOf() }[key] = cookie
            preferences.edit().putString(key, encode(cookie)).apply()
        }
    }

    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        val host = uri.host ?: return emptyList()
        // A stored host matches when it equals the request host, when HttpCookie.domainMatches
        // accepts it, or when the request host is a subdomain of it: cookies under "example.com"
        // are returned for "api.example.com".
        return cookies.filterKeys { it == host || HttpCookie.domainMatches(it, host) || host.endsWith(".$it") }
            .values.flatMap { it.values }
            .filter { !it.hasExpired() }
    }

    @Synchronized
    override fun getCookies(): List<HttpCookie> = cookies.values.flatMap { it.values }.filter { !it.hasExpired() }

    @Synchronized
    override fun getURIs(): List<URI> = cookies.keys.map { URI("https", it, "/", null) }

    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        val editor = preferences.edit()
        var removed = false
        cookies.forEach { (host, hostCookies) ->
            if (uri != null && uri.host != null && uri.host != host) return@forEach
            val key = keyOf(host, cookie)
            if (hostCookies.remove(key) != null) {
                editor.remove(key)
                removed = true
            }
        }
        editor.apply()
        return removed
    }

    @Synchronized
    override fun removeAll(): Boolean {
        val hadCookies = cookies.isNotEmpty()
        cookies.clear()
        preferences.edit().clear().apply()
        return hadCookies
    }

    /**
     * Stores the session's "kaizen" cookie, if the store holds one, for the host of [url] too.
     */
    @Synchronized
    fun addKaizenCookieInExisting(url: String) {
        val uri = URI(url)
        val kaizenCookie = getCookies().firstOrNull { it.name == KAIZEN_COOKIE_NAME } ?: return
        // The clone gets the target host as its domain, so hostOf files it under that host; the
        // original cookie stays as it was.
        val copy = (kaizenCookie.clone() as HttpCookie).apply { domain = uri.host }
        add(uri, copy)
    }

    /**
     * The cookie's domain without its leading dot wins over the uri's host.
     */
    private fun hostOf(uri: URI?, cookie: HttpCookie): String =
        cookie.domain?.removePrefix(".")?.takeIf { it.isNotEmpty() } ?: uri?.host ?: ""

    /**
     * A missing path counts as "/", so a cookie with no path and one with path "/" replace each
     * other.
     */
    private fun keyOf(host: String, cookie: HttpCookie) = "$host|${cookie.name}|${cookie.path ?: "/"}"

    private fun encode(cookie: HttpCookie): String = JSONObject()
        .put("name", cookie.name)
        .put("value", cookie.value)
        .put("domain", cookie.domain)
        .put("path", cookie.path)
        .put("secure", cookie.secure)
        .put("httpOnly", cookie.isHttpOnly)
        .put("version", cookie.version)
        .put("expiresAt", if (cookie.maxAge < 0) -1L else System.currentTimeMillis() + cookie.maxAge * 1000)
        .toString()

    private fun decode(json: String): HttpCookie? = try {
        val obj = JSONObject(json)
        HttpCookie(obj.getString("name"), obj.optString("value")).apply {
            domain = obj.optString("domain").takeIf { it.isNotEmpty() }
            path = obj.optString("path").takeIf { it.isNotEmpty() }
            secure = obj.optBoolean("secure")
            isHttpOnly = obj.optBoolean("httpOnly")
            version = obj.optInt("version")
            val expiresAt = obj.optLong("expiresAt", -1L)
            // Turns the expiry back into the seconds left, floored at 0 so that a past expiry
            // gives a cookie that hasExpired reports as expired.
            maxAge = if (expiresAt < 0) -1L else maxOf(0L, (expiresAt - System.currentTimeMillis()) / 1000)
        }
    } catch (e: Exception) {
        null
    }
}
