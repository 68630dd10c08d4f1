/*
 * Holds multibet state for injection as a singleton. isMultiBetOpen is a plain mutable flag shared
 * by every holder of the instance. The two enabled checks read the server configuration from
 * LocalConfiguration on every call.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.LocalConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
data class MultiBetHelper @Inject constructor(
    private val localConfiguration: LocalConfiguration
) {
    var isMultiBetOpen: Boolean = false
    private var multiBetEnabled: Boolean = false

    fun setMultiBetEnabled(isMultiBetEnabled: Boolean) {
        multiBetEnabled = isMultiBetEnabled
    }

    /**
     * A missing server configuration or multibet section gives false, because only an exact true
     * passes the comparison.
     */
    fun isMultiBetEnabled() =
            localConfiguration.getServerConfiguration()?.multibetConfiguration?.isMultibetEnabled == true


    private var multiBetPlacementEnabled: Boolean = false

    fun setMultiBetPlacementEnabled(isMultiBetPlacementEnabled: Boolean) {
        multiBetPlacementEnabled = isMultiBetPlacementEnabled
    }

    /**
     * This follows the same rule as isMultiBetEnabled: null anywhere in the chain means false.
     */
    fun isMultiBetPlacementEnabled() =
            localConfiguration.getServerConfiguration()?.multibetConfiguration?.isMultibetPlacementEnabled == true

}
