/*
 * Keeps one popup slot that shows a promotion, factoid or tweet, and logs poll analytics for each.
 * Promotions are pushed from a repository flow collected in init, while factoid and tweet popups
 * are loaded on demand by question id. The in-app variants send a visibility event, but the
 * history variants (showFactoid, showTweet) only update state. A non-null popup in PopupState
 * means a popup is open. dismissPopup resets the state and releases the one video player that is
 * cached across calls.
 */
package io.melsator.sdk.main.popup

import android.content.Context
import androidx.lifecycle.viewModelScope
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.SLRVideoPlayer
import io.melsator.sdk.SLRVideoPlayerView
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.model.analytics.CommonKind
import io.melsator.sdk.model.analytics.PollSource
import io.melsator.sdk.model.analytics.TopicType
import io.melsator.sdk.model.predictions.FactoidVideo
import io.melsator.sdk.model.predictions.PromotionOptions
import io.melsator.sdk.model.predictions.TweetOptions
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.predictions.PredictionsRepo
import io.melsator.sdk.repository.twitter.TwitterRepo
import io.melsator.sdk.twitter.view.internal.media.TweetVideoComponent
import io.melsator.sdk.twitter.view.internal.media.TweetVideoPlayerCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Delegation makes this view model usable as an AnalyticsRepo and a TweetVideoPlayerCache,
 * forwarding those calls to the injected analytics repo and video component.
 */
internal class PopupViewModel(
    private val tweetVideoComponent: TweetVideoComponent,
    private val predictionsRepo: PredictionsRepo,
    private val analyticsRepo: AnalyticsRepo,
    private val tweetRepo: TwitterRepo,
    dispatcherProvider: SLRCoroutineDispatcherProvider
) : SLRViewModel<PopupState>(
    initialState = PopupState(),
    coroutineDispatcherProvider = dispatcherProvider
), AnalyticsRepo by analyticsRepo, TweetVideoPlayerCache by tweetVideoComponent {

    /**
     * Created lazily by getVideoPlayer and cleared only in releaseVideoPlayer, so every video
     * request during one popup shares this player.
     */
    private var videoPlayer: SLRVideoPlayer? = null
    /**
     * Nothing in this class sets it to true; releasing the player resets it to false.
     */
    var isVideoPlaying = false
    val state: Flow<PopupState> = _state
    /**
     * Read once at construction from the settings' current value, so later settings changes are
     * not reflected, and it is null when no settings exist yet.
     */
    val primaryColor = predictionsRepo.observeNotificationsSettings().value?.indicatorColor

    fun isPopupOpened() = currentState.popup != null

    init {
        // Each incoming promotion replaces the current popup
        viewModelScope.launch {
            // collectLatest cancels an unfinished block when a newer promotion arrives, so only
            // the latest one is guaranteed to be logged.
            predictionsRepo.observePromotion().collectLatest {
                // Assumes every promoted question carries PromotionOptions; any other options type
                // makes this cast throw.
                val promotionOptions = it.options as PromotionOptions
                updateState { state ->
                    state.copy(
                        popup = Popup.Promotion(
                            questionId = it.id,
                            eventId = it.eventId,
                            options = promotionOptions,
                        )
                    )
                }
                // Logged as received rather than opened, with the subtype taken from the promotion
                // options.
                analyticsRepo.triggerPollEvent(
                    it.id,
                    TopicType.POLLS_PROMOTION,
                    CommonKind.POLL_RECEIVED,
                    it.eventId,
                    pollSource = PollSource.UNSET,
                    topicSubType = promotionOptions.toTopicSubType()
                )
            }
        }
    }

    fun showFactoidPopup(questionId: String) {
        viewModelScope.launch {
            // An unknown question id yields null, so nothing is shown, sent or logged.
            this@PopupViewModel.predictionsRepo.getQuestion(questionId)?.let {
                // The visibility event is sent before the state holds the popup.
                _viewEvents.send(PopupVisibilityChanged(true))
                updateState { state ->
                    showFactoidPopupState(state, it)
                }
                analyticsRepo.triggerPollEvent(
                    questionId,
                    TopicType.POLLS_INSIGHT,
                    CommonKind.POLL_OPENED,
                    it.eventId,
                    pollSource = PollSource.INAPP
                )
            }
        }
    }

    fun showTweetPopup(questionId: String) {
        viewModelScope.launch {
            this@PopupViewModel.predictionsRepo.getQuestion(questionId)?.let { question ->
                val tweetOptions = question.options as? TweetOptions ?: return@launch
                val tweetId = tweetOptions.tweetId ?: return@launch
                tweetRepo.getTweet(tweetId).consume { tweet ->
                    _viewEvents.send(PopupVisibilityChanged(true))
                    updateState { state ->
                        showTweetPopupState(state, tweet, question)
                    }
                    analyticsRepo.triggerPollEvent(
                        questionId,
                        TopicType.POLLS_TWITTER,
                        CommonKind.POLL_OPENED,
                        question.eventId,
                        pollSource = PollSource.INAPP
                    )
                }
            }
        }
    }

    /**
     * The open is logged before the question loads and without an event id, so it is recorded even
     * if the question is missing.
     */
    fun showFactoid(questionId: String, title: String? = null) {
        analyticsRepo.triggerPollEvent(
            questionId,
            TopicType.POLLS_INSIGHT,
            CommonKind.POLL_OPENED,
            pollSource = PollSource.INSIGHT_HISTORY
        )
        viewModelScope.launch {
            this@PopupViewModel.predictionsRepo.getQuestion(questionId)?.let {
                updateState { state ->
                    showFactoidState(state, it, title)
                }
            }
        }
    }

    /**
     * Uses the given tweetId directly with no question lookup, unlike showTweetPopup.
     */
    fun showTweet(questionId: String, tweetId: String, title: String?) {
        analyticsRepo.triggerPollEvent(
            questionId,
            TopicType.POLLS_TWITTER,
            CommonKind.POLL_OPENED,
            pollSource = PollSource.TWEETS_HISTORY
        )
        viewModelScope.launch {
            tweetRepo.getTweet(tweetId).consume { tweet ->
                updateState { state ->
                    showTweetState(state, tweet, title)
                }
            }
        }
    }

    /**
     * Only promotions log a navigation event; every other popup type is ignored.
     */
    fun triggerNavigateLink(popup: Popup) {
        when (popup) {
            is Popup.Promotion -> {
                analyticsRepo.triggerPollEvent(
                    popup.questionId,
                    TopicType.POLLS_PROMOTION,
                    CommonKind.POLL_NAVIGATED,
                    popup.eventId,
                    pollSource = PollSource.UNSET,
                    topicSubType = popup.options.toTopicSubType()
                )
            }
            else -> {

            }
        }
    }

    fun getVideoPlayerView(context: Context, type: SLRVideoPlayerView.Type) =
        MelsaTor.videoPlayerProvider?.getVideoPlayerView(context, type)

    /**
     * The cached player is returned even for a different video. For example, after video A creates
     * the player, a call for video B still returns A's player until it is released. A null
     * provider leaves the cache empty, so the next call tries again.
     */
    fun getVideoPlayer(video: FactoidVideo) = videoPlayer
        ?: MelsaTor.videoPlayerProvider?.getVideoPlayer(video.url, video.type, video.mode)
            .also { videoPlayer = it }

    /**
     * Clears the flag and drops the reference after release, so the next getVideoPlayer call
     * builds a new player.
     */
    private fun releaseVideoPlayer() {
        isVideoPlaying = false
        videoPlayer?.release()
        videoPlayer = null
    }

    fun dismissPopup() {
        releaseVideoPlayer()
        // Captured before the reset, because afterwards the popup is always null.
        val wasOpened = currentState.popup != null
        updateState { PopupState() }
        if (wasOpened) {
            _viewEvents.trySend(PopupVisibilityChanged(false))
        }
    }

    /**
     * Promotions survive a hide; only dismissPopup removes them.
     */
    fun hidePopup() {
        if (currentState.popup !is Popup.Promotion) {
            dismissPopup()
        }
    }

    fun setFullScreen(fullScreen: Boolean) {
        updateState { currentState ->
            currentState.copy(fullScreen = fullScreen)
        }
    }
}
