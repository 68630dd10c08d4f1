/*
 * Connects the app to video calls by asking a gRPC service for a session key, session id and
 * token, then driving an OpenTok Session with them. The provider keeps every call it creates so
 * that a login event or a new connect can force the other calls off. Each call owns one Publisher
 * for the local camera and microphone, plus one Subscriber per remote user, keyed by the user id
 * read from the stream's connection data. Session, publisher and subscriber callbacks become Event
 * values in an unbounded channel that callers read as a Flow. Audio-level callbacks feed a polling
 * coroutine that reports who is currently speaking.
 */
package io.melsator.common.data.video

import android.content.Context
import android.view.View
import com.opentok.android.AudioDeviceManager
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.opentok.android.VideoUtils
import com.opentok.android.buildTextureVideoRenderer
import com.melsator.providers.solvidor.GenerateRequest
import com.melsator.providers.solvidor.SolvidorProviderGrpc
import io.grpc.Metadata
import io.grpc.Status
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.getStatus
import io.melsator.common.data.grpc.getTrailers
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.data.video.VideoCall.ConnectAttempt
import io.melsator.common.data.video.VideoCall.Event
import io.melsator.common.data.video.VideoCall.Event.Connected
import io.melsator.common.data.video.VideoCall.Event.ContactAdded
import io.melsator.common.data.video.VideoCall.Event.ContactAudioMuted
import io.melsator.common.data.video.VideoCall.Event.ContactRemoved
import io.melsator.common.data.video.VideoCall.Event.ContactsSpeechEmitted
import io.melsator.common.data.video.VideoCall.Event.Disconnected
import io.melsator.common.data.video.VideoCall.Event.Initialized
import io.melsator.common.data.video.VideoCall.Event.VideoAdded
import io.melsator.common.data.video.VideoCall.Event.VideoRemoved
import io.melsator.common.data.video.solvidor.SlAdvancedAudioDevice
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.extensions.toErrorMessage
import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.json
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Each instance keeps its own call list but shares one audio device across all of its calls.
 */
class VideoCallProviderImpl(
    private val context: Context, private val slSession: io.melsator.common.session.Session, private val grpcService: GrpcService
    , private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) : VideoCallProvider {
    /**
     * Holds every call returned by create() until release() removes it; disconnectCalls() walks
     * this list.
     */
    private val videoCalls = mutableListOf<SolvidorVideoCall>()

    /**
     * Created on first use, which can be startPublisher(), onStreamReceived() or disconnect()
     * calling destroyRenderer().
     */
    private val audioDevice by lazy {
        SlAdvancedAudioDevice(context)
    }

    /**
     * Each emission of the login listener force-disconnects every call on the main dispatcher, so
     * each call with a live session reports Disconnected(true, false, null).
     */
    init {
        dispatcherProvider.default.provideCoroutineScope("SolvidorVideoCall").launch {
            slSession.userLoggedInListener.collect {
                withContext(dispatcherProvider.main) { disconnectCalls() }
            }
        }
    }

    /**
     * Wraps the unary RPC in runCatching, so a gRPC failure comes back as a failed Result after
     * being logged, not thrown.
     */
    private suspend fun generate(topicId: String) = runCatching {
        grpcService.managedChannel.unaryRpc(
            SolvidorProviderGrpc.getGenerateMethod(),
            GenerateRequest.newBuilder().setTopicId(topicId).build(),
        )
    }.onFailure {
        SLRLog.e("ResultExtensions", it.message, it)
    }

    /**
     * Runs on the io dispatcher and makes at most two RPCs; the response field token becomes
     * sessionToken.
     */
    private suspend fun tryConnect(topicId: String): ConnectAttempt = withContext(dispatcherProvider.io) {
        val firstAttempt = generate(topicId)
        firstAttempt.getOrNull()?.let {
            return@withContext ConnectAttempt.Success(
                apiKey = it.apiKey,
                sessionId = it.sessionId,
                sessionToken = it.token
            )
        }
        // A Result with neither a value nor an exception is treated as an unknown failure.
        val error = firstAttempt.exceptionOrNull() ?: return@withContext connectAttemptFailure(null)

        // retry once after a short delay when the service is unavailable
        if (error.getStatus()?.code != Status.Code.UNAVAILABLE) return@withContext connectAttemptFailure(error)
        // Only an UNAVAILABLE status earns the single retry; any other first error fails at once,
        // and the second result is final whatever its status.
        delay(2000)

        val result = generate(topicId)
        result.getOrNull()?.let {
            ConnectAttempt.Success(
                apiKey = it.apiKey,
                sessionId = it.sessionId,
                sessionToken = it.token
            )
        } ?: connectAttemptFailure(result.exceptionOrNull())
    }

    /**
     * Maps an error to a Failure; without gRPC trailers the message is generic and isWpFull is
     * false.
     */
    private fun connectAttemptFailure(error: Throwable?): ConnectAttempt.Failure {
        val trailers = error?.getTrailers()
            ?: return ConnectAttempt.Failure(false, "Unknown error during requesting token")
        val key = Metadata.Key.of("code", Metadata.ASCII_STRING_MARSHALLER)
        // The "code" trailer is read as ASCII text and parsed as an Int, for example "5" gives 5
        // and "3" gives 3; if the trailer is absent, code stays null.
        val code = if (trailers.containsKey(key)) trailers.get(key)?.toInt() else null

        // a "code" trailer of 5 is reported as isWpFull
        return ConnectAttempt.Failure(code == 5, error.toErrorMessage())
    }

    /**
     * The call is registered before it is returned, so later disconnectCalls() sweeps include it.
     */
    override fun create(): VideoCall {
        return SolvidorVideoCall().apply {
            videoCalls.add(this)
            SLRLog.i("SolvidorVideoCall", "create $this")
        }
    }

    /**
     * Disconnects with isReleased set to true, which also drops the publisher, before the call
     * leaves the list.
     */
    override fun release(call: VideoCall) {
        call.disconnect(true)
        videoCalls.remove(call)
        SLRLog.i("SolvidorVideoCall", "release $call")
    }

    /**
     * callToIgnore lets a connecting call tear down all the others while keeping itself alive.
     */
    private fun disconnectCalls(callToIgnore: SolvidorVideoCall? = null) {
        SLRLog.i("SolvidorVideoCall", "disconnectCalls $videoCalls $callToIgnore")

        for (call in videoCalls) {
            if (call != callToIgnore) {
                call.forceDisconnect()
            }
        }
    }

    /**
     * Inner class, so it reaches the provider's context, audio device, session and gRPC helpers
     * directly.
     */
    inner class SolvidorVideoCall : VideoCall {
        private var solvidorSession: Session? = null
        private var publisher: Publisher? = null

        /**
         * Keyed by the user id parsed from connection data, so each remote user has at most one
         * subscriber at a time.
         */
        private val subscriberStreams: ConcurrentHashMap<String, Subscriber> = ConcurrentHashMap()
        /**
         * With an unlimited buffer, trySend does not fail for lack of room; events wait until
         * collected, and receiveAsFlow hands each event to only one collector.
         */
        private val _events = Channel<Event>(Channel.UNLIMITED)
        override val events: Flow<Event> = _events.receiveAsFlow()
        private val isSendVideoEnabled = AtomicBoolean(true)
        private val isSendAudioEnabled = AtomicBoolean(true)
        /**
         * Chosen in init(); when false, the publisher gets a texture renderer and the session is
         * built to use texture views.
         */
        private var isSurfaceViewEnabled = false
        /**
         * Stored as a 0..1 factor and scaled by 100 when applied to a subscriber; it is kept
         * across non-released disconnects.
         */
        private var currentVolume = 1f
        private var currentQuality: VideoQuality = VideoQuality.MEDIUM
        private var vadJob: Job? = null
        /**
         * Maps user id to the last time that user's audio level crossed the speaking threshold.
         */
        private val vadCache = ConcurrentHashMap<String, Long>()

        private val publisherListener = object : PublisherKit.PublisherListener {
            override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
                SLRLog.i("SolvidorVideoCall", "onStreamCreated: Publisher Stream Created. Own stream ${stream.streamId}")
            }

            override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
                SLRLog.i("SolvidorVideoCall", "onStreamDestroyed: Publisher Stream Destroyed. Own stream ${stream.streamId}")
            }

            // A publisher error ends the call only while a session exists; before connect, or
            // after disconnect, it is only logged.
            override fun onError(publisherKit: PublisherKit, error: OpentokError) {
                SLRLog.e("SolvidorVideoCall", "PublisherKit onError: ${error.errorCode} ${error.errorDomain} ${error.message}")
                if (solvidorSession != null) {
                    _events.trySend(Disconnected(false, false, error.message))
                }
            }
        }

        private val signalListener =
            Session.SignalListener { session: Session?, type: String?, data: String?, connection: Connection? ->
                SLRLog.i(
                    "SolvidorVideoCall",
                    "onSignalReceived session=${session?.sessionId} type=$type data=$data"
                )

                // Only "melsator" signals are read. If the same user connected from another
                // device, the call reports Disconnected(false, true, null).
                if (type == "melsator" && data != null) {
                    // Data that fails to deserialize yields null and the signal is dropped.
                    deserializeSignalMessage(data)?.also {
                        if (it.event == SignalMessage.Event.USER_CONNECTED_FROM_ANOTHER_DEVICE) {
                            val payload =
                                (it.payload as? SignalMessage.Payload.UserConnectedFromAnotherDevice)
                            if (payload?.slUserId == getLocalUserId()) {
                                _events.trySend(Disconnected(false, true, null))
                            }
                        }
                    }
                }
            }

        /**
         * Returns null for null or unparsable data; the failure is logged only when the text is
         * non-empty.
         */
        private fun parseData(data: String?): ConnectionData? {
            if (data == null) return null
            return runCatching {
                json.decodeFromString(ConnectionData.serializer(), data)
            }.onFailure {
                if (data.isNotEmpty()) {
                    SLRLog.w("JsonUtil", "json parsing exception:  $data")
                    it.printStackTrace()
                }
            }.getOrNull()
        }

        /**
         * True only once the session reports a connection with an id, which is after the SDK has
         * connected, not merely after connect() returned.
         */
        override fun isConnected(): Boolean {
            val connectionId = solvidorSession?.connection?.connectionId
            val isConnected = connectionId != null
            SLRLog.i("SolvidorVideoCall", "connectionId=$connectionId isConnected=$isConnected")
            return isConnected
        }

        /**
         * The result reports only whether a token was obtained; the session connection itself is
         * signalled later by a Connected or Disconnected event.
         */
        override suspend fun connect(topicId: String): ConnectAttempt {
            // Other calls are torn down before the RPC, so they are gone even if this attempt
            // fails.
            disconnectCalls(callToIgnore = this)

            SLRLog.i("SolvidorVideoCall", "requestToken $topicId")
            val attempt = tryConnect(topicId)
            when (attempt) {
                is ConnectAttempt.Success -> {
                    SLRLog.i(
                        "SolvidorVideoCall", "tryConnect success: apiKey=${attempt.apiKey}" +
                                " sessionId=${attempt.sessionId}"
                    )

                    // On failure no session is built, so no session events follow.
                    initializeSession(attempt.apiKey, attempt.sessionId, attempt.sessionToken)
                }

                is ConnectAttempt.Failure -> SLRLog.i(
                    "SolvidorVideoCall",
                    "tryConnect failure: isWpFull=${attempt.isWpFull} error=${attempt.error}"
                )
            }
            return attempt
        }

        /**
         * Builds the publisher; onConnected publishes whatever publisher exists at that moment, so
         * a publisher built after the session has connected is not published by this code.
         */
        override fun init(isVideoEnabled: Boolean, isSurfaceViewEnabled: Boolean) {
            SLRLog.i(
                "SolvidorVideoCall", "init isVideoEnabled=$isVideoEnabled " +
                        "isSurfaceViewEnabled=$isSurfaceViewEnabled"
            )
            isSendVideoEnabled.set(isVideoEnabled)
            // Audio is always switched back on here, while video follows the caller's flag.
            isSendAudioEnabled.set(true)
            this.isSurfaceViewEnabled = isSurfaceViewEnabled
            currentQuality = VideoQuality.MEDIUM
            startPublisher()
        }

        /**
         * With isReleased false, the publisher, volume and quality survive for the next connect;
         * with true, all three are reset or dropped.
         */
        override fun disconnect(isReleased: Boolean) {
            val connectionId = solvidorSession?.connection?.connectionId
            SLRLog.i("SolvidorVideoCall", "disconnect: $connectionId isReleased=$isReleased")
            val session = solvidorSession
            // Listeners are cleared before session.disconnect(), so the session's own
            // onDisconnected does not emit a second Disconnected. solvidorSession is set to null, so
            // late callbacks fail the session != solvidorSession checks and are ignored.
            if (session != null) {
                session.setSessionListener(null)
                session.setSignalListener(null)
                // The publisher is unpublished while the session is still connected, before
                // subscribers are removed and the session disconnects.
                stopPublisher(isReleased, session)

                for (subscriber in subscriberStreams.values) {
                    session.unsubscribe(subscriber)
                }

                subscriberStreams.clear()

                session.disconnect()
                if (isReleased) {
                    currentVolume = 1.0f
                    currentQuality = VideoQuality.MEDIUM
                }
                solvidorSession = null
                audioDevice.destroyRenderer()
                // Stops the speaking poll and empties its cache, so no stale ContactsSpeechEmitted
                // follows the teardown.
                cancelVad()
            } else {
                stopPublisher(isReleased, null)
            }
        }

        /**
         * Emits Disconnected(true, false, null) itself, because disconnect() clears the session
         * listener and the SDK's own onDisconnected will not report it.
         */
        internal fun forceDisconnect() {
            val connectionId = solvidorSession?.connection?.connectionId
            SLRLog.i("SolvidorVideoCall", "forceDisconnect: $connectionId")
            // Captured before disconnect() sets the session to null; calls that never connected
            // emit nothing.
            val wantsToSendEvent = solvidorSession != null
            disconnect(true)
            if (wantsToSendEvent) {
                _events.trySend(Disconnected(true, false, null))
            }
        }

        /**
         * Does nothing, not even the callback, until init() has built a publisher; otherwise it
         * flips the stored flag, applies it and reports the new value.
         */
        override fun toggleCamera(onChange: (Boolean) -> Unit) {
            if (publisher != null) {
                val publishVideo = !isSendVideoEnabled.get()
                isSendVideoEnabled.set(publishVideo)
                publisher!!.setPublishVideo(publishVideo)
                SLRLog.i("SolvidorVideoCall", "toggleCamera: publishVideo=$publishVideo")
                onChange(publishVideo)
            }
        }

        override fun isVideoEnabled(): Boolean {
            return isSendVideoEnabled.get()
        }

        /**
         * Same pattern as toggleCamera, applied to the audio flag.
         */
        override fun toggleMicrophone(onChange: (Boolean) -> Unit) {
            if (publisher != null) {
                val publishAudio = !isSendAudioEnabled.get()
                isSendAudioEnabled.set(publishAudio)
                publisher!!.setPublishAudio(publishAudio)
                SLRLog.i("SolvidorVideoCall", "toggleMicrophone: publishAudio=$publishAudio")
                onChange(publishAudio)
            }
        }

        override fun isAudioEnabled(): Boolean {
            return isSendAudioEnabled.get()
        }

        /**
         * The new quality is stored even with no subscribers, and onStreamReceived applies it to
         * later subscribers.
         */
        override fun setVideoQuality(quality: VideoQuality) {
            SLRLog.i("SolvidorVideoCall", "setVideoQuality: current=$currentQuality new=$quality")
            if (currentQuality == quality) {
                return
            }

            currentQuality = quality

            for (subscriber in subscriberStreams.values) {
                applyVideoQuality(subscriber, quality)
            }
        }

        /**
         * For example, 0.5 is stored and applied to each current subscriber as audioVolume 50;
         * later subscribers receive it in onStreamReceived.
         */
        override fun setAudioVolume(volume: Float) {
            SLRLog.i("SolvidorVideoCall", "setAudioVolume: volume=$volume")
            if (currentVolume == volume) {
                return
            }

            currentVolume = volume

            for (subscriber in subscriberStreams.values) {
                applyAudioVolume(subscriber, volume)
            }
        }

        /**
         * Has no effect without a session.
         */
        override fun appStateChanged(isStarted: Boolean) {
            SLRLog.i("SolvidorVideoCall", "appStateChanged: $isStarted")
            solvidorSession?.apply {
                if (isStarted) {
                    onResume()
                } else {
                    onPause()
                    // After the session is paused, the globally installed audio device is resumed
                    // straight away.
                    AudioDeviceManager.getAudioDevice()?.onResume()
                }
            }
        }

        /**
         * The renderer takes its view when show() is called; if the user has no subscriber yet,
         * the view is null and stays null until show() runs again.
         */
        override fun create(context: Context): VideoRenderer {
            return object : VideoRenderer {
                var _view: View? = null

                override val view: View?
                    get() = _view

                override val isSurfaceViewEnabled: Boolean
                    get() = this@SolvidorVideoCall.isSurfaceViewEnabled

                override fun show(userId: String) {
                    // The local user's view comes from the publisher, and every other id is looked
                    // up in the subscriber map.
                    val isLocal = userId == getLocalUserId()

                    _view = if (isLocal) {
                        publisher?.view
                    } else {
                        subscriberStreams[userId]?.view
                    }
                    SLRLog.i("SolvidorVideoCall", "show userId=$userId isLocal=$isLocal $_view")
                }

                override fun hide() {
                    SLRLog.i("SolvidorVideoCall", "hide")
                    _view = null
                }
            }
        }

        /**
         * Installs the provider's audio device only if no device has been set globally, and does
         * so before the Publisher is built.
         */
        private fun startPublisher() {
            SLRLog.i(
                "SolvidorVideoCall",
                "startPublisher audioDevice=${AudioDeviceManager.getAudioDevice()}"
            )

            if (AudioDeviceManager.getAudioDevice() == null) {
                AudioDeviceManager.setAudioDevice(audioDevice)
            }

            val builder = Publisher.Builder(context)
            if (!isSurfaceViewEnabled) {
                builder.renderer(context.buildTextureVideoRenderer())
            }
            // Captures at 30 fps and medium resolution; these are fixed here and are separate from
            // the receive quality in applyVideoQuality.
            val publisher = builder.frameRate(Publisher.CameraCaptureFrameRate.FPS_30)
                .resolution(Publisher.CameraCaptureResolution.MEDIUM)
                .build()
            publisher.setPublisherListener(publisherListener)
            publisher.getRenderer().setStyle(
                "STYLE_VIDEO_SCALE",
                "STYLE_VIDEO_FILL"
            )
            publisher.setPublishVideo(isSendVideoEnabled.get())
            publisher.setPublishAudio(isSendAudioEnabled.get())

            // Initialized is sent only when the session has a tinodeUserId.
            if (slSession.tinodeUserId != null) {
                _events.trySend(Initialized)
            }
            // Without a logged-in user id, the local speaking detection is never attached.
            slSession.user?.id?.also {
                publisher.setAudioLevelListener(PublisherAudioListener(it))
            }
            this.publisher = publisher
        }

        /**
         * Without isReleased, the publisher is only unpublished and is kept, so the next
         * onConnected can publish the same object again.
         */
        private fun stopPublisher(isReleased: Boolean, session: Session?) {
            SLRLog.i("SolvidorVideoCall", "stopPublisher: isReleased=$isReleased")

            publisher?.also {
                if (isReleased && session != null) {
                    session.onPause()
                }
                if (session != null) {
                    session.unpublish(it)
                }

                if (isReleased) {
                    it.setPublisherListener(null)
                    publisher = null
                }
            }
        }

        /**
         * Records the time, then starts a polling job if none is active; one job serves all
         * speakers.
         */
        private fun proceedVad(userId: String) {
            vadCache[userId] = System.currentTimeMillis()

            if (vadJob?.isActive != true) {
                vadJob?.cancel()
                vadJob = dispatcherProvider.default.provideCoroutineScope("SolvidorVideoCall")
                    .launch {
                        // The loop drops entries older than 2000 ms and emits the rest, then waits
                        // 1000 ms. For a single hit at t=0, it emits [u] at 0, 1000 and 2000,
                        // emits an empty list at 3000, and stops at 4000.
                        do {
                            var currentTimeMillis = System.currentTimeMillis()

                            val iterator: MutableIterator<Map.Entry<String, Long>> =
                                vadCache.entries.iterator()
                            while (iterator.hasNext()) {
                                if ((currentTimeMillis - iterator.next().value) > 2000) {
                                    iterator.remove()
                                }
                            }

                            _events.trySend(ContactsSpeechEmitted(vadCache.keys.toList()))
                            delay(1000)
                            if (vadCache.isNotEmpty()) {
                                // In a do-while, continue jumps to the always-true condition, so
                                // the loop runs again.
                                continue
                            }
                            // Cancels its own job and clears the cache before break ends the loop.
                            cancelVad()
                            break
                        } while (true)
                    }
            }
        }

        private fun cancelVad() {
            vadJob?.cancel()
            vadCache.clear()
        }

        private fun getLocalUserId(): String {
            return slSession.user?.id ?: ""
        }

        /**
         * The session is built with the same texture-view choice as the publisher.
         */
        private fun initializeSession(apiKey: String, sessionId: String, token: String) {
            SLRLog.i(
                "SolvidorVideoCall",
                "initializeSession audioDevice=${AudioDeviceManager.getAudioDevice()}" +
                        " apiKey=$apiKey sessionId=$sessionId"
            )

            // Create a Session object.
            solvidorSession = Session.Builder(context, apiKey, sessionId)
                .sessionOptions(object : Session.SessionOptions() {
                    override fun useTextureViews(): Boolean {
                        return !isSurfaceViewEnabled
                    }
                }).build()

            // Listeners are attached before connect(token), so the first callbacks are not missed.
            solvidorSession?.apply {
                setSessionListener(sessionListener)
                setSignalListener(signalListener)

                connect(token)
            }
        }

        /**
         * MEDIUM asks for 30 fps at 480x640; any other quality asks for 15 fps at 240x320.
         */
        private fun applyVideoQuality(subscriber: Subscriber, quality: VideoQuality) {
            subscriber.setPreferredFrameRate(if (quality == VideoQuality.MEDIUM) 30f else 15f)
            subscriber.setPreferredResolution(
                if (quality == VideoQuality.MEDIUM) VideoUtils.Size(480, 640) else VideoUtils.Size(240, 320)
            )
        }

        private fun applyAudioVolume(subscriber: Subscriber, volume: Float) {
            subscriber.audioVolume = volume * 100
        }

        /**
         * The block runs only when the connection data parses, so streams without readable data
         * are ignored by both stream callbacks.
         */
        private fun Stream.getConnectionDataId(block: (String) -> Unit) {
            val data = connection.data
            parseData(data)?.let {
                block(it.slUserId)
            }
        }

        /**
         * Each listener carries the user id it was created for, so events name the user, not the
         * SDK object.
         */
        inner class SubscriberListener(val id: String) : SubscriberKit.SubscriberListener {
            override fun onConnected(subscriberKit: SubscriberKit?) {
                val hasAudio: Boolean? = subscriberKit?.stream?.hasAudio()

                SLRLog.i("SolvidorVideoCall", "subscriber onConnected $id hasAudio=$hasAudio")
                subscriberKit?.stream?.also {
                    // Reports the remote user's initial mute state once the subscriber connects.
                    _events.trySend(ContactAudioMuted(id, !it.hasAudio()))
                }
            }

            override fun onDisconnected(subscriberKit: SubscriberKit?) {
                SLRLog.i("SolvidorVideoCall", "subscriber onDisconnected $id $subscriberKit")
            }

            override fun onError(subscriberKit: SubscriberKit?, opentokError: OpentokError?) {
                SLRLog.i("SolvidorVideoCall", "subscriber onError $id $opentokError")
            }
        }

        inner class SubscriberVideoListener(val id: String) : SubscriberKit.VideoListener {
            override fun onVideoDisabled(subscriberKit: SubscriberKit?, reason: String?) {
                SLRLog.i("SolvidorVideoCall", "onVideoDisabled $id $reason")
                _events.trySend(VideoRemoved(id))
            }

            override fun onVideoEnabled(subscriberKit: SubscriberKit?, reason: String?) {
                // A missing stream counts as having video here, but as not having video in
                // onVideoDataReceived.
                val hasVideo: Boolean = subscriberKit?.stream?.hasVideo() ?: true
                SLRLog.i("SolvidorVideoCall", "onVideoEnabled $id $reason $hasVideo")
                if (hasVideo) {
                    _events.trySend(VideoAdded(id))
                }
            }

            override fun onVideoDataReceived(subscriberKit: SubscriberKit?) {
                val hasVideo: Boolean = subscriberKit?.stream?.hasVideo() == true
                SLRLog.i("SolvidorVideoCall", "onVideoDataReceived $id hasVideo=$hasVideo")
                if (hasVideo) {
                    _events.trySend(VideoAdded(id))
                }
            }

            override fun onVideoDisableWarning(subscriberKit: SubscriberKit?) {
                SLRLog.i("SolvidorVideoCall", "onVideoDisableWarning $id")
            }

            override fun onVideoDisableWarningLifted(subscriberKit: SubscriberKit?) {
                SLRLog.i("SolvidorVideoCall", "onVideoDisableWarningLifted $id")
            }
        }

        inner class SubscriberStreamListener(val id: String) : SubscriberKit.StreamListener {
            override fun onReconnected(subscriberKit: SubscriberKit?) {
                SLRLog.i("SolvidorVideoCall", "onReconnected $id")
            }

            override fun onDisconnected(subscriberKit: SubscriberKit?) {
                SLRLog.i("SolvidorVideoCall", "onDisconnected $id")
            }

            override fun onAudioDisabled(subscriberKit: SubscriberKit?) {
                SLRLog.i("SolvidorVideoCall", "onAudioDisabled $id")
                _events.trySend(ContactAudioMuted(id, true))
            }

            override fun onAudioEnabled(subscriberKit: SubscriberKit?) {
                SLRLog.i("SolvidorVideoCall", "onAudioEnabled $id")
                _events.trySend(ContactAudioMuted(id, false))
            }
        }

        inner class PublisherAudioListener(val id: String) : PublisherKit.AudioLevelListener {
            override fun onAudioLevelUpdated(publisherKit: PublisherKit?, audioLevel: Float) {
                // Local speech counts only at level 0.2 or above, with the microphone on and at
                // least one remote subscriber.
                if (audioLevel >= 0.2f && isAudioEnabled() && subscriberStreams.isNotEmpty()) {
                    proceedVad(id)
                }
            }
        }

        inner class SubscriberAudioListener(val id: String) : SubscriberKit.AudioLevelListener {
            override fun onAudioLevelUpdated(subscriberKit: SubscriberKit?, audioLevel: Float) {
                // Remote users count as speaking from level 0.2 upward, whatever the local state.
                if (audioLevel >= 0.2f) {
                    proceedVad(id)
                }
            }
        }

        /**
         * Each callback first compares the session with the current one, so callbacks from a
         * replaced or torn-down session are ignored.
         */
        private val sessionListener = object : Session.SessionListener {
            override fun onConnected(session: Session) {
                SLRLog.i("SolvidorVideoCall", "onConnected: Connected to session: ${session.sessionId}")
                if (session != solvidorSession) {
                    return
                }
                publisher?.also {
                    // The publisher from init() is published here, once the session is connected.
                    session.publish(it)
                }
                _events.trySend(Connected)
            }

            override fun onDisconnected(session: Session) {
                SLRLog.i("SolvidorVideoCall", "onDisconnected: Disconnected from session: ${session.sessionId}")
                if (session != solvidorSession) {
                    return
                }
                _events.trySend(Disconnected(false, false, null))
            }

            override fun onStreamReceived(session: Session, stream: Stream) {
                SLRLog.i(
                    "SolvidorVideoCall",
                    "onStreamReceived: ${stream.streamId} in session: ${session.sessionId} name=${stream.name} data=${stream.connection.data}"
                )
                if (session != solvidorSession) {
                    return
                }
                stream.getConnectionDataId { slUserId ->
                    // the local user's own stream is not subscribed to
                    if (slUserId == getLocalUserId()) {
                        return@getConnectionDataId
                    }

                    audioDevice.initRenderer()
                    audioDevice.setCommunicationMode()

                    // A second stream from the same user replaces the first subscriber, giving
                    // ContactRemoved before ContactAdded.
                    subscriberStreams[slUserId]?.let { subscriber ->
                        removeSubscriber(session, subscriber, slUserId)
                    }

                    val subscriber = Subscriber.Builder(context, stream).build()

                    subscriber.renderer.setStyle(
                        "STYLE_VIDEO_SCALE",
                        "STYLE_VIDEO_FILL"
                    )

                    // New subscribers start with the stored volume and quality, so setters called
                    // earlier still take effect.
                    applyAudioVolume(subscriber, currentVolume)

                    applyVideoQuality(subscriber, currentQuality)

                    stream.hasAudio().also { hasAudio ->
                        SLRLog.i("SolvidorVideoCall", "onStreamReceived: slUserId $slUserId hasAudio=$hasAudio")
                        // Only a missing audio track is reported here; the enabled state otherwise
                        // follows from the subscriber callbacks.
                        if (!hasAudio) {
                            _events.trySend(ContactAudioMuted(slUserId, true))
                        }
                    }

                    addSubscriber(session, subscriber, slUserId)
                }
            }

            override fun onStreamDropped(session: Session, stream: Stream) {
                SLRLog.i("SolvidorVideoCall", "onStreamDropped: ${stream.streamId} in session: ${session.sessionId}")
                if (session != solvidorSession) {
                    return
                }
                stream.getConnectionDataId {
                    if (it == getLocalUserId()) {
                        return@getConnectionDataId
                    }
                    SLRLog.i(
                        "SolvidorVideoCall",
                        "onStreamDropped: " + " subscriberStreams ${subscriberStreams.toString()} slUserId $it"
                    )

                    val subscriber = subscriberStreams[it] ?: return@getConnectionDataId

                    // A drop for an older stream that has already been replaced leaves the user's
                    // current subscriber in place.
                    if (subscriber.stream.streamId != stream.streamId) {
                        return@getConnectionDataId
                    }

                    removeSubscriber(session, subscriber, it)
                }
            }

            private fun addSubscriber(session: Session, subscriber: Subscriber, id: String) {
                SLRLog.i(
                    "SolvidorVideoCall",
                    "addSubscriber ${subscriber.stream!!.streamId} $id"
                )

                // Listeners are attached before subscribe(), so early callbacks already carry the
                // user id.
                subscriber.apply {
                    setSubscriberListener(SubscriberListener(id))
                    setVideoListener(SubscriberVideoListener(id))
                    setStreamListener(SubscriberStreamListener(id))
                    setAudioLevelListener(SubscriberAudioListener(id))
                }

                session.subscribe(subscriber)

                // Any earlier subscriber for this id was removed in onStreamReceived before this
                // write.
                subscriberStreams[id] = subscriber

                _events.trySend(ContactAdded(id))
            }

            private fun removeSubscriber(
                session: Session,
                subscriber: Subscriber,
                id: String,
            ) {
                SLRLog.i(
                    "SolvidorVideoCall",
                    "removeSubscriber ${subscriber.stream!!.streamId} $id"
                )

                // Listeners are cleared before unsubscribe(), so the removed subscriber sends no
                // further events.
                subscriber.apply {
                    setSubscriberListener(null)
                    setVideoListener(null)
                    setStreamListener(null)
                    setAudioLevelListener(null)
                }

                session.unsubscribe(subscriber)
                subscriberStreams.remove(id)
                _events.trySend(ContactRemoved(id))
            }

            override fun onError(session: Session?, opentokError: OpentokError?) {
                SLRLog.e(
                    "SolvidorVideoCall",
                    "Session error: ${opentokError?.errorCode} ${opentokError?.errorDomain} ${opentokError?.message}"
                )
                if (session != solvidorSession) {
                    return
                }
                // A session error is reported as a non-forced Disconnected with the SDK's message,
                // but the session is not torn down here.
                _events.trySend(Disconnected(false, false, opentokError?.message))
            }
        }
    }
}
