/*
 * Fetches odds in a UK format by HTTPS GET and wraps the outcome in a NetworkResponse. The request
 * is set up by HttpApiClient's buildRequest, forced to GET, and run with that object's httpClient.
 * On success the body is decoded and cache data is read from the headers. On a 401 the login
 * manager logs out, and any non-success status becomes an HttpError holding the status and body
 * text. A thrown exception becomes an HttpError holding only its message, except cancellation,
 * which is rethrown.
 */
package app.network

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import ag.obraria.virtualstadium.datasdk.network.models.OddsUKFormatResponse
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent

object OddsUKFetcher : KoinComponent {
    suspend fun fetchOdds(): NetworkResponse<OddsUKFormatResponse> {
        val httpClient = HttpApiClient
        // The host and path are fixed and no query parameters are added, so every call requests
        // the same resource.
        val requestUrl = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = "widgets.fn.obraria.com",
            pathSegments = listOf("common", "en", "Europe:Berlin", "gismo", "odds_ukformat")
        ).build()
        return try {
            val response: HttpResponse = HttpStatement(
                HttpRequestBuilder().apply { with(httpClient) { buildRequest(requestUrl) } }.apply {
                    // Set after buildRequest, so the request is a GET whatever that config
                    // set.
                    method = HttpMethod.Get
                },
                httpClient.httpClient
            ).execute()
            if (response.status.isSuccess()) {
                NetworkResponse(
                    data = try {
                        // If decoding fails, both data and error end up null, so
                        // callers must handle that case too.
                        response.call.body<OddsUKFormatResponse?>()
                    } catch (exception: Throwable) {
                        Napier.e("Resolve body failed with following error:", exception)
                        null
                    },
                    error = null,
                    cacheData = httpClient.parseCacheData(response.headers)
                )
            } else {
                // Only status 401 logs out; any other non-success status just returns the error.
                if (response.status.value == 401) {
                    httpClient.loginManager.logOut()
                }
                NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation reaches the caller instead of being turned into
            // an error response.
            if (throwable is CancellationException) throw throwable
            Napier.e("Network response completed with exception: ${throwable.message}\n${throwable.cause}")
            NetworkResponse(
                data = null,
                error = HttpError(message = throwable.message)
            )
        }
    }
}
