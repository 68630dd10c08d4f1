/*
 * Two-call contract to start polling and later stop it again.
 */
package gr.valdelor.sportsbook.interfaces

interface PushConfigurationIf {
    fun startPolling()
    fun stopPolling()
}
