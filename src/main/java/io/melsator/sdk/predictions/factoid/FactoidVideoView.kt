/*
 * A card that shows a video thumbnail with a play button and duration label, and swaps to an
 * attached player view during playback. The host attaches one player view, then sets the
 * thumbnail, which loads the image and wires the click callbacks. After that, play() and pause()
 * switch visibility and attach or detach the player. Outside full screen, children are clipped to
 * rounded corners by a path built in onSizeChanged and applied in dispatchDraw.
 */
package io.melsator.sdk.predictions.factoid

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import coil.request.ImageRequest

import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.imageLoader
import io.melsator.common.extensions.invisible
import io.melsator.common.extensions.invisibleIf
import io.melsator.common.extensions.visible
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.R
import io.melsator.sdk.SLRVideoPlayer
import io.melsator.sdk.SLRVideoPlayerView
import io.melsator.sdk.databinding.SlrFactoidVideoViewBinding
import io.melsator.sdk.twitter.view.internal.media.TweetMediaUtils

/**
 * Radius in dp, converted to pixels with getDp only when the view is not full screen.
 */
private const val RADIUS_DP = 7f

class FactoidVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = SlrFactoidVideoViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Zero gives square corners. The setter invalidates so the view redraws, but the clip path
     * only uses the value current at the last size change.
     */
    private var cornerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()
    val expandButton: AppCompatImageView by lazy { binding.slExpand }

    var onPlayClicked: (() -> Unit)? = null
    var onPauseClicked: (() -> Unit)? = null

    var thumbnail: String? = null
        set(value) {
            field = value
            binding.slPlay.visible()
            binding.slThumbnail.visible()
            val imageView = binding.slThumbnail
            val imageLoader = imageView.context.imageLoader()
            val request = ImageRequest.Builder(imageView.context)
                .data(field)
                .target(imageView)
                .apply {
                    error(R.drawable.slr_ic_tw_photo_error_dark)
                    // The flag is read when the thumbnail is set, so isFullScreen must be set
                    // first for the expand button to stay hidden. The button appears only after a
                    // successful load.
                    if (!isFullScreen) {
                        listener(
                            onSuccess = { _, _ -> expandButton.visible() }
                        )
                    }
                }
                .build()
            imageLoader.enqueue(request)
            binding.slPlay.setOnClickListener {
                onPlayClicked?.invoke()
            }
            // Taps anywhere on the root, other than the play button, report a pause request.
            binding.root.setOnClickListener {
                onPauseClicked?.invoke()
            }
        }

    var isFullScreen = false
        set(value) {
            field = value
            // Setting true leaves any earlier radius unchanged.
            if (!value) {
                cornerRadius = RADIUS_DP.getDp().toFloat()
            }
        }

    var duration = 0L
        set(value) {
            field = value
            binding.slDuration.visible()
            binding.slDuration.text = TweetMediaUtils.getPlaybackTime(field)
        }

    var playerView: SLRVideoPlayerView? = null
        set(value) {
            // Only the first non-null view is kept; later assignments, including null, are
            // ignored. Index 0 places it beneath the thumbnail and controls, and it stays hidden
            // until play().
            if (field == null && value != null) {
                field = value
                addView(value.view, 0)
                value.view.gone()
            }
        }

    fun play(player: SLRVideoPlayer) {
        binding.slPlay.gone()
        binding.slThumbnail.invisible()
        playerView?.view?.visible()
        playerView?.videoPlayer = player
    }

    fun pause(showPlayButton: Boolean, needReset: Boolean) {
        binding.slPlay.visibleIf(showPlayButton)
        // Without a reset the thumbnail stays invisible. For example, pause(true, true) shows the
        // play button and thumbnail and detaches the player.
        binding.slThumbnail.invisibleIf(needReset.not())
        if (needReset) playerView?.videoPlayer = null
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Eight values give the x and y radii for each of the four corners.
        val radius = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
        )
        path.reset()
        path.addRoundRect(rectF, radius, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving first limits the clip to the children's drawing.
        val clipSave = canvas.save()
        // clip corner radius
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        // reset clip
        canvas.restoreToCount(clipSave)
    }
}
