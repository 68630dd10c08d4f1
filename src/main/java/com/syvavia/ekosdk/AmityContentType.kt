package com.syvavia.ekosdk

/**
 * A kind of content that the network's content check rules.
 */
enum class AmityContentType(val apiKey: String) {
    TEXT("text"),
    VIDEO("video");

    companion object {
        fun enumOf(apiKey: String?): AmityContentType? = values().firstOrNull { it.apiKey == apiKey }
    }
}
