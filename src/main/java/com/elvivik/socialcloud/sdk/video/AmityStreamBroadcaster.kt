/*
 * Drives an SrsPublisher to preview the camera and publish RTMP video behind the StreamBroadcaster
 * interface. Builder wires up the publisher, its encode, record and RTMP handlers and one shared
 * status subject, then applies the configuration before returning. Publishing first resolves a
 * broadcasting URL through a use case on the IO scheduler, stores it as broadcasterData on the
 * main thread and hands it to the publisher. Lookup failures and RTMP events both surface as
 * states on the shared subject.
 */
package com.elvivik.socialcloud.sdk.video

import android.hardware.Camera
import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.domain.CreateVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.DisposeVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.GetVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.listener.DefaultEncodeHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.DefaultRecordHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.EkoRtmpListener
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleTimer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import net.ossrs.yasea.SrsEncodeHandler
import net.ossrs.yasea.SrsPublisher
import net.ossrs.yasea.SrsRecordHandler

class AmityStreamBroadcaster private constructor(private val srsPublisher: SrsPublisher) : StreamBroadcaster {

    /**
     * Set by updateConfiguration, which Builder.build calls before returning, so
     * startPublishNewStream can read the resolution.
     */
    private lateinit var configuration: AmityStreamBroadcasterConfiguration

    /**
     * Holds the stream id and URL of the last started stream. While it is null, resumePublish and
     * stopPublish do nothing with it.
     */
    private var broadcasterData: AmityBroadcasterData? = null

    /**
     * Guards startPreview so that repeated calls open the camera only once. pausePublish clears
     * it, so the next startPreview starts the camera again.
     */
    private var isCameraStart = false

    override fun startPreview() {
        if (!isCameraStart) {
            isCameraStart = true
            // Start the camera after a short delay on the main thread
            SingleTimer(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        srsPublisher.startCamera()
                    }
                    .subscribe()
        }
    }

    override fun startPublishNewStream(title: String, description: String) {
        // On success the new stream's data is kept for a later resume or stop. On any error a
        // DISCONNECTED state is emitted instead of throwing.
        CreateVideoStreamingUC().execute(title, description, configuration.resolution)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AmityBroadcasterData> {
                    broadcasterData = it
                    srsPublisher.startPublish(it.broadcastingUrl)
                }, Consumer<Throwable> { srsPublisher.statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED()) })
    }

    override fun startPublish(streamId: String) {
        GetVideoStreamingUC().execute(streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<PartialStreamData> {
                    broadcasterData = AmityBroadcasterData(it.streamId, it.broadcastingUrl)
                    srsPublisher.startPublish(it.broadcastingUrl)
                }, Consumer<Throwable> { srsPublisher.statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED()) })
    }

    override fun switchCamera() {
        // Cycles through the camera ids; for example, with two cameras id 1 becomes (1 + 1) % 2 =
        // 0.
        srsPublisher.switchCameraFace((srsPublisher.cameraId + 1) % Camera.getNumberOfCameras())
    }

    override fun stopPublish() {
        srsPublisher.stopPublish()
        // The backend stream is disposed only if a stream was started through one of the publish
        // methods.
        broadcasterData?.run {
            DisposeVideoStreamingUC().execute(streamId)
        }
    }

    override fun startAudio() {
        srsPublisher.startAudio()
    }

    override fun stopAudio() {
        srsPublisher.stopAudio()
    }

    override fun pausePublish() {
        isCameraStart = false
        srsPublisher.stopPublish()
    }

    override fun resumePublish() {
        broadcasterData?.let { srsPublisher.startPublish(it.broadcastingUrl) }
    }

    override fun getStateFlowable(): Flowable<AmityStreamBroadcasterState> {
        // BUFFER keeps every state for slow subscribers. Because the source is a PublishSubject, a
        // subscriber sees only the states emitted after it subscribes.
        return srsPublisher.statusSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration) {
        this.configuration = configuration
        // Output size and bitrate both follow the chosen resolution before the camera is
        // refreshed.
        srsPublisher.setOutputResolution(configuration.resolution)
        srsPublisher.setVideoBitrate(configuration.resolution)
        refreshCamera()
    }

    /**
     * Calls switchCameraFace with the camera id already in use, after 300 ms on the main thread,
     * so the same face is set up again with the current settings.
     */
    private fun refreshCamera() {
        SingleTimer(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSuccess {
                    srsPublisher.switchCameraFace(srsPublisher.cameraId)
                }
                .subscribe()
    }

    class Builder(private val amityCameraView: AmityCameraView) {

        private var configuration = AmityStreamBroadcasterConfiguration.Builder().build()

        /**
         * Shared by the publisher and the RTMP listener, so both emit into the stream that
         * getStateFlowable returns.
         */
        private var statusSubject: PublishSubject<AmityStreamBroadcasterState> = PublishSubject.create()

        fun setConfiguration(configuration: AmityStreamBroadcasterConfiguration): Builder {
            this.configuration = configuration
            return this
        }

        fun build(): StreamBroadcaster {
            val srsPublisher = SrsPublisher(amityCameraView, statusSubject).also {
                it.setEncodeHandler(SrsEncodeHandler(DefaultEncodeHandlerListener()))
                it.setRecordHandler(SrsRecordHandler(DefaultRecordHandlerListener()))
                it.setPreviewResolution(configuration.resolution)
            }

            // The broadcaster is created before the RTMP handler because the handler's listener
            // takes the broadcaster itself.
            val streamBroadcaster = AmityStreamBroadcaster(srsPublisher).apply {
                updateConfiguration(configuration = this@Builder.configuration)
            }

            srsPublisher.setRtmpHandler(
                    RtmpHandler(EkoRtmpListener(amityCameraView.context, streamBroadcaster, statusSubject))
            )

            return streamBroadcaster
        }

    }


}
