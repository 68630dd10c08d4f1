package com.syvavia.ekosdk

/**
 * A video resolution, as the server names it ([apiKey]).
 */
enum class AmityVideoResolution(val apiKey: String) {
    RES_480P("480p"),
    RES_720P("720p"),
    RES_1080P("1080p");

    companion object {
        fun enumOf(apiKey: String?): AmityVideoResolution? = values().firstOrNull { it.apiKey == apiKey }
    }
}
