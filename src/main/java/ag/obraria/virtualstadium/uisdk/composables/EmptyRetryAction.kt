/*
 * Retry callback that does nothing, passed when replying to a message.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal object EmptyRetryAction : () -> Unit {
    override operator fun invoke() {}
}
