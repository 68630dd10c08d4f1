/*
 * Holds a community's notification flag and event list, exposed through read-only accessors over
 * private constructor fields.
 */
package com.elvivik.socialcloud.sdk.social.community

data class AmityCommunityNotificationSettings(
    private val isEnabled: Boolean,
    private val events: List<AmityCommunityNotificationEvent>
)
{
    fun isEnabled(): Boolean = isEnabled

    val notificationEvents: List<AmityCommunityNotificationEvent> get() = events
}
