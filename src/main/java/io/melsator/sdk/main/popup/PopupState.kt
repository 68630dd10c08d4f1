package io.melsator.sdk.main.popup

import io.melsator.sdk.model.predictions.Question
import io.melsator.sdk.model.predictions.toFactoid
import io.melsator.sdk.twitter.TweetUI

/**
 * The popup shown over the stream, if any; fullScreen when the user expanded it (PopupHelper then
 * draws it on a black background).
 */
data class PopupState(
    val popup: Popup? = null,
    val fullScreen: Boolean = false,
)

/** A factoid opened from its in-app notification. */
internal fun showFactoidPopupState(state: PopupState, question: Question): PopupState =
    state.copy(popup = Popup.Factoid(question.toFactoid()))

/** A tweet opened from its in-app notification; the question's sponsor logo goes with it. */
internal fun showTweetPopupState(state: PopupState, tweet: TweetUI, question: Question): PopupState =
    state.copy(popup = Popup.Tweet(tweetUI = tweet, sponsorship = question.sponsorLogo))

/** A factoid opened from the insight history; title stands in when the question has no subject. */
internal fun showFactoidState(state: PopupState, question: Question, title: String?): PopupState =
    state.copy(popup = Popup.Factoid(question.toFactoid(title)))

/** A tweet opened from the tweet history, under the given title. */
internal fun showTweetState(state: PopupState, tweet: TweetUI, title: String?): PopupState =
    state.copy(popup = Popup.Tweet(tweetUI = tweet, title = title))
