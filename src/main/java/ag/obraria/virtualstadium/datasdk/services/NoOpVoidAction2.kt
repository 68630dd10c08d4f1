/*
 * run has no parameters and no body, returning only Unit.
 */
package ag.obraria.virtualstadium.datasdk.services

internal object NoOpVoidAction2 {
    fun run() {
    }
}
