/*
 * Loads and shows the live stream for one event: construction fires the screen-on callback, builds
 * the error and success callbacks, and asks StreamHelper for the stream URL. When a URL arrives,
 * the success callback checks lifecycle and toggle, creates the ExoPlayer if none exists, then
 * either shows a WEBVIEW::: URL in an iframe inside the given WebView or attaches a stream view to
 * the parent layout and sets its media. The player sits in the companion object, so every instance
 * shares it until clearPlayer releases it. Stream view events are forwarded to callbacks held in
 * StreamPlayerProviderContext, and clearAll tears the setup down.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.fullstory.FS
import com.google.android.exoplayer2.SimpleExoPlayer

import common.constants.OpenClassTesting
import common.dependencyinjection.ViewFactory
import common.helpers.H
import common.helpers.RunnableWithObject
import common.helpers.StreamHelper
import common.helpers.WebViewBasicsHelper
import common.helpers.WebViewStreamingBasicsHelper
import common.helpers.extensions.hide
import common.views.video.StreamViewInterface
import common.views.video.WatchNBetMarketsAdapter
import common.views.video.WatchNBetUIHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel

import java.util.Locale

/**
 * Construction starts loading at once, so the callbacks must be final when passed. A null context
 * makes the success callback do nothing, a null parentLayout allows only WEBVIEW::: URLs, and a
 * null webView allows only the other kinds.
 */
@OpenClassTesting
class StreamPlayerProvider(
    private val streamPlayerProviderContext: StreamPlayerProviderContext,
    viewLifecycle: LifecycleOwner?,
    context: Context? = null,
    val eventId: String = "",
    private val parentLayout: ViewGroup? = null,
    val webView: WebView? = null,
    tutorialHelper: TutorialHelper? = null,
    watchNBetUIHelper: WatchNBetUIHelper? = null,
    watchNBetMarketsAdapter: WatchNBetMarketsAdapter? = null,
    private val resolveIp: Boolean = false,
    internal var onLoadSuccess: ((LiveStreamViewModel?) -> Unit)? = null,
    private var onLoadError: ((String) -> Unit)? = null,
    internal val isToggleEnabled: (() -> Boolean)? = null
): StreamViewInterface.StreamViewListener {
    companion object {
        /**
         * The prefix is 10 characters long, which is what substring(10) in
         * createCorrectStreamPlayer strips, so "WEBVIEW:::<page>" becomes "<page>"; this only
         * holds when the marker starts the URL, although contains matches it anywhere.
         */
        const val WEB_VIEW = "WEBVIEW:::"
        /**
         * URLs containing this marker make playerAndUrlNotReady true, so the success callback
         * stops before creating a view or reporting success.
         */
        const val YOUTUBE = "YOUTUBE:::"
        const val BLANK = "about:blank"
        /**
         * Held statically, so one player serves all providers in the process; initExoPlayer only
         * creates one while this is null.
         */
        private var exoPlayer: SimpleExoPlayer? = null

        /**
         * Nulling after release lets the next initExoPlayer build a fresh player; since it is
         * static, it also stops a player another provider is using.
         */
        fun clearPlayer() {
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * Created on the first non-WEBVIEW success and reused by later success calls, so the view is
     * not stacked twice in the parent layout.
     */
    var streamView: StreamViewInterface? = null

    /**
     * Stays -1 until the first success callback and is passed to getStreamUrl in init, so the
     * first request always sends -1; it later selects the referer URL for WebView streams.
     */
    internal var providerId = -1
    private val networkServiceController: NetworkServiceControllerIf
    internal val onStreamError: RunnableWithObject<String>
    private val onStreamSuccess: RunnableWithObject<LiveStreamViewModel>

    init {
        streamPlayerProviderContext.screenOnCallback?.invoke()

        networkServiceController = streamPlayerProviderContext.networkServiceController
        // Must be assigned before initStream, since the success object passes onStreamError on to
        // initExoPlayer and the player setup.
        onStreamError = getOnStreamLoadError()
        onStreamSuccess = initStream(context, viewLifecycle, networkServiceController, streamPlayerProviderContext.viewFactory, streamPlayerProviderContext.fullScreenLayout, tutorialHelper, watchNBetUIHelper, watchNBetMarketsAdapter)
        // Runs last because it needs onStreamSuccess, onStreamError and networkServiceController
        // already set.
        loadStreamIntoViews(eventId)
    }

    @JvmOverloads
    fun clearAll() {
        // Closing fullscreen first notifies the host before the views it may use are removed.
        onFullscreenClose()
        streamView?.removeOrientationListener()
        clearPlayer()
        // toList copies the children first so removing views does not change the sequence while it
        // is being walked; the WebView is kept and only blanked and hidden.
        parentLayout?.children?.toList()?.forEach {
            if (it !is WebView) {
                parentLayout.removeView(it)
            }
        }

        // Undoes the registration made in createCorrectStreamPlayer, so the removed stream view
        // stops calling back here.
        unregisterStreamViewListener(this)

        webView?.apply {
            FS.trackWebView(this)
            // Loading a blank page replaces the iframe, which stops any WebView playback.
            loadUrl(BLANK)
        }
        webView?.hide()

        streamPlayerProviderContext.clearScreenOnCallback?.invoke()
    }

    fun registerStreamViewListener(listener: StreamViewInterface.StreamViewListener) {
        streamView?.registerCommonListener(listener)
    }

    fun unregisterStreamViewListener(listener: StreamViewInterface.StreamViewListener) {
        streamView?.unregisterCommonListener(listener)
    }

    //region StreamPlayer initialization
    internal fun initExoPlayer(
        success: RunnableWithObject<LiveStreamViewModel>,
        context: Context,
        liveStreamViewModel: LiveStreamViewModel?,
        onStreamError: RunnableWithObject<String>,
        networkServiceController: NetworkServiceControllerIf
    ) {
        // Only the first call creates the player; later success calls reuse it, together with the
        // callbacks it was first given.
        if (exoPlayer == null) {
            exoPlayer = StreamHelper.initStreamPlayer(context, eventId, liveStreamViewModel, success, onStreamError, networkServiceController)
        }
    }

    private fun getOnStreamLoadError(): RunnableWithObject<String> {
        return object : RunnableWithObject<String>() {
            /**
             * Reads onLoadError at call time, so a null handler silently drops the error text.
             */
            override fun run(errorString: String) {
                onLoadError?.invoke(errorString)
            }
        }
    }

    private fun initStream(
        context: Context?,
        viewLifecycle: LifecycleOwner?,
        networkServiceController: NetworkServiceControllerIf,
        viewFactory: ViewFactory,
        fullScreenLayout: FrameLayout?,
        tutorialHelper: TutorialHelper?,
        watchNBetUIHelper: WatchNBetUIHelper?,
        watchNBetMarketsAdapter: WatchNBetMarketsAdapter?
    ): RunnableWithObject<LiveStreamViewModel> {
        // Passes itself to initExoPlayer as the success callback, so the player setup can report
        // new view models through this same path.
        return object : RunnableWithObject<LiveStreamViewModel>() {
            override fun run(liveStreamViewModel: LiveStreamViewModel?) {
                // A null owner gives a null comparison, which is not false, so loading goes on;
                // only an owner known to be below STARTED, for example CREATED, stops it.
                if (viewLifecycle?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false) return
                // A missing toggle counts as enabled.
                if (isToggleEnabled == null || isToggleEnabled.invoke()) {
                    context?.let {
                        this@StreamPlayerProvider.initExoPlayer(
                            this,
                            it,
                            liveStreamViewModel,
                            onStreamError,
                            networkServiceController
                        )

                        var url: String? = liveStreamViewModel?.getUrl()
                        // A null model resets providerId to -1.
                        providerId = liveStreamViewModel?.streamProvider ?: -1

                        // Returns without reporting success when the player could not be created
                        // or the URL is a YouTube one.
                        if (playerAndUrlNotReady(url)) {
                            return
                        }

                        // A null url or model skips view setup but still reaches onLoadSuccess,
                        // which then gets a possibly null model.
                        if (url != null && liveStreamViewModel != null && !createCorrectStreamPlayer(url, liveStreamViewModel.isExclusive, viewFactory, fullScreenLayout, tutorialHelper, watchNBetUIHelper, it, watchNBetMarketsAdapter)) {
                            return
                        }

                        onLoadSuccess?.invoke(liveStreamViewModel)
                    }
                }
            }
        }
    }

    private fun loadStreamIntoViews(eventId: String) {
        StreamHelper.getStreamUrl(
            eventId, providerId,
            resolveIp, onStreamSuccess, onStreamError, networkServiceController
        )
    }

    internal fun createCorrectStreamPlayer(
        url: String,
        isExclusive: Boolean,
        viewFactory: ViewFactory,
        fullScreenLayout: FrameLayout?,
        tutorialHelper: TutorialHelper?,
        watchNBetUIHelper: WatchNBetUIHelper?,
        context: Context,
        watchNBetMarketsAdapter: WatchNBetMarketsAdapter?
    ): Boolean {
        // WebView streams do not use the ExoPlayer; false is returned only when no WebView was
        // given.
        if (url.contains(WEB_VIEW)) {
            loadWebViewVideo(webView ?: return false, url.substring(10))
        } else {
            // Returns true even when the player is null and nothing was attached.
            if (parentLayout == null) return false
            exoPlayer?.let {
                if (streamView == null) {
                    streamView = StreamHelper.setStreamView(
                        viewFactory,
                        parentLayout,
                        it,
                        fullScreenLayout,
                        tutorialHelper,
                        watchNBetUIHelper,
                        isExclusive,
                        1
                    )

                }

                StreamHelper.setMedia(context, it, url)

                streamView?.setWatchNBetMarketsAdapter(watchNBetMarketsAdapter)

                // Registers this provider, so stream view events reach the overrides below, which
                // forward them to the context callbacks.
                registerStreamViewListener(this)
            }
        }
        return true
    }

    internal fun playerAndUrlNotReady(url: String?): Boolean {
        // With no player this is true; with a player, "YOUTUBE:::x" gives true while a null or
        // blank URL gives false.
        return exoPlayer == null || (!url.isNullOrBlank() && url.contains(YOUTUBE))
    }


    private fun loadWebViewVideo(webView: WebView, url: String) {
        webView.apply {
            onResume()
            visibility = View.VISIBLE
        }

        // If the WebView has no parent it returns here, after it was already resumed and made
        // visible, with no content loaded.
        val parentWidth = ((webView.parent ?: return) as View).width
        val params = FrameLayout.LayoutParams(parentWidth, MATCH_PARENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        webView.layoutParams = params
        // The doubled percent signs are format escapes, so the iframe gets width and height of
        // 100%.
        val html = String.format(Locale.getDefault(), "<html><body><iframe height=100%% width=100%% src=\"%s\" frameborder=\"0\" ></iframe></body></html>",
            url)

        webView.webChromeClient = WebChromeClient()

        WebViewBasicsHelper.also {
            it.initCookies(html)
            it.setAcceptThirdPartyCookies(webView)
        }

        WebViewStreamingBasicsHelper.initStreamingWebView(webView)

        webView.setBackgroundColor(H.getColor(R.color.black_very_transparent))
        // The referer URL becomes the page's base URL, so the iframe loads as if embedded on that
        // provider's site.
        val correctRefererUrl = StreamHelper.getCorrectRefererUrl(providerId)

        FS.trackWebView(webView)

        webView.loadDataWithBaseURL(
            correctRefererUrl, html, "text/html", "utf-8", "about:blank"
        )
    }

    //endregion

    fun onFullscreenBackPress(): Boolean {
        // Returns true only when the back press was used to leave fullscreen, letting the caller
        // skip its own back handling.
        if (streamView != null && streamView!!.isFullScreen()) {
            streamView!!.toggleFullscreen()
            return true
        }
        return false
    }

    /**
     * Called both from the stream view and from clearAll, so the host callback may fire even when
     * fullscreen was not open.
     */
    override fun onFullscreenClose() {
        streamPlayerProviderContext.onFullscreenClose?.invoke()
        streamView?.closeFullscreen()
    }

    override fun onFullscreenOpen() {
        streamPlayerProviderContext.onFullscreenOpen?.invoke()
    }

    override fun onReplayClick(replayId: String, incidentTitle: String) {
        streamPlayerProviderContext.onReplayClick?.invoke(replayId, incidentTitle)
    }

    override fun onReplayCloseClick() {
        streamPlayerProviderContext.onReplayCloseClick?.invoke()
    }

    override fun onReplaysButtonClick() {
        streamPlayerProviderContext.onReplaysButtonClick?.invoke()
    }

    override fun onStreamClick(replaysClosed: Boolean) {
        streamPlayerProviderContext.onStreamClick?.invoke(replaysClosed)
    }

    /**
     * Holds the host's callbacks; each setter returns this for chaining, and the private setters
     * keep all changes going through them. screenOnCallback, fullScreenLayout and the two
     * constructor values are read once when StreamPlayerProvider is built, so they must be set
     * before it; the others are read each time an event fires.
     */
    class StreamPlayerProviderContext(
        val networkServiceController: NetworkServiceControllerIf,
        val viewFactory: ViewFactory
    ) : StreamPlayerDestroyListener {
        var fullScreenLayout: FrameLayout? = null
            private set

        var screenOnCallback: (() -> Unit)? = null
            private set
        var clearScreenOnCallback: (() -> Unit)? = null
            private set
        var onPlayerDestroy: (() -> Unit)? = null
            private set
        var onFullscreenOpen: (() -> Unit)? = null
            private set
        var onFullscreenClose: (() -> Unit)? = null
            private set
        var onFullscreenBackPressed: (() -> Boolean)? = null
            private set
        var onReplayClick: ((String, String) -> Unit)? = null
            private set
        var onReplayCloseClick: (() -> Unit)? = null
            private set
        var onReplaysButtonClick: (() -> Unit)? = null
            private set
        var onStreamClick:((Boolean) -> Unit)? = null
            private set

        fun setFullScreenLayout(fullScreenLayout: FrameLayout?) = apply {
            this.fullScreenLayout = fullScreenLayout
        }

        fun setDestroyCallback(onPlayerDestroy: (() -> Unit)?) = apply {
            this.onPlayerDestroy = onPlayerDestroy
        }

        fun addScreenOnCallback(screenOnCallback: (() -> Unit)?) = apply {
            this.screenOnCallback = screenOnCallback
        }

        fun addClearScreenOnCallback(clearScreenOnCallback: (() -> Unit)?) = apply {
            this.clearScreenOnCallback = clearScreenOnCallback
        }

        fun addOnFullscreenOpenCallback(onFullscreenOpen: (() -> Unit)?) = apply {
            this.onFullscreenOpen = onFullscreenOpen
        }

        fun addOnFullscreenCloseCallback(onFullscreenClose: (() -> Unit)?) = apply {
            this.onFullscreenClose = onFullscreenClose
        }

        /**
         * Sets the callback despite its name, in the same way as the add methods.
         */
        fun onFullscreenBackPressed(onFullscreenBackPressed: (() -> Boolean)?) = apply {
            this.onFullscreenBackPressed = onFullscreenBackPressed
        }

        fun addOnReplayClickCallback(onReplayClick: ((replayId: String, incidentTitle: String) -> Unit)?) = apply {
            this.onReplayClick = onReplayClick
        }

        fun addOnReplayCloseClickCallback(onReplayCloseClick: (() -> Unit)?) = apply {
            this.onReplayCloseClick = onReplayCloseClick
        }

        fun addOnReplaysButtonClickCallback(onReplaysButtonClick: (() -> Unit)?) = apply {
            this.onReplaysButtonClick = onReplaysButtonClick
        }

        fun addOnStreamClickCallback(onStreamClick: ((Boolean) -> Unit)?) = apply {
            this.onStreamClick = onStreamClick
        }

        override fun playerDestroy() {
            onPlayerDestroy?.invoke()
        }

        override fun fullscreenBackPressed(): Boolean {
            // With no callback set, the back press counts as not handled.
            return onFullscreenBackPressed?.invoke() ?: false
        }
    }

    interface StreamPlayerDestroyListener {
        fun playerDestroy()
        fun fullscreenBackPressed(): Boolean
    }
}
