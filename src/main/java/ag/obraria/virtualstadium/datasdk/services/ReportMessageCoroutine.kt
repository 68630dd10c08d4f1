/*
 * Reports a message by building a body from the channel id, the current user's id and the message
 * id. It sends the body and hands the response to callbacks that run the caller's action and log
 * the result.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ReportMessageRequestBody
import app.network.ChatApi
import io.github.aakira.napier.Napier

/**
 * Sends a report for the given message on behalf of the current user.
 */
internal class ReportMessageCoroutine(
    private val messageId: String,
    private val channel: ChatChannelImpl,
    private val onSuccess: () -> Unit,
    private val onFailure: (String?) -> Unit
) {
    suspend fun runInScope() {
        Napier.d("Sending a report message: $messageId")

        // The arguments are positional: channel, reporting user, then reported message.
        val body = ReportMessageRequestBody(channel.channelId, channel.clientProvider.userId, messageId)
        val response = ChatApi.reportMessage(report = body)

        response.unwrap(
            ReportSuccessCallback(onSuccess),
            ReportFailureCallback(onFailure)
        )
    }
}
