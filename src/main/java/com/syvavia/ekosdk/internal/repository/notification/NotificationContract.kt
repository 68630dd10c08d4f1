/*
 * Declares calls that set or read whether notifications are allowed, either overall or for one
 * channel id.
 */
package com.syvavia.ekosdk.internal.repository.notification

import io.reactivex.Completable
import io.reactivex.Single

internal interface NotificationContract {
    fun setAllowed(allowed: Boolean): Completable

    fun isAllowed(): Single<Boolean>

    fun setAllowed(channelId: String, allowed: Boolean): Completable

    fun isAllowed(channelId: String): Single<Boolean>
}
