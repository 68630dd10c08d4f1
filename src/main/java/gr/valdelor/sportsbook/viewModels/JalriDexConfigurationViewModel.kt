/*
 * Picks the first enabled configuration from a list and tracks whether availability flipped during
 * the latest refresh. Both states start null, so hasAvailabilityStatusChanged reports no change
 * until refreshFirstAvailableConfig has run.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.sportsbook.JalriDexConfigDto

class JalriDexConfigurationViewModel {
    var jalriDexConfiguration: JalriDexConfigDto? = null
    private var previousJalriDexState: Boolean? = null
    private var currentJalriDexState: Boolean? = null

    private fun getFirstAvailableConfig(specialConfigArray: List<JalriDexConfigDto>?): JalriDexConfigDto? {
        if (specialConfigArray == null) return null
        return specialConfigArray.firstOrNull{ it.enabled }
    }

    fun refreshFirstAvailableConfig(specialConfigArray: List<JalriDexConfigDto>?) {
        // Reading availability before and after the swap gives the pair that
        // hasAvailabilityStatusChanged compares. For example, an enabled entry followed by an
        // empty list gives true then false, which counts as changed.
        previousJalriDexState = getAvailability()
        jalriDexConfiguration = getFirstAvailableConfig(specialConfigArray)
        currentJalriDexState = getAvailability()
    }

    fun hasAvailabilityStatusChanged(): Boolean {
        return previousJalriDexState != currentJalriDexState
    }

    fun getAvailability(): Boolean {
        return jalriDexConfiguration?.enabled ?: false
    }

    fun getName(): String {
        return jalriDexConfiguration?.name ?: ""
    }
}
