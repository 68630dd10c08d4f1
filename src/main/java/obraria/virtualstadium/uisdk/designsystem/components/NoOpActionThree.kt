/*
 * Another parameterless do-nothing function, usable wherever an empty callback fits.
 */
package obraria.virtualstadium.uisdk.designsystem.components

object NoOpActionThree {
    fun noOp() {   }
}
