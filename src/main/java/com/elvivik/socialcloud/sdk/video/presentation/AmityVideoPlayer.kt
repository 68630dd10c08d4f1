/*
 * Shows a stream URL in an ExoPlayer view and reports watch time for live streams. play builds a
 * fresh player bound to the inflated PlayerView, prepares a progressive source from the URL, then
 * fetches stream data; if the stream is live it opens a session and starts a one-second ticker.
 * The ticker counts only while the player listener reports playback, and sends each count to
 * updateStreamSession. stop releases the player, sends the final count with an end time, syncs
 * pending sessions and resets the count.
 */
package com.elvivik.socialcloud.sdk.video.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamPlayerClient
import com.syvavia.sdk.streamplayer.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.flowable.FlowableInterval
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class AmityVideoPlayer : LinearLayout {

    /**
     * Every constructor inflates the same layout, so the PlayerView looked up in initPlayer and
     * prepareVideo is present.
     */
    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
    }

    /**
     * Null before play and after stop, so pause and resume do nothing to the player then.
     */
    private var exoplayer: SimpleExoPlayer? = null
    /**
     * Once set, it is never cleared, and the listener keeps checking it on every playing change.
     */
    private var isStopWhenPause = false
    private var isStopped = false
    /**
     * Written by the player listener and read by the ticker's filter on an io thread.
     */
    private var isVideoPlaying: Boolean = false

    private var durationDisposable: Disposable? = null
    /**
     * Null until createStreamSession succeeds, and updateStreamSession sends nothing while it is
     * null.
     */
    private var sessionId: String? = null
    private var title: String = ""
    /**
     * The construction time is passed to createStreamSession, then startInterval replaces it with
     * the time counting begins.
     */
    private var startedAt: DateTime = DateTime.now()
    /**
     * Seconds counted while playing, reset to zero only after stopCounting sends the final value.
     */
    private var duration: Long = 0

    private fun inflateView() {
        View.inflate(
            context,
            R.layout.view_amity_video_player,
            this
        )
    }

    @SuppressLint("CheckResult")
    fun play(streamId: String, url: String) {
        // initPlayer must run first, since prepareVideo prepares whatever exoplayer holds at that
        // moment.
        initPlayer()
        prepareVideo(url)
        prepareCounting(streamId)
    }

    fun stop() {
        // Passing true resets the player's state and media before release, and nulling it turns
        // later calls into no-ops.
        exoplayer?.stop(true)
        exoplayer?.release()
        exoplayer = null
        stopCounting()
    }

    fun pause() {
        // The listener then gets isPlaying false, which also stops the ticker from counting.
        exoplayer?.playWhenReady = false
        exoplayer?.playbackState
    }

    fun resume() {
        exoplayer?.playWhenReady = true
        exoplayer?.playbackState
    }

    fun enableStopWhenPause() {
        isStopWhenPause = true
    }

    private fun initPlayer() {
        // Frees a player left from an earlier play, so repeated calls do not keep old instances
        // alive.
        exoplayer?.release()
        exoplayer = SimpleExoPlayer.Builder(context).build()
        exoplayer?.playWhenReady = true
        exoplayer?.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isVideoPlaying = isPlaying

                if (isStopWhenPause) {
                    seekToLastWhenResume(isPlaying)
                }
            }
        })

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build();

        // Passing true lets the player manage audio focus.
        exoplayer?.setAudioAttributes(audioAttributes, true);

        val playerView = findViewById<PlayerView>(R.id.amity_video_viewer)
        playerView.player = exoplayer
    }

    /**
     * Jumps to the live edge when playback resumes after a pause while ready.
     */
    private fun seekToLastWhenResume(isPlaying: Boolean) {
        // Example: a pause while READY sets isStopped, and the next play while READY seeks to
        // Long.MAX_VALUE and clears it; a pause while buffering leaves the flag unset.
        if (isPlaying && exoplayer?.playbackState == Player.STATE_READY) {
            if (isStopped) {
                exoplayer?.seekTo(Long.MAX_VALUE)
                isStopped = false
            }
        } else if (!isPlaying && exoplayer?.playbackState == Player.STATE_READY) {
            isStopped = true
        }
    }

    private fun prepareVideo(url: String) {
        val secureUrl = url

        val playerView = findViewById<PlayerView>(R.id.amity_video_viewer)
        // The non-null assertion throws if the layout has no view with this id.
        playerView!!.requestFocus()

        val mediaSource = ProgressiveMediaSource.Factory(
            getDataSourceFactory(),
            DefaultExtractorsFactory()
        )
            .createMediaSource(Uri.parse(secureUrl))

        // Playback starts as soon as the source is ready, because initPlayer set playWhenReady.
        exoplayer?.prepare(mediaSource)
    }

    private fun getDataSourceFactory(): DataSource.Factory {
        return DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, AmityVideoPlayer::class.java.simpleName)
        )
    }

    /**
     * Starts a watch session once the stream is known to be live.
     */
    @SuppressLint("CheckResult")
    private fun prepareCounting(streamId: String) {
        // durationDisposable is set back to null by stopCounting, so counting starts at most once
        // per play until stop is called.
        if (durationDisposable == null) {
            StreamPlayerClient.getFunction().getStreamData(streamId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // Streams that are not live never get a session, so no watch time is reported
                    // for them.
                    if (it.isLive) starCounting(it)
                }
                .subscribe({}, {})
        }
    }

    private fun starCounting(partialStreamData: PartialStreamData) {
        StreamPlayerClient.getFunction().createStreamSession(
            partialStreamData.streamId,
            title,
            startedAt,
            partialStreamData.resolution
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The id is stored before the ticker starts, so the first tick already has a
                // session to update.
                sessionId = it
                startInterval()
            }, {})
    }

    @SuppressLint("CheckResult")
    private fun startInterval() {
        startedAt = DateTime.now()
        // Ticks start at once and then every second. The filter drops ticks while not playing.
        // Example: three playing ticks emit 0, 1, 2 and leave duration at 3.
        durationDisposable = FlowableInterval(
            0,
            1,
            TimeUnit.SECONDS,
            Schedulers.io()
        )
            .filter { isVideoPlaying }
            .map {
                // emits the watched seconds before counting the current one
                duration++
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                updateStreamSession(it, DateTime.now())
            }
            .subscribe()
    }

    private fun stopCounting() {
        // Nothing is sent if counting never started, for example when stop comes before the
        // session was created.
        if (durationDisposable != null && !durationDisposable!!.isDisposed) {
            durationDisposable?.dispose()
            durationDisposable = null
            // A positive count means at least one tick passed while the video was playing.
            if (duration > 0) {
                val endedAt = DateTime.now()
                val dateFormat = "MMMM dd yyyy, h:mm aa"
                DateFormat.format(dateFormat, startedAt.millis).toString()
                DateFormat.format(dateFormat, endedAt.millis).toString()

                // Sends the full count, which is one more than the last value the ticker sent.
                updateStreamSession(duration, endedAt)
                syncPendingSession()
                duration = 0
            }
        }
    }

    private fun updateStreamSession(duration: Long, endedAt: DateTime) {
        // Network errors are ignored, so a failed update is not retried here.
        sessionId?.also {
            StreamPlayerClient.getFunction().updateStreamSession(it, duration, endedAt)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }
    }

    private fun syncPendingSession() {
        StreamPlayerClient.getFunction().syncPendingSession()
    }
}
