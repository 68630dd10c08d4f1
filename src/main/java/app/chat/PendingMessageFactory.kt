/*
 * Builds a local Message from an outgoing request so it can be shown before the server answers. It
 * is marked LOADING, flagged as the user's own and stamped with the device clock in milliseconds.
 */
package app.chat

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import ag.obraria.virtualstadium.datasdk.model.MessageStatus
import ag.obraria.virtualstadium.datasdk.model.MessageType
import ag.obraria.virtualstadium.datasdk.model.User
import ag.obraria.virtualstadium.datasdk.network.models.MessageRequestBody
import ag.obraria.virtualstadium.datasdk.network.models.ShareBetRequestBody
import korlibs.time.DateTime

fun MessageRequest.createPendingMessage(
    user: User,
    message: Message?,
): Message {
    val requestBody = this.requestBody
    val id = id
    // Only plain messages and shared bets carry text. A share with no text, or any other body,
    // gives an empty string.
    val content = when (requestBody) {
        is MessageRequestBody -> requestBody.message
        is ShareBetRequestBody -> requestBody.message.orEmpty()
        else -> ""
    }
    val betPayload = (requestBody as? ShareBetRequestBody)?.payload


    // Only a shared bet gets its own type; every other body, plain text included, is UNKNOWN.
    val type = when (requestBody) {
        is ShareBetRequestBody -> MessageType.BET_SHARE
        else -> MessageType.UNKNOWN
    }
    // The replied-to message, when given, supplies both the reply parent id and the embedded
    // reply.
    return Message(
        id = id,
        createdAt = DateTime.nowUnixMillisLong().toString(),
        user = user,
        isMy = true,
        content = content,
        replyParentId = message?.id,
        repliedMessage = message,
        showBetStake = this.showBetStake,
        sharedBet = betPayload,
        status = MessageStatus.LOADING,
        type = type,
        metadataId = "-1"
    )
}
