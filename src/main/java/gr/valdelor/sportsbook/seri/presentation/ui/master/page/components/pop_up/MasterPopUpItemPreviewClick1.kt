/*
 * A zero-argument callback object whose invoke does nothing when called.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

private object MasterPopUpItemPreviewClick1 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
