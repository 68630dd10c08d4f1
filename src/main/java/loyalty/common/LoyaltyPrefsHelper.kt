/*
 * Decides whether the loyalty section opens on the how-to-play page or the timeline, and records
 * per customer whether that page was seen in a preference keyed by customer id. A customer id of 0
 * means no user; then nothing is stored and the page counts as unseen.
 */
package loyalty.common

import common.helpers.SbCasinoUserHelper
import common.helpers.SharedPreferencesHelper
import common.helpers.UserPreferences

import loyalty.domain.model.LoyaltyPage

class LoyaltyPrefsHelper(
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {

    private companion object {
        const val PREF_KEY_LOYALTY_HOW_TO_PLAY_SEEN = "loyalty_how_to_play_seen_"
    }

    /**
     * The timeline only when the user is both logged in and has seen the page; otherwise
     * how-to-play.
     */
    fun getLoyaltyStartingDestination(): LoyaltyPage =
        if (isLoggedIn() && hasUserSeenHowToPlay()) LoyaltyPage.TIMELINE
        else LoyaltyPage.HOW_TO_PLAY

    fun markHowToPlaySeenForCurrentUser(seen: Boolean) {
        val customerId = getCurrentCustomerId()
        // the pref key is stored by customer id, so if there is no logged in user then this doesn't make sense
        if (customerId == 0) return

        SharedPreferencesHelper.addPreference(getCurrentCustomerPrefKey(customerId), seen)
    }

    private fun hasUserSeenHowToPlay(): Boolean {
        val customerId: Int = getCurrentCustomerId()
        if (customerId == 0) return false

        return SharedPreferencesHelper.getBoolean(getCurrentCustomerPrefKey(customerId), false)
    }

    /**
     * Customer 42 gives the key loyalty_how_to_play_seen_42.
     */
    private fun getCurrentCustomerPrefKey(customerId: Int) = PREF_KEY_LOYALTY_HOW_TO_PLAY_SEEN + customerId

    /**
     * Also counts a saved login when the user chose to stay logged in.
     */
    private fun isLoggedIn() = sbCasinoUserHelper.isLoggedIn() ||
            (sbCasinoUserHelper.isSavedLoggedIn() && UserPreferences.hasSelectedKeepLoggedIn())

    private fun getCurrentCustomerId(): Int {
        return sbCasinoUserHelper.getUser()?.customerId ?: 0
    }
}
