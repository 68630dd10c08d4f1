package com.syvavia.ekosdk

/**
 * Where content is published, as the content check and the video upload name it.
 */
enum class AmityContentFeedType(val apiKey: String) {
    POST("post"),
    MESSAGE("message"),
    COMMENT("comment");

    companion object {
        /**
         * The name of the upload parameter that carries the feed type.
         */
        const val apiKey = "feedType"

        fun enumOf(apiKey: String?): AmityContentFeedType? = values().firstOrNull { it.apiKey == apiKey }
    }
}
