package app.network

import ag.obraria.virtualstadium.datasdk.network.models.CacheData
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import ag.obraria.virtualstadium.datasdk.services.LoginManager
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import korlibs.time.DateTime
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Every request helper here turns the outcome into a NetworkResponse. A 2xx status gives the data
 * plus cache info, and any other status gives the status code and body text. When something
 * throws, the result carries only the error message, except for coroutine cancellation, which is
 * rethrown. The helpers are inline with reified types, so each call site expands the body with its
 * concrete type and deserialization keeps full type information.
 */
object HttpApiClient : KoinComponent {

    @PublishedApi
    internal val loginManager: LoginManager get() = get()

    /**
     * Also looked up through Koin on each access; every HttpStatement below executes against
     * whatever client this returns at that moment.
     */
    @PublishedApi
    internal val httpClient: HttpClient get() = get()

    /**
     * Can stay private because only buildRequest reads it, and buildRequest is not inline.
     */
    private val sessionDependency: SessionManager get() = get()

    // Without an explicit token the current session token is used
    @PublishedApi
    internal suspend fun HttpRequestBuilder.buildRequest(
        url: Url,
        auth: Boolean = true,
        token: String? = null
    ) {
        // The parameter is shadowed here, so the rest of the function sees the resolved value; a
        // non-null token skips the session lookup entirely.
        val token = token ?: sessionDependency.fetchSessionToken()
        // The auth flag, this builder and the resolved token are handed on unchanged; the request
        // URL becomes whatever AuthorizedUrlBuilder yields.
        url(AuthorizedUrlBuilder(url, auth, this, token))
    }

    suspend inline fun <reified T> fetch(
        url: Url,
        auth: Boolean = true
    ): NetworkResponse<T> {
        return try {
            // The apply steps run in order on one builder: address and token first, then the GET
            // method.
            val request = HttpRequestBuilder()
                .apply { buildRequest(url, auth) }
                .apply { method = HttpMethod.Get }

            // Wrapping the prepared builder in an HttpStatement and calling execute sends it with
            // the injected client's configuration.
            val statement = HttpStatement(request, httpClient)

            val response = statement.execute()

            // On 2xx only, the body and the cache headers are read. A malformed Date
            // header throws there and ends up as an error response through the catch below.
            return if (response.status.isSuccess()) {
                val body = response.bodyAs<T?>()
                val cacheData = parseCacheData(response.headers)

                NetworkResponse(body, error = null, cacheData = cacheData)
            } else {
                // A 401 logs the user out before the error is returned; the caller still receives
                // the status code and the raw body text.
                if (response.status.value == 401) {
                    loginManager.logOut()
                }
                NetworkResponse(null, HttpError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            // This catch must stay above the Throwable one, otherwise cancelling the coroutine
            // would be swallowed and reported as an ordinary failed request.
            throw e
        } catch (t: Throwable) {
            // Connection failures, deserialization errors and a malformed Date header all land
            // here; only the message reaches HttpError, with no status code.
            Napier.e("Network response completed with exception: " + t.message + "\n" + t.cause)
            NetworkResponse(
                data = null,
                error = HttpError(message = t.message)
            )
        }
    }

    /**
     * Sends body as JSON with POST and always authenticates, using the session token. setBody
     * receives the reified B, so the client gets the body's exact type for serialization.
     */
    suspend inline fun <reified R, reified B> postJson(
        url: Url,
        body: B
    ): NetworkResponse<R> {
        return try {
            val request = HttpRequestBuilder()
                .apply { buildRequest(url, true) }
                .apply { contentType(ContentType.parse("application/json")) }
                .apply { setBody(body) }
                .apply { method = HttpMethod.Post }

            val statement = HttpStatement(request, httpClient)

            val response = statement.execute()

            return if (response.status.isSuccess()) {
                // Success handling matches fetch, including parsing the cache headers, which can
                // throw into the catch below.
                NetworkResponse(response.bodyAs<R?>(), error = null, cacheData = parseCacheData(response.headers))
            } else {
                if (response.status.value == 401) {
                    loginManager.logOut()
                }
                NetworkResponse(
                    null,
                    HttpError(response.status.value, response.bodyAsText())
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Napier.e("Network response completed with exception: " + t.message + "\n" + t.cause)
            NetworkResponse(
                data = null,
                error = HttpError(message = t.message)
            )
        }
    }

    /**
     * Same flow as postJson; only the HTTP method differs.
     */
    suspend inline fun <reified R, reified B> putJson(
        url: Url,
        body: B
    ): NetworkResponse<R> {
        return try {
            val request = HttpRequestBuilder()
                .apply { buildRequest(url, true) }
                .apply { contentType(ContentType.parse("application/json")) }
                .apply { setBody(body) }
                .apply { method = HttpMethod.Put }

            val statement = HttpStatement(request, httpClient)

            val response = statement.execute()

            return if (response.status.isSuccess()) {
                NetworkResponse(response.bodyAs<R?>(), error = null, cacheData = parseCacheData(response.headers))
            } else {
                if (response.status.value == 401) {
                    loginManager.logOut()
                }
                NetworkResponse(
                    null,
                    HttpError(response.status.value, response.bodyAsText())
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Napier.e("Network response completed with exception: " + t.message + "\n" + t.cause)
            NetworkResponse(
                data = null,
                error = HttpError(message = t.message)
            )
        }
    }

    /**
     * Posts without any body, only the JSON content type, and authenticates with the given token;
     * a null token falls back to the session token inside buildRequest.
     */
    suspend inline fun <reified R> postString(url: Url, token: String?): NetworkResponse<R> {
        return try {
            val request = HttpRequestBuilder()
                .apply { buildRequest(url, true, token) }
                .apply { contentType(ContentType.parse("application/json")) }
                .apply { method = HttpMethod.Post }

            val statement = HttpStatement(request, httpClient)

            val response = statement.execute()

            return if (response.status.isSuccess()) {
                NetworkResponse(response.bodyAs<R?>(), error = null, cacheData = parseCacheData(response.headers))
            } else {
                if (response.status.value == 401) {
                    loginManager.logOut()
                }
                NetworkResponse(
                    null,
                    HttpError(response.status.value, response.bodyAsText())
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Napier.e("Network response completed with exception: " + t.message + "\n" + t.cause)
            NetworkResponse(
                data = null,
                error = HttpError(message = t.message)
            )
        }
    }

    /**
     * The lambda is not marked suspend, but since this function is inline and the lambda is not
     * crossinline, its code is inlined into the caller's suspend context and may call suspend
     * functions such as execute. Anything it throws is handled exactly like a failed request.
     */
    suspend inline fun <reified R> executeResponse(
        function: () -> HttpResponse
    ): NetworkResponse<R> {
        return try {
            val response = function()

            if (response.status.isSuccess()) {
                val body = response.bodyAs<R?>()
                val cacheData = parseCacheData(response.headers)

                NetworkResponse(body, error = null, cacheData = cacheData)
            } else {
                if (response.status.value == 401) {
                    loginManager.logOut()
                }
                NetworkResponse(null, HttpError(response.status.value, response.bodyAsText()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Napier.e("Network response completed with exception: " + t.message + "\n" + t.cause)
            NetworkResponse(
                data = null,
                error = HttpError(message = t.message)
            )
        }
    }

    // Builds cache info from the "Date" and "Expires" headers; "Expires: 0" means no expiry
    @PublishedApi
    internal fun parseCacheData(headers: Headers): CacheData? {
        // Both headers are required; a response missing either one yields null cache data rather
        // than a partial record.
        val dateRaw = headers["Date"] ?: return null
        val expiresRaw = headers["Expires"] ?: return null

        // Unlike Expires, a malformed Date is not caught here and propagates to the caller.
        // Integer division truncates, so unix millis 5999 give createdTimestamp 5.
        val date = DateTime.parse(dateRaw).utc
        var expires: DateTime? = null
        // A literal "0" and an Expires value that fails to parse both leave expires null, so both
        // end up with zero expiry fields.
        if (expiresRaw != "0") expires = runCatching { DateTime.parse(expiresRaw).utc }.getOrNull()

        // Timestamps are epoch seconds. Example: Expires 60 s after Date gives expiresIn 60000 ms
        // and expiresTimestamp equal to Date plus 60. With "Expires: 0", both are 0.
        return CacheData(
            createdTimestamp = (date.unixMillisLong / 1000).toInt(),
            expiresTimestamp = ((expires?.unixMillisLong ?: 0L) / 1000).toInt(),
            expiresIn = expires?.let { e -> (e - date).inWholeMilliseconds } ?: 0L
        )
    }

    /**
     * Ktor's body needs a reified type, so this wrapper must itself be inline and reified to pass
     * the caller's type through.
     */
    suspend inline fun <reified T> HttpResponse.bodyAs(): T = body<T>()
}
