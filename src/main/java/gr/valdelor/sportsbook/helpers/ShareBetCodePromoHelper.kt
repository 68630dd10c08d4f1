/*
 * Decides whether the share-bet-code promo should show, keeping the answer in shared preferences
 * under one key.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.LocalConfiguration
import common.helpers.SharedPreferencesHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShareBetCodePromoHelper @Inject constructor(private val localConfiguration: LocalConfiguration) {

    fun shouldShowPromo(): Boolean {
        val shareBookingCodeConfig = localConfiguration.serverConfiguration.shareBookingCodeConfig
        // Once setShowShareBetPromo has written a value, that value wins. Until then the default
        // is true only when the server config exists and is enabled.
        return SharedPreferencesHelper.getBoolean(
            SHOW_SHARE_BET_PROMO,
            shareBookingCodeConfig != null && shareBookingCodeConfig.enabled
        )
    }

    fun setShowShareBetPromo(shouldShowPromo: Boolean) {
        SharedPreferencesHelper.addPreference(SHOW_SHARE_BET_PROMO, shouldShowPromo)
    }

    companion object {
        private const val SHOW_SHARE_BET_PROMO = "SHOW_SHARE_BET_PROMO"
    }
}
