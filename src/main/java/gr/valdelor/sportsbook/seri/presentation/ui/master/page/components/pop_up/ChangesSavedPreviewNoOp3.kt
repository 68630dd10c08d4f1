/*
 * Function object taking no arguments whose invocation does nothing.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

private object ChangesSavedPreviewNoOp3 : () -> Unit {
    override fun invoke() {}
}
