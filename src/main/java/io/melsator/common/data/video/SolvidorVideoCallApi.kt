/*
 * Turns raw signalling JSON into a typed SignalMessage and registers the video call provider in
 * Koin. deserializeSignalMessage reads the event field first, then decodes the payload type that
 * event calls for, and returns null when either step cannot be decoded.
 */
package io.melsator.common.data.video

import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.json as sdkJson
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.jsonObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

private const val TAG = "SolvidorVideoCall"

private const val VAD_DELAY = 800L
private const val VAD_VOLUME = 0.2f

private const val SLR_SIGNAL_ID = "melsator"
private const val EVENT_FIELD = "event"
private const val PAYLOAD_FIELD = "payload"

private const val ERROR_CODE_USERS_EXCEED = 5

/**
 * Any exception is absorbed by the outer runCatching and yields null, including one from a body
 * that is not a JSON object.
 */
internal fun deserializeSignalMessage(json: String): SignalMessage? = runCatching {
    val jsonObj = sdkJson.parseToJsonElement(json).jsonObject
    // toString re-serializes the element to JSON text, so a string event keeps its quotes and can
    // be decoded as the enum.
    val eventString = jsonObj[EVENT_FIELD].toString()
    val event = runCatching { sdkJson.decodeFromString<SignalMessage.Event>(eventString) }
        .onFailure {
            if (eventString.isNotEmpty()) {
                SLRLog.w("JsonUtil", "json parsing exception:  $eventString")
                it.printStackTrace()
            }
        }
        .getOrNull() ?: return null
    val payloadString = jsonObj[PAYLOAD_FIELD].toString()
    // The when is used as the result, so each event needs its own branch with its own payload
    // class, or the code no longer compiles.
    when (event) {
        SignalMessage.Event.USER_CONNECTED_FROM_ANOTHER_DEVICE -> {
            val payload = runCatching {
                sdkJson.decodeFromString<SignalMessage.Payload.UserConnectedFromAnotherDevice>(payloadString)
            }
                .onFailure {
                    if (payloadString.isNotEmpty()) {
                        SLRLog.w("JsonUtil", "json parsing exception:  $payloadString")
                        it.printStackTrace()
                    }
                }
                .getOrNull() ?: return null
            SignalMessage(event, payload)
        }
    }
}.getOrNull()

/** Makes watch-party video calls through the Solvidor provider. */
fun Module.videoCallApi() {
    // Koin keeps one provider per container and builds it on first request, with the Android
    // context and three dependencies resolved by type.
    single<VideoCallProvider> { VideoCallProviderImpl(androidContext(), get(), get(), get()) }
}
