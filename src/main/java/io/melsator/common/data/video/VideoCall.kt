/*
 * A contract for one watch-party video call, with no behaviour of its own. connect suspends until
 * it yields a ConnectAttempt, and everything the call observes afterwards arrives as Event values
 * on events. Calls are made and released through VideoCallProvider.
 */
package io.melsator.common.data.video

import android.content.Context
import kotlinx.coroutines.flow.Flow

/** One video call of a watch party: the local camera and microphone and the remote participants. */
interface VideoCall {
    fun isConnected(): Boolean
    fun isAudioEnabled(): Boolean
    fun isVideoEnabled(): Boolean

    val events: Flow<Event>

    fun init(isVideoEnabled: Boolean, isSurfaceViewEnabled: Boolean)

    suspend fun connect(topicId: String): ConnectAttempt

    fun appStateChanged(isStarted: Boolean)

    fun disconnect(isReleased: Boolean)

    fun setAudioVolume(volume: Float)

    fun setVideoQuality(quality: VideoQuality)

    fun toggleCamera(onChange: (Boolean) -> Unit)

    fun toggleMicrophone(onChange: (Boolean) -> Unit)

    fun create(context: Context): VideoRenderer

    /**
     * The outcome of connect. Success holds an API key, a session id and a session token. Failure
     * holds whether the watch party is full and an optional error text.
     */
    sealed interface ConnectAttempt {
        data class Success(val apiKey: String, val sessionId: String, val sessionToken: String) : ConnectAttempt

        data class Failure(val isWpFull: Boolean, val error: String?) : ConnectAttempt
    }

    /**
     * Events are data classes or data objects, so two events with equal fields compare equal.
     * ContactAdded, VideoAdded and VideoRemoved default to an empty stream list.
     */
    sealed interface Event {
        data object Initialized : Event

        data object Connected : Event

        data class Disconnected(
            val isClosed: Boolean,
            val isConnectedFromAnotherDevice: Boolean,
            val error: String?,
        ) : Event

        data class ContactAdded(
            val userId: String,
            val externalId: String? = null,
            val name: String? = null,
            val isMuted: Boolean = false,
            val streams: List<String> = emptyList(),
        ) : Event

        data class ContactRemoved(val userId: String) : Event

        data class ContactAudioMuted(val userId: String, val isMuted: Boolean) : Event

        data class VideoAdded(val userId: String, val streams: List<String> = emptyList()) : Event

        data class VideoRemoved(val userId: String, val streams: List<String> = emptyList()) : Event

        data class ActiveSpeakerChanged(val userId: String) : Event

        data class ContactsSpeechEmitted(val userIds: List<String>) : Event
    }
}
