/*
 * Callbacks a limits view sends to its listener, keyed by banner type, duration or position,
 * covering dismissal, navigation, stored timestamps and countdown updates.
 */
package common.views.limits.interfaces

interface LimitsViewListener {
    fun remove24hView(type: Int)
    fun navigateToMyAccount(path: String)
    fun updateLocalStorageLimitTimestamps(type: Int, isMyAccount: Boolean)
    fun clearNonGrLimitsBanners(type: Int)
    fun updateCheckLimitsBannerDuration(duration: Int)
    fun myAccountClicked(type: Int)
    fun updateRemainingDuration(duration: Int, position: Int)
}
