/*
 * Stores a single integer hash of the top notification in the injected SharedPreferences under one
 * fixed key. Reading it before any write returns -1.
 */
package common.helpers

import android.content.SharedPreferences
import javax.inject.Singleton

@Singleton
class TopNotificationHelper internal constructor(private val sharedPreferences: SharedPreferences) {
    var topNotificationHash: Int
        get() = sharedPreferences.getInt(TOP_NOTIFICATION_URL, -1)
        set(topNotificationHash) {
            sharedPreferences.edit().putInt(TOP_NOTIFICATION_URL, topNotificationHash).apply()
        }

    companion object {
        const val TOP_NOTIFICATION_URL = "TOP_NOTIFICATION_URL"
    }

}
