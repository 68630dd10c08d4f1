/*
 * Fills a URLBuilder from a stored Url, forcing HTTPS and copying host, encoded path and query
 * parameters, and, when auth is enabled, adds a Bearer Authorization header to the captured
 * request builder.
 */
package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodedPath

class AuthorizedUrlBuilder(
    private val url: Url,
    private val useAuth: Boolean,
    private val builder: HttpRequestBuilder,
    private val token: String,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        configureUrl(urlBuilder, it)
    }

    private fun configureUrl(
        urlBuilder: URLBuilder,
        @Suppress("UNUSED_PARAMETER") it: URLBuilder
    ) {
        // The HTTPS scheme is set whatever scheme the source Url has.
        urlBuilder.protocol = URLProtocol.HTTPS
        urlBuilder.host = url.host
        urlBuilder.encodedPath = url.encodedPath
        urlBuilder.parameters.appendAll(url.parameters)
        if (useAuth) {
            // The header goes on the request builder, not the URL.
            builder.header("Authorization", "Bearer $token")
        }
    }
}
