// Plain stand-in for the yasea RTMP publisher (not served; a camera/encoder device and a stream sender, not rebuilt): keeps the camera, audio and publishing settings it is given; no camera is opened and no stream is sent.
package net.ossrs.yasea

import android.view.View
import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.subjects.PublishSubject

/** [statusSubject] carries the broadcaster's states, which the app's RTMP listener posts. */
class SrsPublisher(
    private val view: View,
    val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) {
    var cameraId: Int = 0
        private set

    private var encodeHandler: SrsEncodeHandler? = null
    private var recordHandler: SrsRecordHandler? = null
    private var rtmpHandler: RtmpHandler? = null
    private var previewResolution: Any? = null
    private var outputResolution: Any? = null
    private var videoBitrate: Any? = null
    private var cameraOn = false
    private var audioOn = true
    private var publishUrl: String? = null

    fun setEncodeHandler(handler: SrsEncodeHandler) {
        encodeHandler = handler
    }

    fun setRecordHandler(handler: SrsRecordHandler) {
        recordHandler = handler
    }

    fun setRtmpHandler(handler: RtmpHandler) {
        rtmpHandler = handler
    }

    fun setPreviewResolution(resolution: Any) {
        previewResolution = resolution
    }

    fun setOutputResolution(resolution: Any) {
        outputResolution = resolution
    }

    fun setVideoBitrate(resolution: Any) {
        videoBitrate = resolution
    }

    fun startCamera() {
        cameraOn = true
    }

    fun switchCameraFace(id: Int) {
        cameraId = id
    }

    fun startAudio() {
        audioOn = true
    }

    fun stopAudio() {
        audioOn = false
    }

    fun startPublish(url: String?) {
        publishUrl = url
    }

    fun stopPublish() {
        publishUrl = null
    }
}
