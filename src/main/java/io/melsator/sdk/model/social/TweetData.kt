package io.melsator.sdk.model.social

import kotlinx.serialization.Serializable

/** The last post of an account that the user has seen, so newer ones can be counted as new. */
@Serializable
data class TweetData(
    val twitterId: String,
    val lastSeenTweetId: String,
)
