/*
 * Singleton zero-argument callback that does nothing when it is invoked.
 */
package ag.obraria.virtualstadium.datasdk.services

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
