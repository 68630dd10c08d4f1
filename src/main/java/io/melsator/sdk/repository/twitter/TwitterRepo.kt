package io.melsator.sdk.repository.twitter

import io.melsator.sdk.model.social.Tweet
import io.melsator.sdk.twitter.TweetUI
import kotlinx.coroutines.flow.Flow

internal interface TwitterRepo {

    /** The tweet with its text and media, as a tweet card shows it. */
    suspend fun getTweet(tweetId: String): Result<TweetUI>

    /**
     * The tweets of accounts posted after the last seen ones (lastSeenTweetIds, by twitter id),
     * then the new ones as they are posted, for as long as the flow is collected.
     */
    fun observeTweets(accounts: List<String>, lastSeenTweetIds: Map<String, String>): Flow<Tweet>
}
