package io.melsator.sdk.twitter

import io.melsator.sdk.model.social.Tweet
import io.melsator.sdk.twitter.view.internal.media.TweetVideo

/** What a tweet card shows: the account, the text and its media. */
data class TweetUI(
    val tweet: Tweet,
    val text: String? = null,
    val verified: Boolean = false,
    val image: String? = null,
    val video: TweetVideo? = null,
) {
    val account: String
        get() = tweet.metaData.account

    val accountImage: String
        get() = tweet.metaData.accountImage
}
