/*
 * Resolves integer codes to notification provider classes, falling back to EMPTY for codes with no
 * match.
 */
package common.models

import gr.valdelor.sportsbook.notifications.providers.EmptyProvider
import gr.valdelor.sportsbook.notifications.providers.OptimoveProvider
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf

enum class NotificationProvider(
        val value: Int,
        val providerClass: Class<out ThirdPartyProviderIf>) {

    EMPTY(0, EmptyProvider::class.java),
    OPTIMOVE(3, OptimoveProvider::class.java);

    companion object {
        private val map = NotificationProvider.values().associateBy(NotificationProvider::value)
        /**
         * For example, fromInt(3) returns OPTIMOVE, while fromInt(1) finds no entry in map and
         * returns EMPTY.
         */
        fun fromInt(type: Int) = map[type] ?: EMPTY
    }
}
