package com.elvivik.socialcloud.sdk.core

/**
 * Sent when the server reports that the signed-in user [userId] is banned across the network.
 */
data class AmityGlobalBanEvent(val userId: String)
