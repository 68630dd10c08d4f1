/*
 * Issues authenticated GET requests to a profile API for a user's bet-share messages (either a
 * first page or the page after a cursor) and for a user profile, and wraps each outcome in
 * NetworkResponse. Each method builds an HTTPS URL on baseUrl, lets HttpApiClient's buildRequest
 * prepare the request, forces GET, executes it, then maps the outcome. A success carries the
 * decoded body and cache data parsed from the response headers. A non-2xx status carries an
 * HttpError with the status and body text, and a 401 also logs the user out. Any other exception
 * becomes a message-only HttpError, except cancellation.
 */
package app.network

import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import ag.obraria.virtualstadium.datasdk.network.models.UserDTO
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent

/**
 * Reading baseUrl calls getKoin, so Koin must be started, with its "baseUrl" property set, before
 * any fetch runs.
 */
object ProfileRepository : KoinComponent {

    // Host of the profile API, resolved once on first use.
    val baseUrl: String by lazy { getKoin().getProperty("baseUrl", "") }

    suspend fun fetchBetSharesWithPrevious(
        userId: String,
        profileId: String,
        previous: String,
        pageSize: Int?,
    ): NetworkResponse<List<MessageDTO>> {
        val client = HttpApiClient

        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf(
                "api",
                "users",
                userId,
                "profile",
                profileId,
                "betshares"
            ),
            parameters = Parameters.build {
                append("previous", previous)
                // The "previous" parameter is always added, but "pageSize" is omitted when null,
                // so the query then holds only the cursor.
                pageSize?.let { append("pageSize", pageSize.toString()) }
            }
        ).build()

        return try {
            val httpClient = client.httpClient
            val statement = HttpStatement(
                builder = HttpRequestBuilder().apply {
                    // buildRequest is an extension scoped to HttpApiClient, so it runs with the
                    // client as receiver. The method is assigned after it, so the request is
                    // always GET whatever buildRequest sets.
                    with(client) { buildRequest(url) }
                    method = HttpMethod.Get
                },
                client = httpClient
            )
            val response = statement.execute()

            if (response.status.isSuccess()) {
                // A decode failure is only logged, so the caller gets a response with a null body
                // and no error, which is indistinguishable from an empty success.
                val body: List<MessageDTO>? = try {
                    response.body()
                } catch (e: Throwable) {
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                // Cache data is read only on the success path; the error responses below carry
                // none.
                val cacheData = client.parseCacheData(response.headers)
                NetworkResponse(body, null, cacheData)
            } else {
                // Only 401 ends the session. Other failure codes return the error without touching
                // login state.
                if (response.status.value == 401) {
                    client.loginManager.logOut()
                }
                // If reading the error body throws, the outer catch turns it into a message-only
                // HttpError instead.
                NetworkResponse(
                    null,
                    HttpError(
                        response.status.value,
                        response.bodyAsText()
                    )
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops normally rather than
            // receiving an error response.
            if (e is CancellationException) throw e
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            NetworkResponse(
                null,
                HttpError(
                    message = e.message
                )
            )
        }
    }

    /**
     * Fetches the first page of a profile's bet shares. This is the same request as
     * fetchBetSharesWithPrevious but with no cursor parameter.
     */
    suspend fun fetchBetShares(
        userId: String,
        profileId: String,
        pageSize: Int?,
    ): NetworkResponse<List<MessageDTO>> {
        val client = HttpApiClient

        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf(
                "api",
                "users",
                userId,
                "profile",
                profileId,
                "betshares"
            ),
            parameters = Parameters.build {
                // With a null pageSize the URL has no query string at all.
                pageSize?.let { append("pageSize", pageSize.toString()) }
            }
        ).build()

        return try {
            val httpClient = client.httpClient
            val statement = HttpStatement(
                builder = HttpRequestBuilder().apply {
                    with(client) { buildRequest(url) }
                    method = HttpMethod.Get
                },
                client = httpClient
            )
            val response = statement.execute()

            if (response.status.isSuccess()) {
                val body: List<MessageDTO>? = try {
                    response.body()
                } catch (e: Throwable) {
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                val cacheData = client.parseCacheData(response.headers)
                NetworkResponse(body, null, cacheData)
            } else {
                // A 401 here also logs the user out, so paging and profile calls end the session
                // the same way.
                if (response.status.value == 401) {
                    client.loginManager.logOut()
                }
                NetworkResponse(
                    null,
                    HttpError(
                        response.status.value,
                        response.bodyAsText()
                    )
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than wrapped, matching the other fetches.
            if (e is CancellationException) throw e
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            NetworkResponse(
                null,
                HttpError(
                    message = e.message
                )
            )
        }
    }

    /**
     * Fetches a single profile at /api/users/{userId}/profile/{profileId}, with no query
     * parameters.
     */
    suspend fun fetchUserProfile(
        userId: String,
        profileId: String,
    ): NetworkResponse<UserDTO> {
        val client = HttpApiClient

        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseUrl,
            pathSegments = listOf(
                "api",
                "users",
                userId,
                "profile",
                profileId
            )
        ).build()

        return try {
            val httpClient = client.httpClient
            val statement = HttpStatement(
                builder = HttpRequestBuilder().apply {
                    with(client) { buildRequest(url) }
                    method = HttpMethod.Get
                },
                client = httpClient
            )
            val response = statement.execute()

            if (response.status.isSuccess()) {
                // A profile that fails to decode yields a null UserDTO with no error attached.
                val body: UserDTO? = try {
                    response.body()
                } catch (e: Throwable) {
                    Napier.e("Resolve body failed with following error:", e)
                    null
                }
                val cacheData = client.parseCacheData(response.headers)
                NetworkResponse(body, null, cacheData)
            } else {
                // An unauthorized profile request logs the user out before the error is returned.
                if (response.status.value == 401) {
                    client.loginManager.logOut()
                }
                NetworkResponse(
                    null,
                    HttpError(
                        response.status.value,
                        response.bodyAsText()
                    )
                )
            }
        } catch (e: Throwable) {
            // Cancellation propagates. Every other failure, including network errors, is folded
            // into the returned HttpError.
            if (e is CancellationException) throw e
            Napier.e("Network response completed with exception: ${e.message}\n${e.cause}")
            NetworkResponse(
                null,
                HttpError(
                    message = e.message
                )
            )
        }
    }
}
