/*
 * Converts questions and stored feed history into display models for factoids, insights and
 * tweets. Question conversions read the question's options, notification and appearance, and fill
 * absent notification fields with empty strings, null or false. History conversions copy the
 * stored record's fields into the same InsightItem and TweetItem types built from questions.
 */
package io.melsator.sdk.model.predictions

import com.melsator.interactive.feed.InsightHistory
import com.melsator.interactive.feed.TweetHistory

import io.melsator.sdk.SLRVideoPlayer
import io.melsator.sdk.model.social.geTweetAccountUrl

/**
 * Returns null unless the options are FactoidOptions. The title is the subject when it is
 * non-empty; otherwise it is the given title, or "" when that is null.
 */
internal fun Question.toFactoid(title: String? = null): Factoid? {
    val isFactoid = options is FactoidOptions
    if (isFactoid.not()) return null

    val titleVal = if (subject.isEmpty()) title.orEmpty() else subject
    // The cast cannot fail because of the check above, and it lets the following lines read the
    // options' factoid fields directly.
    val body = (options as FactoidOptions).body
    val image = options.image
    // A video is only attached when both the stream and its thumbnail are present
    val video = options.video?.let { video ->
        if (video.isNotEmpty() && options.thumbnail?.isNotEmpty() == true) {
            // The player type is HLS only when the video URL ends in ".m3u8"; for example,
            // "clip.m3u8" gives HLS and "clip.mp4" gives DEFAULT.
            FactoidVideo(
                thumbnail = options.thumbnail.orEmpty(),
                url = options.video.orEmpty(),
                type = if (video.endsWith(".m3u8")) SLRVideoPlayer.Type.HLS else SLRVideoPlayer.Type.DEFAULT
            )
        } else null
    }
    // With no notification, the logo and the title colour are both null.
    val logo = this.notification?.image
    val sponsorLogo = this.sponsorLogo
    val images = this.appearance.images
    val urlLabel = options.urlLabel
    val webUrl = options.url
    val titleColor = this.notification?.primaryColor

    // The whole notification is passed along as well as the logo and colour taken from it.
    return Factoid(titleVal, body, logo, image, video, sponsorLogo, images, urlLabel, webUrl, titleColor, this.notification)
}

internal fun Question.toInsightItem(): InsightItem =
    InsightItem(
        id = id,
        title = notification?.title.orEmpty(),
        image = notification?.image,
        images = appearance.images
    )

/**
 * A missing notification or tweetOptions gives empty strings for the id, account and text, and
 * verified becomes false.
 */
internal fun Question.toTweetItem(): TweetItem =
    TweetItem(
        tweetId = this.notification?.tweetOptions?.tweetId.orEmpty(),
        questionId = this.id,
        title = notification?.title.orEmpty(),
        account = notification?.tweetOptions?.account.orEmpty(),
        body = notification?.description.orEmpty(),
        verified = notification?.tweetOptions?.verified ?: false,
        image = notification?.image
    )

/**
 * The images value is looked up from the numeric value of the stored image mode.
 */
internal fun InsightHistory.toDomain(): InsightItem =
    InsightItem(
        id = questionId,
        title = title,
        image = image,
        images = QuestionImages.get(imageMode.number)
    )

/**
 * The question id comes from the caller rather than from the history record, and the stored image
 * goes through geTweetAccountUrl.
 */
internal fun TweetHistory.toDomain(questionId: String): TweetItem =
    TweetItem(
        tweetId = tweetId,
        questionId = questionId,
        title = title,
        account = account,
        body = body,
        verified = accountVerified,
        image = geTweetAccountUrl(image)
    )
