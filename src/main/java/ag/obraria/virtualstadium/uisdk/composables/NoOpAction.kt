/*
 * Do-nothing action, passed as the success callback when sharing a bet.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
