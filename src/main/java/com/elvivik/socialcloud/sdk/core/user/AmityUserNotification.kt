package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.internal.repository.user.UserNotificationRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The signed-in user's push notification settings, network-wide and per module.
 */
class AmityUserNotification internal constructor() {

    /**
     * Turns notifications on; [modifiers] enable or disable single modules.
     */
    fun enable(modifiers: List<AmityUserNotificationModule.MODIFIER>? = null): Completable =
        UserNotificationRepository().saveNotificationSettings(true, modifiers)

    fun disable(): Completable = UserNotificationRepository().saveNotificationSettings(false)

    fun getSettings(): Single<AmityUserNotificationSettings> = UserNotificationRepository().getNotificationSettings()
}
