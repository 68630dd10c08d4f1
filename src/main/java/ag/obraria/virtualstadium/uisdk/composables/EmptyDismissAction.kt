/*
 * Dismiss callback that does nothing, passed when sending a message.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal object EmptyDismissAction : () -> Unit {
    override operator fun invoke() {}
}
