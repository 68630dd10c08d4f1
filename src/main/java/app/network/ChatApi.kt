/*
 * Sends the chat features' HTTPS requests: channel stats, message lists and single messages,
 * reactions, bans, settings, message reports and bet shares. Each method builds a URL on baseHost
 * from fixed path words plus the caller's ids, has HttpApiClient.buildRequest fill in the request,
 * then turns the reply into a NetworkResponse. GET methods decode the body into a DTO. Four POST
 * methods return the raw body text, while createMessage and shareBet decode a SentMessageDTO.
 * Apart from baseHost and HttpApiClient the methods share no state, so they can be called in any
 * order, but any 401 reply calls loginManager.logOut first.
 */
package app.network

import ag.obraria.virtualstadium.datasdk.network.models.BanDTO
import ag.obraria.virtualstadium.datasdk.network.models.ChannelStatsDTO
import ag.obraria.virtualstadium.datasdk.network.models.ChatSettingsDTO
import ag.obraria.virtualstadium.datasdk.network.models.HttpError
import ag.obraria.virtualstadium.datasdk.network.models.MessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessageRequestBody
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO
import ag.obraria.virtualstadium.datasdk.network.models.MessagesDTO
import ag.obraria.virtualstadium.datasdk.network.models.NetworkResponse
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.network.models.ReactionRequestBody
import ag.obraria.virtualstadium.datasdk.network.models.ReportMessageRequestBody
import ag.obraria.virtualstadium.datasdk.network.models.SentMessageDTO
import ag.obraria.virtualstadium.datasdk.network.models.ShareBetRequestBody

import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent

/**
 * Every method here returns a NetworkResponse and throws only on cancellation, because everything
 * else that can fail sits inside one catch of Throwable. There are three result shapes. A non-2xx
 * status gives an HttpError holding the status and the body text. An exception gives an HttpError
 * holding only the message. A 2xx status gives a null error and cache data, even when the data
 * itself is null.
 */
internal object ChatApi : KoinComponent {
    /**
     * The host is resolved from AppConfigHostProvider on the first call to any method and then
     * reused by every later call, so a host change made after that first call is never seen here.
     */
    val baseHost by lazy { AppConfigHostProvider.instance.invoke() }

    suspend fun postSharedBetMessage(
        channelId: String,
        messageId: String
    ): NetworkResponse<String> {
        val apiClient = HttpApiClient
        // Each list entry becomes one path segment, so the ids are placed in fixed positions and
        // never need joining with slashes by hand.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", "betshare", channelId, "message", messageId)
        ).build()

        // Building the URL sits outside the try, so a failure there is thrown to the caller
        // instead of becoming an HttpError.
        return try {
            val response = apiClient.httpClient.post {
                // Unlike the GET calls, the POSTs pass no auth value, so they use
                // whatever default buildRequest declares.
                with(apiClient) { buildRequest(url) }
                contentType(ContentType.Application.Json)
                // EmptyContent sends the POST with no payload, so the JSON content type above
                // describes an empty body.
                setBody(EmptyContent)
            }

            // Any status outside 200 to 299 takes this branch, including redirects that the client
            // did not follow.
            if (!response.status.isSuccess()) {
                // Any 401 ends the session before the error is returned. That includes calls made
                // with auth = false.
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                // Reading the error body can itself throw; if it does, the outer catch turns the
                // failure into a message-only HttpError, and the status code is lost.
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            // The whole success body is returned as a string without parsing, so an empty reply
            // gives an empty string rather than null.
            NetworkResponse(
                data = response.bodyAsText(),
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            // Rethrowing cancellation lets a cancelled coroutine stop at once; without this check,
            // a cancelled call would be logged and returned as an ordinary network error.
            if (t is CancellationException) throw t
            // Only the message and the cause are logged, not the stack trace of the thrown error.
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            // The status code is left at whatever default HttpError declares, which is how callers
            // can tell a thrown failure from a server reply.
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Reads the stats of one channel inside a chat from
     * api/chat/{chatId}/messages/{channelId}/stats, sent with auth = true.
     */
    suspend fun getChannelStats(
        chatId: String,
        channelId: String,
    ): NetworkResponse<ChannelStatsDTO> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", chatId, "messages", channelId, "stats")
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                // with(apiClient) brings HttpApiClient into scope so that its buildRequest can run
                // inside the request-builder block and apply the URL and the auth choice to this
                // request.
                with(apiClient) { buildRequest(url, auth = true) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            // A body that cannot be parsed is logged and handed on as null data
            val data = try {
                // The nullable type argument lets a body of JSON null decode to null data instead
                // of throwing.
                response.body<ChannelStatsDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            // Cache data is parsed from the headers even when data is null after a failed decode,
            // so a success result may carry cache data with no payload.
            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Fetches the delta list of a channel from api/chat/{chatId}/messages/{channelId}/delta; auth
     * = false is passed, yet a 401 reply still logs the user out.
     */
    suspend fun getMessagesDelta(
        chatId: String,
        channelId: String,
    ): NetworkResponse<MessagesDTO> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", chatId, "messages", channelId, "delta")
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                with(apiClient) { buildRequest(url, auth = false) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            // A decode failure gives null data together with a null error, the same result as a
            // JSON null body, so callers cannot tell the two apart.
            val data = try {
                response.body<MessagesDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Lists the reactions on one message; note the path has no chatId:
     * api/chat/messages/{channelId}/reactions/{messageId}/list.
     */
    suspend fun getReactions(
        channelId: String,
        messageId: String,
    ): NetworkResponse<List<ReactionDTO>> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", "messages", channelId, "reactions", messageId, "list")
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                with(apiClient) { buildRequest(url, auth = true) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                // The whole list is decoded in one step, so a single malformed entry makes the
                // data null rather than giving a shorter list.
                response.body<List<ReactionDTO>?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Removes a reaction by posting the body to api/chat/messages/{channelId}/reaction/delete, a
     * POST rather than an HTTP DELETE, and returns the reply text.
     */
    suspend fun deleteReaction(
        channelId: String,
        body: ReactionRequestBody
    ): NetworkResponse<String> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", "messages", channelId, "reaction", "delete")
        ).build()

        return try {
            val response = apiClient.httpClient.post {
                with(apiClient) { buildRequest(url) }
                // The JSON content type has to be set before setBody so that the body object is
                // serialized as JSON rather than sent as an unknown type.
                contentType(ContentType.Application.Json)
                setBody(body)
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            NetworkResponse(
                data = response.bodyAsText(),
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Reads the ban record of the current user in a chat from api/chat/{chatId}/user/ban, sent
     * with auth = true.
     */
    suspend fun getUserBan(
        chatId: String
    ): NetworkResponse<BanDTO> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", chatId, "user", "ban")
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                with(apiClient) { buildRequest(url, auth = true) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                // A successful reply whose body is JSON null comes back as null data with no
                // error, and callers must handle that case separately from an HttpError.
                response.body<BanDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Reads the settings of a chat from api/chat/{chatId}/settings with auth = false; the result
     * shapes match the other GET methods.
     */
    suspend fun getChatSettings(
        chatId: String
    ): NetworkResponse<ChatSettingsDTO> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", chatId, "settings")
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                with(apiClient) { buildRequest(url, auth = false) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                response.body<ChatSettingsDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Mirrors deleteReaction on the path segment add, with the same kind of body and the same
     * raw-text result.
     */
    suspend fun addReaction(
        channelId: String,
        body: ReactionRequestBody
    ): NetworkResponse<String> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", "messages", channelId, "reaction", "add")
        ).build()

        return try {
            val response = apiClient.httpClient.post {
                with(apiClient) { buildRequest(url) }
                contentType(ContentType.Application.Json)
                setBody(body)
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            NetworkResponse(
                data = response.bodyAsText(),
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Posts a new message to api/chat/messages/{channelId}/create and decodes the reply as a
     * SentMessageDTO, unlike the POSTs that return raw text.
     */
    suspend fun createMessage(
        channelId: String,
        body: MessageRequestBody
    ): NetworkResponse<SentMessageDTO> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", "messages", channelId, "create")
        ).build()

        return try {
            val response = apiClient.httpClient.post {
                with(apiClient) { buildRequest(url) }
                contentType(ContentType.Application.Json)
                setBody(body)
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                // If the message was stored but the reply cannot be decoded, the result has null
                // data and no error, so a retry by the caller could post the message twice.
                response.body<SentMessageDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Fetches the newest messages of a channel and can filter by message type, by user, or by
     * both.
     */
    suspend fun getLatestMessages(
        chatId: String,
        channelId: String,
        type: MessageTypeDTO? = null,
        userId: String? = null
    ): NetworkResponse<MessagesDTO> {
        val apiClient = HttpApiClient
        // When neither filter is given, no query string is added at all; for example type = null
        // and userId = "u7" give ?userId=u7 only.
        val parameters = if (type == null && userId == null) {
            Parameters.Empty
        } else {
            ParametersBuilder().apply {
                // The type goes into the query as whatever its toString returns, so renaming what
                // that returns changes the value the server receives.
                type?.let { append("type", it.toString()) }
                userId?.let { append("userId", it) }
            }.build()
        }

        // The query parameters pass through the URLBuilder, which encodes them when the URL is
        // built; for example a userId of "a b" is sent encoded rather than raw.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", chatId, "messages", channelId, "latest"),
            parameters = parameters
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                with(apiClient) { buildRequest(url, auth = false) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                response.body<MessagesDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Fetches a single message by id from
     * api/chat/{chatId}/messages/{channelId}/message/{messageId}, sent with auth = true.
     */
    suspend fun getMessage(
        chatId: String,
        channelId: String,
        messageId: String
    ): NetworkResponse<MessageDTO> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", chatId, "messages", channelId, "message", messageId)
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                with(apiClient) { buildRequest(url, auth = true) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                response.body<MessageDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Pages backwards from a known message. previousId is always sent as the query value previous,
     * and the optional type and userId filters are added after it.
     */
    suspend fun getPreviousMessages(
        chatId: String,
        channelId: String,
        previousId: String,
        type: MessageTypeDTO? = null,
        userId: String? = null
    ): NetworkResponse<MessagesDTO> {
        val apiClient = HttpApiClient
        // Unlike getLatestMessages, the builder is always used because previous is always present;
        // for example previousId "42" with no filters gives ?previous=42.
        val parameters = ParametersBuilder().apply {
            append("previous", previousId)
            type?.let { append("type", it.toString()) }
            userId?.let { append("userId", it) }
        }

        // The path ends at the channel id, with no trailing word, so the query string alone
        // separates this call from the channel's other message endpoints.
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", chatId, "messages", channelId),
            parameters = parameters.build()
        ).build()

        return try {
            val response = apiClient.httpClient.get {
                with(apiClient) { buildRequest(url, auth = false) }
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                response.body<MessagesDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Delegates straight to createMessage with the same arguments, so it sends the same request
     * and gives the same three result shapes.
     */
    suspend fun sendMessage(
        chatId: String,
        body: MessageRequestBody
    ): NetworkResponse<SentMessageDTO> {
        return createMessage(chatId, body)
    }

    /**
     * Files a report against a message. The path lies under api/reports rather than api/chat and
     * takes no chat or channel id, so every detail goes in the body.
     */
    suspend fun reportMessage(report: ReportMessageRequestBody): NetworkResponse<String> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "reports", "messages", "report")
        ).build()

        return try {
            val response = apiClient.httpClient.post {
                with(apiClient) { buildRequest(url) }
                contentType(ContentType.Application.Json)
                setBody(report)
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            NetworkResponse(
                data = response.bodyAsText(),
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }

    /**
     * Posts a bet share to api/chat/betshare/{channelId}, without the message segment that
     * postSharedBetMessage adds, and decodes the reply as a SentMessageDTO.
     */
    suspend fun shareBet(
        channelId: String,
        body: ShareBetRequestBody
    ): NetworkResponse<SentMessageDTO> {
        val apiClient = HttpApiClient
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = baseHost,
            pathSegments = listOf("api", "chat", "betshare", channelId)
        ).build()

        return try {
            val response = apiClient.httpClient.post {
                with(apiClient) { buildRequest(url) }
                contentType(ContentType.Application.Json)
                setBody(body)
            }

            if (!response.status.isSuccess()) {
                if (response.status == HttpStatusCode.Unauthorized)
                    apiClient.loginManager.logOut()
                return NetworkResponse(
                    data = null,
                    error = HttpError(response.status.value, response.bodyAsText())
                )
            }

            val data = try {
                // As with createMessage, a reply that cannot be decoded gives null data and no
                // error even though the server has already accepted the share.
                response.body<SentMessageDTO?>()
            } catch (e: Throwable) {
                Napier.e("Resolve body failed with following error:", e)
                null
            }

            NetworkResponse(
                data = data,
                error = null,
                cacheData = apiClient.parseCacheData(response.headers)
            )
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Napier.e("Network response completed with exception: ${t.message}\n${t.cause}")
            NetworkResponse(data = null, error = HttpError(message = t.message))
        }
    }
}
