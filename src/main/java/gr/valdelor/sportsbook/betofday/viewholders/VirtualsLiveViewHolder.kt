/*
 * Binds a virtual-sports promo card with a still image, an optional logo, a title and, on Wi-Fi, a
 * muted stream playing over the image. The call-to-action reads actionUrl from the shared models
 * list at the current adapter position. It forwards that URL as a deep link, with an analytics
 * event, only when the URL is non-empty and the adapter has a listener. The stream view and its
 * player come from the BetAdVirtualsViewModel, which keeps the view between binds, so bind reuses
 * that view and moves it back into this holder's container as its first child.
 * getFullScreenParentViewCallback is called only when a new stream view has to be created.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import arch.adapters.BaseViewHolder
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalEventManager
import common.helpers.analytics.betofday.BetOfDayAnalytics
import common.image_processing.ImageUtilsIf
import common.views.video.StreamViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.viewModels.BetAdViewModel
import gr.valdelor.sportsbook.viewModels.BetAdVirtualsViewModel

@Deprecated("unused")
class VirtualsLiveViewHolder(
    itemView: View,
    private val viewFactory: ViewFactory,
    private val models: List<BetAdViewModel>,
    private val analyticsEngine: AnalyticsEngine,
    private val mHandler: Handler?,
    private val imageUtils: ImageUtilsIf,
    private val getFullScreenParentViewCallback: () -> FrameLayout
) : BaseViewHolder<BetAdViewModel>(itemView) {

    /**
     * Holds the stream view at child index 0, behind the container's other children.
     */
    private val container: ViewGroup = itemView.findViewById(R.id.fl_image_container)

    private val callToAction: View = itemView.findViewById(R.id.cl_call_to_action)
    private val imageView: ImageView = itemView.findViewById(R.id.iv_main_image)

    private val productImageHolder: View = itemView.findViewById(R.id.fl_product_image_holder)
    private val productImage: ImageView = itemView.findViewById(R.id.iv_product_image)
    private val title: TextView = itemView.findViewById(R.id.tv_offer_title)

    init {
        callToAction.setOnClickListener {
            if (H.hasString(models[bindingAdapterPosition].betVirtualsViewModel.model.actionUrl)) {
                if ((bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener != null) {
                    analyticsEngine.send(
                        BetOfDayAnalytics.betOfDayItemClicked(
                            models[bindingAdapterPosition].betVirtualsViewModel.model.actionUrl,
                            bindingAdapterPosition,
                            mHandler != null
                        )
                    )
                    (bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener?.onDeepLinkAction(
                        models[bindingAdapterPosition].betVirtualsViewModel.model.actionUrl
                    )
                }
            }
        }
    }

    override fun bind(model: BetAdViewModel) {
        val betVirtualsViewModel: BetAdVirtualsViewModel = model.betVirtualsViewModel
        val betAd = betVirtualsViewModel.model

        if (H.hasString(betAd.imageURL)) {
            imageUtils.loadImage(imageView.context, betAd.imageURL, imageView)
        }
        if (H.hasString(betAd.logoUrl)) {
            // Any logo URL containing "svg" is hidden rather than loaded, as is a missing logo.
            if (!betAd.logoUrl.contains("svg")) {
                productImageHolder.visibility = View.VISIBLE
                imageUtils.loadImage(productImage.context, betAd.logoUrl, productImage)
            } else {
                productImageHolder.visibility = View.GONE
            }
        } else {
            productImageHolder.visibility = View.GONE
        }

        // The muted stream is only played on Wi-Fi, otherwise the still image is shown
        if (LocalEventManager.getInstance().connectionType == ConnectivityManager.TYPE_WIFI) {
            var videoView: StreamViewInterface? = betVirtualsViewModel.videoView
            // The player is obtained through the view model for this ad's videoUrl, so the view
            // model decides whether it is reused.
            val player: ExoPlayer =
                betVirtualsViewModel.fetchStreamPlayer(betAd.videoUrl)
            // The safe call skips muting when the player has no audio component.
            player.audioComponent?.volume = 0.0f

            player.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // The still image is hidden only once playback is both requested and ready, so
                    // it stays visible while buffering and after an error.
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        imageView.visibility = View.GONE
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    H.handleEx(error.cause)
                }

            })
            // The first bind for a view model creates the stream view, stores it on the view model
            // for later binds and inserts it at index 0.
            if (videoView == null) {
                videoView = viewFactory.getStreamPlayer(
                    container,
                    getFullScreenParentViewCallback.invoke(),
                    null,
                    null
                )
                betVirtualsViewModel.videoView = videoView
                container.addView(videoView?.rootView, 0)
            }

            videoView!!.defaultResizeMode = 2
            videoView.hasFullscreenState(false)
            // A player already attached to the view is kept, and the fetched one is assigned only
            // when there is none.
            if (videoView.player == null) {
                videoView.player = player
            }
            // A reused view may still sit in another parent, such as a recycled holder's
            // container; it is detached and re-inserted at index 0, and nothing happens when it is
            // already this container's first child.
            if (videoView.rootView.parent != null) {
                if (container.getChildAt(0) != videoView.rootView) {
                    val parent: ViewParent = videoView.rootView.parent
                    (parent as ViewGroup).removeView(videoView.rootView)
                    container.addView(videoView.rootView, 0)
                }
            }

        } else {
            // Off Wi-Fi the image is made visible again, since an earlier bind may have hidden it.
            imageView.visibility = View.VISIBLE
        }

        // The title is rendered through H.getHtml, so markup in it is interpreted.
        title.text = H.getHtml(betAd.title)
    }

    companion object {
        @LayoutRes
        const val LAYOUT_ID = R.layout.betofday_virtual_dark
    }
}
