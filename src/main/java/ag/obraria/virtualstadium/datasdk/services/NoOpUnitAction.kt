/*
 * run takes no arguments, does nothing and returns Unit.
 */
package ag.obraria.virtualstadium.datasdk.services

internal object NoOpUnitAction {
    fun run() {
    }
}
