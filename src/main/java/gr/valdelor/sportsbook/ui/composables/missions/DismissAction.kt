/*
 * Wraps a dismiss callback as a function object that forwards each call.
 */
package gr.valdelor.sportsbook.ui.composables.missions

internal class DismissAction(private val onDismissRequest: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
