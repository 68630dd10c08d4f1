/*
 * Shows a tweet's video full screen in a dialog that cannot be cancelled, reusing a player held by
 * TweetPlayerViewModel rather than creating one. newInstance puts the video and the account name
 * and avatar into arguments. onViewCreated binds the shared player to a surface view and routes
 * both the close icon and back through doBeforeDismiss. onResume and onPause add or remove the
 * listener and resume or pause playback. The listener tracks whether playback is paused, asks the
 * host to duck audio, loops finished videos and releases the player on I/O errors.
 */
package io.melsator.sdk.twitter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import coil.request.ImageRequest
import io.melsator.common.extensions.imageLoader
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.extensions.setFullscreen
import io.melsator.common.extensions.setOnBackPressListener
import io.melsator.common.extensions.toast
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.R
import io.melsator.sdk.SLRVideoPlayer
import io.melsator.sdk.SLRVideoPlayerView
import io.melsator.sdk.base.SLRBaseDialogFragment
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentDialogTweetVideoBinding
import io.melsator.sdk.main.DuckingRequest
import io.melsator.sdk.model.analytics.CommonCategory
import io.melsator.sdk.model.social.Tweet
import io.melsator.sdk.twitter.view.internal.media.TweetPlayerViewModel
import io.melsator.sdk.twitter.view.internal.media.TweetVideo
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TweetVideoDialogFragment :
    SLRBaseDialogFragment(
        R.layout.slr_fragment_dialog_tweet_video,
        SlrFragmentDialogTweetVideoBinding::bind
    ) {

    internal val playerViewModel: TweetPlayerViewModel by viewModel()
    private val viewModel: TweetViewModel by viewModel()

    private val binding: SlrFragmentDialogTweetVideoBinding
        get() = viewBinding as SlrFragmentDialogTweetVideoBinding

    var doOnClose: (() -> Unit)? = null

    private var backPressed = false
    private var isOnPause = false

    override fun getTheme() = R.style.MelsaTorSDK_Dialog_FullScreen

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // In landscape the dialog also goes fullscreen; in portrait only the full-screen theme
        // applies.
        if (!requireContext().isScreenPortrait) setFullscreen()
        // Cancelling is off, so the dialog closes only through the close icon or the back
        // listener, and both set backPressed first.
        isCancelable = false

        val item = item
        val player = playerViewModel.getPlayer(item)
        playerViewModel.releaseOnCleared = false
        val playerView = getPlayerView(item)
        if (playerView != null && player != null) {
            playerView.videoPlayer = player
        }

        binding.slrCloseIcon.setOnClickListener {
            viewModel.triggerInteractionEvent(category = CommonCategory.TWITTER)
            doBeforeDismiss()
            dismiss()
        }
        binding.accountInfo.run {
            // The cast throws if the account name argument is missing.
            slrFullNameView.text = arguments?.getString(INPUT_ACCOUNT_NAME) as String
            val avatarUrl = arguments?.getString(INPUT_ACCOUNT_IMAGE)
            slrAvatarView.context.imageLoader().enqueue(
                ImageRequest.Builder(slrAvatarView.context)
                    .data(avatarUrl)
                    .target(slrAvatarView)
                    .build()
            )
        }
        setOnBackPressListener({
            doBeforeDismiss()
            dismiss()
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val player = playerViewModel.getPlayer(item)
        // Starts from the player's real state, so onResume calls play only if the video was
        // already playing; a missing player counts as paused.
        isOnPause = if (player == null) true else !player.isPlaying // read current status
    }

    override fun onResume() {
        super.onResume()

        val item = item
        val player = playerViewModel.getPlayer(item)
        if (player != null) {
            player.addListener(playerListener)
            if (item.mediaType == "video") {
                val currentPosition = player.currentPosition
                val duration = player.duration
                // This is true only when the duration is known and positive and playback has
                // reached the end; for example, duration 5000 and position 5000 seek to 0, while
                // duration 0 never matches.
                if (duration in 1..currentPosition) {
                    player.seekTo(0)
                }
            }
            if (!isOnPause) {
                player.play()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        val player = playerViewModel.getPlayer(item)
        if (player != null) {
            player.removeListener(playerListener)
            // After a close, the player is not paused: doOnClose takes over, so playback can
            // continue elsewhere.
            if (backPressed) {
                doOnClose?.invoke()
            } else {
                player.pause()
            }
        }
    }

    private fun doBeforeDismiss() {
        // This must run before dismiss(), because dismissing triggers onPause, which reads
        // backPressed.
        backPressed = true
        playerViewModel.getPlayer(item)?.removeListener(playerListener)
    }

    /**
     * Read from arguments on every access; the cast throws if INPUT_VIDEO is absent.
     */
    private val item: TweetVideo
        get() = arguments?.getSerializable(INPUT_VIDEO) as TweetVideo

    private fun getPlayerView(videoItem: TweetVideo): SLRVideoPlayerView? {
        return playerViewModel.getVideoPlayerView(requireContext(), SLRVideoPlayerView.Type.SURFACE)?.apply {
            showControls = videoItem.showVideoControls
            resizeMode = SLRVideoPlayerView.ResizeMode.FIT

            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Index 0 puts the player view beneath the container's existing children.
            binding.container.addView(view, 0)
        }
    }

    private val playerListener = object : SLRVideoPlayer.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Keeps isOnPause current, so a later onResume restores whatever state was last
            // reported.
            isOnPause = !isPlaying
            this@TweetVideoDialogFragment.findSdkHost()?.duckingRequestHandler?.invoke(
                isPlaying,
                DuckingRequest.TWITTER
            )
        }

        override fun onPlayerStateChanged(state: SLRVideoPlayer.State) {
            val item = item
            // Only items whose mediaType is "video" loop: on ENDED they rewind and play again,
            // while other types stay ended.
            if (item.mediaType == "video" && state == SLRVideoPlayer.State.ENDED) {
                val player = playerViewModel.getPlayer(item)
                player?.run {
                    seekTo(0)
                    play()
                }
            }
        }

        override fun onPlayerError(cause: Throwable?) {
            if (cause != null) {
                SLRLog.e("TweetVideoDialogFragment", "onPlayerError ${cause.message}")
                // Only I/O failures pause, detach and release the player and show a toast; any
                // other error is only logged.
                if (cause is IOException) {
                    val item = item
                    val player = playerViewModel.getPlayer(item)
                    if (player != null) {
                        player.pause()
                        player.removeListener(this)
                    }
                    playerViewModel.releasePlayer(item)
                    this@TweetVideoDialogFragment.toast(getString(R.string.slr_video_is_not_available))
                }
            }
        }
    }

    companion object {
        private const val INPUT_VIDEO = "INPUT_VIDEO"
        private const val INPUT_ACCOUNT_NAME = "ACCOUNT_NAME"
        private const val INPUT_ACCOUNT_IMAGE = "ACCOUNT_IMAGE"

        fun newInstance(video: TweetVideo, tweet: Tweet) = TweetVideoDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(INPUT_VIDEO, video)
                putString(INPUT_ACCOUNT_NAME, tweet.metaData.account)
                // Swaps the "_normal" avatar size suffix for "_reasonably_small"; a URL without
                // that suffix passes through unchanged.
                putString(INPUT_ACCOUNT_IMAGE, tweet.metaData.accountImage.replace("_normal", "_reasonably_small"))
            }
        }
    }
}
