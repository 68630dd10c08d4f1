/*
 * Decodes JSON bypass messages into typed BypassMessage values and builds deep links for managed
 * chat and SybeMex topics, plus shared timing constants. deserializeBypassMessage reads the type
 * field first, then uses that type to choose the payload class. A malformed input, a failed type
 * decode or a failed payload decode each yield null instead of throwing. Both link builders take a
 * topic id and default resetHistory to true; they differ only in the route and the payload they
 * attach.
 */
package io.melsator.common.session

import io.melsator.common.utils.NavigationUtils
import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.json as appJson
import io.melsator.sdk.model.deeplink.DeepLink
import io.melsator.sdk.model.deeplink.Payload
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject

// json object keys of a bypass message
private const val TYPE_FIELD = "type"
private const val PAYLOAD_FIELD = "payload"

fun deserializeBypassMessage(json: String): BypassMessage? = runCatching {
    val map = appJson.parseToJsonElement(json).jsonObject
    // toString keeps the element's JSON form, quotes included, so the text can be decoded again. A
    // missing key gives the text "null", which fails to decode and ends in null.
    val typeString = map[TYPE_FIELD].toString()
    val type = appJson.runCatching { decodeFromString<BypassMessage.Type>(typeString) }
        .onFailure {
            if (typeString.isNotEmpty()) {
                SLRLog.w("JsonUtil", "json parsing exception:  $typeString")
                it.printStackTrace()
            }
        }.getOrNull()
        ?: return null
    val payload = map[PAYLOAD_FIELD].toString().let { payloadString ->
        when (type) {
            BypassMessage.Type.STATUS ->
                appJson.runCatching { decodeFromString<BypassMessage.Payload.Status>(payloadString) }
                    .onFailure {
                        if (payloadString.isNotEmpty()) {
                            SLRLog.w("JsonUtil", "json parsing exception:  $payloadString")
                            it.printStackTrace()
                        }
                    }.getOrNull()
            BypassMessage.Type.MESSAGE ->
                appJson.runCatching { decodeFromString<BypassMessage.Payload.Message>(payloadString) }
                    .onFailure {
                        if (payloadString.isNotEmpty()) {
                            SLRLog.w("JsonUtil", "json parsing exception:  $payloadString")
                            it.printStackTrace()
                        }
                    }.getOrNull()
            BypassMessage.Type.PARTICIPANT ->
                appJson.runCatching { decodeFromString<BypassMessage.Payload.Participant>(payloadString) }
                    .onFailure {
                        if (payloadString.isNotEmpty()) {
                            SLRLog.w("JsonUtil", "json parsing exception:  $payloadString")
                            it.printStackTrace()
                        }
                    }.getOrNull()
        }
    }
        ?: return null
    BypassMessage(type, payload)
}.getOrDefault(null)

/**
 * Unlike the chat link, the payload is always set and carries resetHistory inside it.
 */
fun getManagedSybeMexDeeplink(topicId: String, resetHistory: Boolean = true): DeepLink =
    DeepLink(
        NavigationUtils.buildSybeMexDeepLink(topicId),
        Payload.SybeMex(false, resetHistory)
    )

fun getManagedChatDeeplink(topicId: String, resetHistory: Boolean = true): DeepLink =
    DeepLink(
        NavigationUtils.buildManagedChatDeepLink(topicId),
        if (resetHistory) Payload.ResetHistory else null
    )

// milliseconds
const val SESSION_HEARTBEAT_INTERVAL = 5000L
private const val TAG = "ManagedGroupSessionProvider"
// milliseconds
const val WP_CONNECT_TIMEOUT = 30000L
