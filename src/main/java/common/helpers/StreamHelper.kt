/*
 * Resolves live-stream URLs through the network controller, builds an ExoPlayer, loads HLS media
 * into it and attaches a stream view to a frame. initStreamPlayer attaches a private listener that
 * watches play state and player errors. On each error the listener records an error event, stops
 * the player and then either re-resolves the URL on a 401 or 403 or prepares the player again,
 * until its counter reaches the limit and the error callback runs. ErrorEventHelper custom values
 * and error codes act as shared state, set just before each recordException call.
 */
package common.helpers

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import common.dependencyinjection.ViewFactory
import common.helpers.crashlytics.CrashlyticsEngineImpl
import common.models.BaseResponse
import common.views.video.StreamViewInterface
import common.views.video.WatchNBetUIHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel

class StreamHelper {

	companion object {

		/**
		 * The listener retries while its counter is 0 through 5 and gives up when it reaches 6, so
		 * the seventh error handled in a row ends the retries.
		 */
		private const val MAX_PLAYER_ERRORS = 6

		/**
		 * Compared with currentWindowIndex to tell the live stream window from the replay window.
		 */
		private const val STREAM_WINDOW_INDEX = 0

        private const val REPLAY_WINDOW_INDEX = 1

		private const val ABIOS_REFERER = "https://widget.abiosgaming.com"

		fun getCorrectRefererUrl(providerType:Int): String {
			// Only provider type 10 gets the fixed referer; every other type uses the configured
			// base URL.
			return if (providerType == 10){
				ABIOS_REFERER
			}else{
				LocalConfiguration.getInstance().baseURL
			}
		}

		fun getStreamUrl(eventId: String, providerId: Int?, resolveIp: Boolean, success: RunnableWithObject<LiveStreamViewModel>?, failure: RunnableWithObject<String>?, networkServiceController: NetworkServiceControllerIf) {

			// Only providerId -1 clears the custom values and tags the eventId, so other ids keep
			// values the listener set earlier.
			if (providerId != null && providerId == -1) {
				ErrorEventHelper.clearCustomValues()
				ErrorEventHelper.setCustomValue("eventId", eventId)
			}

			networkServiceController.resolveStreamUrlForEvent(eventId, null, providerId, resolveIp, { model ->
				if (success != null) {
					success.run(model)
				}
			}) {
				// Recorded on every failure, even when no failure callback is given.
				CrashlyticsEngineImpl.recordException(ErrorEventHelper.getStreamErrorEvent())
				if (failure != null) {
					val response = it?.networkResponse
					// Only a 422 body is parsed; any other status, or no response at all, yields
					// the generic connectivity message.
					if (response != null && 422 == response.statusCode) {
						val json = String(response.data)

						// An empty 422 body gets the generic connectivity message.
						if ("" == json) {
							failure.run(H.getString(R.string.generic___error_connectivity))
							return@resolveStreamUrlForEvent
						}

						var errMessage: String
						val gson = Gson()
						val resp = gson.fromJson<BaseResponse<*>>(json, object : TypeToken<BaseResponse<*>>() {
						}.type)

						// Non-empty error lists are joined with no separator; an entry that is not
						// a String fails the cast and is skipped, so ["a", 3, "b"] yields "ab".
						if (resp.errorsList != null && !resp.errorsList.isEmpty()) {
							val errors = StringBuilder()
							for (i in 0 until resp.errorsList.size) {
								try {
									errors.append(resp.errorsList[i] as String)
								} catch (ignore: Exception) {
								}

							}

							errMessage = errors.toString()
							failure.run(errMessage)
						}else{
							errMessage = H.getString(R.string.generic___error_connectivity)
							failure.run(errMessage)
						}
					}else{
						val errMessage = H.getString(R.string.generic___error_connectivity)
						failure.run(errMessage)
					}
				}
			}
		}

		/**
		 * The player starts with playWhenReady true, so playback begins as soon as setMedia
		 * prepares it.
		 */
		fun initStreamPlayer(context: Context, eventId: String, streamViewModel: LiveStreamViewModel?, success: RunnableWithObject<LiveStreamViewModel>, error: RunnableWithObject<String>, networkServiceController: NetworkServiceControllerIf): SimpleExoPlayer {
			val player = SimpleExoPlayer.Builder(context).build()
			player.addListener(ExoPlayerEventListener(player, eventId, streamViewModel, success, error, networkServiceController))
			player.playWhenReady = true
			return player
		}

		fun setMedia(context: Context, mExoPlayer: ExoPlayer, uri: String?) {
            // A null or blank uri leaves the player untouched and unprepared.
            if (uri != null && uri.isNotBlank()) {
				// Produces DataSource instances through which media data is loaded.
				val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, H.getApplicationLabel()))
				// This is the MediaSource representing the media to be played.
				val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(uri))
				// Prepare the player with the source.
				mExoPlayer.setMediaSource(mediaSource)
				mExoPlayer.prepare()
			}
		}

		fun setStreamView(
			viewFactory: ViewFactory,
            videoFrame: ViewGroup,
			mExoPlayer: ExoPlayer,
			fullScreenParent: FrameLayout? = null,
			tutorialHelper: TutorialHelper? = null,
			watchNBetUIHelper: WatchNBetUIHelper? = null,
			isExclusive: Boolean = false,
			videoResizeMode: Int = 0): StreamViewInterface {

            // Fullscreen state is enabled only when a parent is supplied to host it.
            val hasFullscreenState = fullScreenParent != null

			val streamView = viewFactory.getStreamPlayer(videoFrame, fullScreenParent, tutorialHelper, watchNBetUIHelper)
            streamView.initRightSize()

			// Index 0 places the stream view beneath any children the frame already has.
			videoFrame.addView(streamView.rootView, 0)
            streamView.player = mExoPlayer
            streamView.hasFullscreenState(hasFullscreenState)
            streamView.setExclusivity(isExclusive)
            streamView.defaultResizeMode = videoResizeMode
            return streamView
		}

	}

	/**
	 * Holds the callbacks and the view model for one player and turns player events into retries,
	 * URL re-resolution or a final error.
	 */
	private class ExoPlayerEventListener(private val mExoPlayer: SimpleExoPlayer,
										 private val eventId: String,
										 private val streamViewModel: LiveStreamViewModel?,
										 private val success: RunnableWithObject<LiveStreamViewModel>,
										 private val error: RunnableWithObject<String>,
										 private val networkServiceController: NetworkServiceControllerIf) : Player.EventListener {

		/**
		 * Counts errors since the last give-up; mVideoState keeps the last seen playWhenReady so
		 * that real transitions can be detected.
		 */
		private var mVideoErrorCount = 0
		private var mVideoState = false

 		override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
			val videoStateChanged = mVideoState != playWhenReady
			mVideoState = playWhenReady
			// Resuming from a pause on the live window jumps to the default position, which is the
			// live edge for a live stream.
			if (playWhenReady && videoStateChanged && mExoPlayer.currentWindowIndex == STREAM_WINDOW_INDEX) {
				mExoPlayer.seekToDefaultPosition()
			}
		}


        override fun onPlayerError(errorEvent: ExoPlaybackException) {
			// Errors are ignored when no view model was given, since its provider and URL are
			// needed below.
			if (mVideoErrorCount > MAX_PLAYER_ERRORS || streamViewModel == null) {
				return
			}
			val errStringBuilder = StringBuilder()
            if (errorEvent.message != null) {
				errStringBuilder.append(errorEvent.message)
			}
			val errString = errStringBuilder.toString()
			H.Log("Error", "Video error Info: No: $mVideoErrorCount , Error: $errString , ProviderId: ${streamViewModel.streamProvider} , EventId: ${streamViewModel.liveStreamDto.fixtureId}")
			var responseCode = 0
			H.handleEx(Throwable("JWPlayer Error"))
            if (mExoPlayer.currentWindowIndex == REPLAY_WINDOW_INDEX) {
                ErrorEventHelper.setCustomValue("errorDescription", errorEvent.message)
                CrashlyticsEngineImpl.recordException(ErrorEventHelper.getReplayErrorEvent())
			}
			val cause = errorEvent.cause
			// An HTTP response-code error takes precedence over the type-based codes; for every
			// other error responseCode stays 0.
			if (cause is HttpDataSource.InvalidResponseCodeException) {
				val responseCodeException = cause as HttpDataSource.InvalidResponseCodeException?
				responseCode = responseCodeException!!.responseCode
				ErrorEventHelper.setCustomValue("errorDescription", responseCodeException.message)
				ErrorEventHelper.setCustomValue("networkCode", responseCode)
				ErrorEventHelper.setErrorCode(5005)
			} else {
				when (errorEvent.type) {
					ExoPlaybackException.TYPE_SOURCE -> {
						ErrorEventHelper.setCustomValue("errorDescription", errorEvent.sourceException.message)
						ErrorEventHelper.setErrorCode(5001)
					}
					ExoPlaybackException.TYPE_RENDERER -> {
						ErrorEventHelper.setCustomValue("errorDescription", errorEvent.rendererException.message)
						ErrorEventHelper.setErrorCode(5003)
					}
					else -> {
						ErrorEventHelper.setCustomValue("errorDescription", errorEvent.message)
						ErrorEventHelper.setErrorCode(5004)
					}
				}
			}
			// The limit has been reached: record code 5006, stop, reset the counter and hand a
			// message to the error callback.
			if (mVideoErrorCount == MAX_PLAYER_ERRORS) {
				ErrorEventHelper.setErrorCode(5006)
				CrashlyticsEngineImpl.recordException(ErrorEventHelper.getStreamErrorEvent())
				H.Log("Error", "Release And Prepare Video")
				mExoPlayer.stop()
				// Restart the error count after giving up on this stream.
				mVideoErrorCount = 0
				// The message is chosen by the current window, so a replay gets the
				// replay-specific text.
				error.run(H.getString(if(mExoPlayer.currentWindowIndex == REPLAY_WINDOW_INDEX) R.string.replays_replay_error_message else R.string.generic___error_connectivity))
			} else {
				mExoPlayer.stop()
				CrashlyticsEngineImpl.recordException(ErrorEventHelper.getStreamErrorEvent())
				// On 401 or 403 the URL is resolved again with the same provider, and resolveIp is
				// true only for providers 6 and 9. A new model goes to the success callback and a
				// failure is shown as a toast.
				if (responseCode == 401 || responseCode == 403) {
					val resolveIp = streamViewModel.streamProvider == 6 || streamViewModel.streamProvider == 9
					getStreamUrl(eventId, streamViewModel.streamProvider, resolveIp, object : RunnableWithObject<LiveStreamViewModel>() {
						override fun run(stream: LiveStreamViewModel?) {
							ErrorEventHelper.setErrorCode(6000)
							CrashlyticsEngineImpl.recordException(ErrorEventHelper.getStreamErrorEvent())
							success.run(stream)
						}
					}, object : RunnableWithObject<String>() {
						override fun run(errorString: String) {
							H.handleEx(Throwable(errorString))
							H.showToast(errorString)
						}
					}, networkServiceController)
				} else {
					// For other errors the player is prepared again only while the app is in the
					// foreground and the view model has a URL.
					if (!BackgroundManager.get().isBackground && H.hasString(streamViewModel.getUrl())) {
						mExoPlayer.prepare()
					}
				}
				// Both retry paths count toward the limit.
				mVideoErrorCount++
			}
		}

	}

}
