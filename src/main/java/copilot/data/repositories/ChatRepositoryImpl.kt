/*
 * Builds a chat request from the prompt, avatar persona, chat id and language, serialises it with
 * Gson and passes it to the SSE service, which returns the event stream. Feedback is sent
 * separately as a blocking OkHttp JSON POST on the IO dispatcher. Both methods read their endpoint
 * from the URL provider on each call.
 */
package copilot.data.repositories

import com.google.gson.Gson
import copilot.data.helpers.CopilotUrlProvider
import copilot.data.helpers.SSEEvent
import copilot.data.models.ChatConfig
import copilot.data.models.ChatConfigurable
import copilot.data.models.ChatInput
import copilot.data.models.ChatRequest
import copilot.data.models.ChatResponse
import copilot.data.models.FeedbackRequest
import copilot.data.services.SSEService
import copilot.models.ChatMessage
import copilot.models.CopilotAvatar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class ChatRepositoryImpl @Inject constructor(
    private val service: SSEService,
    private val urlProvider: CopilotUrlProvider,
    private val client: OkHttpClient,
    private val gson: Gson
) : ChatRepository {
    override fun beginChatFlow(
        prompt: String,
        model: CopilotAvatar,
        id: String,
        language: String
    ): Flow<SSEEvent<ChatResponse, Throwable>> {
        // The chat id goes in config.configurable, apart from the question itself.
        val chatRequest = ChatRequest(
            input = ChatInput(
                question = prompt,
                persona = model.persona,
                language = language
            ),
            config = ChatConfig(
                configurable = ChatConfigurable(
                    chatId = id
                )
            )
        )

        val encoded = gson.toJson(chatRequest)
        val url = urlProvider.url
        // This check runs when the method is called, so an empty URL throws before any Flow exists
        // and never reaches collectors as an SSEEvent.
        if (url.isEmpty()) {
            throw IllegalStateException("ChatFlow: url is null")
        }

        return service.connect(
            url = url,
            clazz = ChatResponse::class.java,
            requestBody = encoded
        )
    }

    /**
     * Runs on Dispatchers.IO because execute() blocks the thread until the response arrives.
     */
    override suspend fun postFeedback(
        runId: String,
        feedback: ChatMessage.Feedback
    ): Result<Unit> = withContext(Dispatchers.IO) {
        val url = urlProvider.feedbackUrl
        // Unlike beginChatFlow, an empty URL here becomes a failed Result instead of a throw.
        if (url.isEmpty()) {
            return@withContext Result.failure(
                IllegalStateException("Feedback: url is null")
            )
        }

        val feedbackRequest = FeedbackRequest(
            runId = runId,
            liked = feedback.value
        )

        val requestBody = gson.toJson(feedbackRequest)
        val body = requestBody.toRequestBody(POST_BODY_TYPE.toMediaType())
        val request = Request.Builder()
            .post(body)
            .url(url)
            .build()

        // use closes the response even on the early return inside the block. Exceptions thrown by
        // execute() are not caught here, so they reach the caller rather than becoming a failed
        // Result.
        client.newCall(request).execute().use { response ->
            Timber.tag(TAG).d("Feedback: ${response.code} ${response.message}")

            // isSuccessful covers only 2xx codes; for example, a 500 Internal Server Error gives a
            // failure with the message "Feedback: 500 Internal Server Error".
            return@withContext if (!response.isSuccessful) {
                Result.failure(IllegalStateException("Feedback: ${response.code} ${response.message}"))
            } else {
                Result.success(Unit)
            }
        }
    }

    companion object {
        /**
         * Media type of the feedback POST body.
         */
        const val POST_BODY_TYPE = "application/json"
        const val TAG = "ChatRepository"
    }
}
