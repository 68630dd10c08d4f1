/*
 * Holds the user's overall notification switch and per-module settings behind getter methods.
 */
package com.elvivik.socialcloud.sdk.core.user

data class AmityUserNotificationSettings(
    private val isEnabled: Boolean,
    private val modules: List<AmityUserNotificationModule>
) {
    fun isEnabled(): Boolean = isEnabled

    fun getModules(): List<AmityUserNotificationModule>? = modules
}
