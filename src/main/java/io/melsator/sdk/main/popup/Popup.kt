/*
 * Closed set of popup payloads (a factoid, a tweet with optional title and sponsorship, or a
 * promotion for a question and event), so a when over Popup needs no else branch.
 */
package io.melsator.sdk.main.popup

import io.melsator.sdk.model.predictions.PromotionOptions
import io.melsator.sdk.twitter.TweetUI

sealed class Popup {
    data class Factoid(val factoid: io.melsator.sdk.model.predictions.Factoid?) : Popup()
    data class Tweet(
        val tweetUI: TweetUI?,
        val title: String? = null,
        val sponsorship: String? = null
    ) : Popup()

    data class Promotion(
        val questionId: String,
        val eventId: Long,
        val options: PromotionOptions,
    ) : Popup()
}
