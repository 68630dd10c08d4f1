/*
 * Single no-argument callback the host implements for a configuration interaction.
 */
package gr.valdelor.sportsbook.live.adapter.contracts

interface LiveConfigurationContract {
    fun onMyLiveConfigurationInteract()
}
