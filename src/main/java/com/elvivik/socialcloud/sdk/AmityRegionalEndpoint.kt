package com.elvivik.socialcloud.sdk

/**
 * Predefined base URLs for regional API endpoints.
 */
object AmityRegionalEndpoint {
    /**
     * Same base URLs as the HTTP constants used by AmityEndpoint.
     */
    const val US: String = "https://api.us.chat-platform.example/"
    const val SG: String = "https://api.sg.chat-platform.example/"
    const val EU: String = "https://api.eu.chat-platform.example/"
}
