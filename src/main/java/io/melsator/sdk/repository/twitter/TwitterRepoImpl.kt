/*
 * Fetches single tweets and streams tweet subscriptions over gRPC, turning server responses into
 * the SDK's Tweet and TweetUI models. getTweet runs a unary call on the IO dispatcher and returns
 * a Result rather than throwing. observeTweets wraps a server-streaming call and converts each
 * response with toTweet. toTweetUI builds on toTweet, adding text, verification, image and an
 * optional video.
 */
package io.melsator.sdk.repository.twitter

import com.melsator.social.twitter.GetTweetRequest
import com.melsator.social.twitter.SubscriptionRequest
import com.melsator.social.twitter.TweetResponse
import com.melsator.social.twitter.TwitterGrpc
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.serverStreamingRpc
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.SLRVideoPlayer
import io.melsator.sdk.model.social.Tweet
import io.melsator.sdk.twitter.TweetUI
import io.melsator.sdk.twitter.view.internal.media.TweetVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class TwitterRepoImpl(
    private val grpcService: GrpcService,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) : TwitterRepo {

    /**
     * Any exception from the RPC or from toTweetUI becomes a failed Result, logged with its
     * message before being returned.
     */
    override suspend fun getTweet(tweetId: String): Result<TweetUI> = runCatching {
        withContext(dispatcherProvider.io) {
            unaryRpc(
                grpcService.managedChannel,
                TwitterGrpc.getGetTweetMethod(),
                GetTweetRequest.newBuilder().setId(tweetId).build()
            ).toTweetUI()
        }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }

    /**
     * flowOn moves the stream and the mapping onto the IO dispatcher while the collector keeps its
     * own context; each TweetResponse yields exactly one Tweet.
     */
    override fun observeTweets(accounts: List<String>, lastSeenTweetIds: Map<String, String>): Flow<Tweet> =
        serverStreamingRpc(
            grpcService.managedChannel,
            TwitterGrpc.getSubscriptionMethod(),
            SubscriptionRequest.newBuilder()
                .addAllAccounts(accounts)
                .putAllLastSeenTweetIds(lastSeenTweetIds)
                .build()
        ).map { it.toTweet() }.flowOn(dispatcherProvider.io)
}

/**
 * Carries only the id and account metadata; text and media are added by toTweetUI.
 */
private fun TweetResponse.toTweet() = Tweet(
    id = data.id,
    metaData = Tweet.MetaData(
        twitterId = data.attributes.twitterId,
        account = data.attributes.account,
        accountImage = data.attributes.accountImage
    )
)

/** A url ending in ".m3u8" plays as HLS, as factoid videos do. */
private fun TweetResponse.toTweetUI(): TweetUI = with(data.attributes) {
    // Empty text and image strings become null.
    TweetUI(
        tweet = toTweet(),
        text = text.ifEmpty { null },
        verified = verified,
        image = image.ifEmpty { null },
        video = if (hasVideo() && video.url.isNotEmpty()) {
            // A video whose url is empty is dropped just like a missing one; an empty thumbnail
            // becomes null, and duration and mediaType pass through unchanged.
            TweetVideo(
                url = video.url,
                mediaType = video.mediaType,
                thumbnail = video.thumbnail.ifEmpty { null },
                duration = video.duration,
                type = if (video.url.endsWith(".m3u8")) SLRVideoPlayer.Type.HLS else SLRVideoPlayer.Type.DEFAULT
            )
        } else null
    )
}
