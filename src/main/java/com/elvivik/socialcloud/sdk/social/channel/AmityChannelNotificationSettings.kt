/*
 * Immutable flag for whether a channel's notifications are enabled, read through isEnabled().
 */
package com.elvivik.socialcloud.sdk.social.channel

data class AmityChannelNotificationSettings(
    private val isEnabled: Boolean
) {

    fun isEnabled(): Boolean {
        return isEnabled
    }
}
