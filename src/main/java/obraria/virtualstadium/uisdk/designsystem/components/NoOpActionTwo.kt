/*
 * Parameterless function with an empty body; calling it has no effect.
 */
package obraria.virtualstadium.uisdk.designsystem.components

object NoOpActionTwo {
    fun noOp() {}
}
