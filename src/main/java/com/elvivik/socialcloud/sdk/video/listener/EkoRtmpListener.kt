/*
 * Turns RTMP callbacks into broadcaster states on statusSubject and drives automatic reconnection.
 * A socket exception pauses publishing, restarts the preview, records DISCONNECTED and starts
 * polling once per second. Each tick schedules resumePublish one second later, but only when the
 * state is DISCONNECTED, the device is online and no resume is pending. onRtmpConnected records
 * CONNECTED, clears both flags and stops the polling. currentStatus, isReconnecting and
 * isPublishing are shared between these paths.
 */
package com.elvivik.socialcloud.sdk.video.listener

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcaster
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleTimer
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit

internal class EkoRtmpListener(
    val context: Context,
    private val broadcaster: AmityStreamBroadcaster,
    private val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) : RtmpHandler.RtmpListener {

    /**
     * Starts as CONNECTING and is set only to CONNECTED or DISCONNECTED here. tryResumeBroadcast
     * acts only while it is DISCONNECTED.
     */
    var currentStatus: AmityStreamBroadcasterState? =
        AmityStreamBroadcasterState.CONNECTING()
    /**
     * Handle of the polling interval, which is disposed when a connection succeeds.
     */
    var reconnectionDisposable: Disposable? = null

    /**
     * Prevents repeated socket exceptions from starting more than one polling loop. Only
     * onRtmpConnected clears it.
     */
    var isReconnecting: Boolean = false
    var isPublishing: Boolean = false

    // Polls once per second until the broadcast can be resumed
    private fun reconnect() {
        if (!isReconnecting) {
            isReconnecting = true
            statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())

            // Errors from the interval are ignored. Ticks arrive on the main thread, where the
            // flags are read and written.
            reconnectionDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { tryResumeBroadcast() },
                    { }
                )
        }
    }

    private fun tryResumeBroadcast() {
        // isPublishing stops later ticks from scheduling more resumes while one is pending. It
        // resets on connect or on a socket error.
        if (currentStatus is AmityStreamBroadcasterState.DISCONNECTED && isOnline(context) && !isPublishing) {
            isPublishing = true
            // Example: a socket error at t=0 starts polling. At t=1 the tick finds DISCONNECTED,
            // online and not publishing, so it sets isPublishing, and resumePublish runs at about
            // t=2. Ticks at t=2 and t=3 are skipped until a connect or another socket error clears
            // the flag.
            SingleTimer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { broadcaster.resumePublish() },
                    { }
                )

        }
    }

    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later, only an active network with cellular or Wi-Fi transport counts as
        // online, so other transports return false. Older versions accept any active network that
        // is connected or connecting.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            )
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }

    override fun onRtmpAudioBitrateChanged(bitrate: Double) {

    }

    /**
     * A normal disconnect publishes no state and leaves currentStatus unchanged.
     */
    override fun onRtmpDisconnected() {

    }

    override fun onRtmpVideoBitrateChanged(bitrate: Double) {

    }

    override fun onRtmpAudioStreaming() {

    }

    override fun onRtmpStopped() {
    }

    override fun onRtmpVideoFpsChanged(fps: Double) {

    }

    override fun onRtmpVideoStreaming() {

    }

    /**
     * Publishes CONNECTING without changing currentStatus.
     */
    override fun onRtmpConnecting(msg: String?) {
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
    }

    override fun onRtmpConnected(msg: String?) {
        currentStatus = AmityStreamBroadcasterState.CONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTED())

        isReconnecting = false
        isPublishing = false

        // The null-safe check disposes only a live polling loop and skips the call when no loop
        // was started.
        if (reconnectionDisposable?.isDisposed == false) {
            reconnectionDisposable?.dispose()
        }
    }

    override fun onRtmpSocketException(e: SocketException?) {
        // Publishing pauses and the preview restarts before the state changes to DISCONNECTED.
        broadcaster.pausePublish()
        broadcaster.startPreview()

        currentStatus = AmityStreamBroadcasterState.DISCONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())

        // Clearing the flag lets the next tick try again even if an earlier resume was still
        // pending. reconnect does nothing when a loop is already running.
        isPublishing = false
        reconnect()
    }

    /**
     * This handler and the two below it only publish DISCONNECTED. They leave currentStatus
     * unchanged and start no reconnection, so polling never resumes the stream after these errors.
     */
    override fun onRtmpIOException(e: IOException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalArgumentException(e: IllegalArgumentException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalStateException(e: IllegalStateException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

}
