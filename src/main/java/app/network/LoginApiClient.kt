/*
 * Posts a JWT to the api/login path over HTTPS and wraps the outcome in a NetworkResponse instead
 * of throwing. The request is built by HttpApiClient's buildRequest with the token, then given a
 * JSON content type and the POST method before it runs. A non-success status becomes an HttpError
 * carrying the status and the body text, and a 401 also logs the user out through HttpApiClient's
 * loginManager. Success yields the decoded LoginDTO plus cache data parsed from the response
 * headers.
 */
package app.network

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.network.models.LoginDTO
import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent

object LoginApiClient: KoinComponent {
    /**
     * Resolved once, on first access, by calling BaseUrlSupplier, so later changes to the supplied
     * host are not seen.
     */
    val baseUrl: String by lazy(BaseUrlSupplier)


    suspend fun login(jwt: String): NetworkResponse<LoginDTO> {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf("api", "login")
        ).build()

        try {
            val httpClient = HttpApiClient.httpClient

            val request = HttpRequestBuilder()

            with(HttpApiClient) { request.buildRequest(url = url, token = jwt) }

            request.contentType(ContentType.parse("application/json"))
            request.method = HttpMethod.Post

            val statement = HttpStatement(request, httpClient)
            val response = statement.execute()

            if (!response.status.isSuccess()) {
                if (response.status.value == 401) {
                    HttpApiClient.loginManager.logOut()
                }
                return NetworkResponse(
                    data = null,
                    error = HttpError(
                        status = response.status.value,
                        message = response.bodyAsText()
                    )
                )
            }

            // A body that fails to decode is logged and yields data null with error null, so
            // callers cannot tell it from an empty success.
            val responseData: LoginDTO? = runCatching { response.body<LoginDTO?>() }.getOrElse {
                Napier.e("Resolve body failed with following error:", it)
                null
            }

            return NetworkResponse(
                data = responseData,
                error = null,
                cacheData = HttpApiClient.parseCacheData(response.headers)
            )
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation propagates rather than being reported as a
            // network error.
            if (e is CancellationException) throw e
            // Any other Throwable becomes an error response with no status code.
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            return NetworkResponse(
                data = null,
                error = HttpError(
                    message = e.message
                )
            )
        }
    }
}
