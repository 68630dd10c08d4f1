/*
 * Gives a parameterless function that does nothing, for empty callbacks.
 */
package obraria.virtualstadium.uisdk.designsystem.components

object NoOpActionOne {
  fun noOp() {}

}
