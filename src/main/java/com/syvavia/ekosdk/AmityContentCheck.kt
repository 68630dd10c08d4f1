package com.syvavia.ekosdk

/**
 * The network's rules on what may be published in each feed: whether text and video are allowed,
 * and the limits on videos.
 */
class AmityContentCheck(val feedSettings: List<FeedType>) {

    class FeedType(
        val feedType: AmityContentFeedType,
        val text: Content.TEXT?,
        val video: Content.VIDEO?
    ) {
        sealed class Content(val allowed: Boolean) {

            class TEXT(allowed: Boolean) : Content(allowed)

            class VIDEO(
                allowed: Boolean,
                val minResolution: AmityVideoResolution?,
                val maxResolution: AmityVideoResolution?,
                val minDurationSeconds: Int?,
                val maxDurationSeconds: Int?
            ) : Content(allowed)
        }
    }
}
