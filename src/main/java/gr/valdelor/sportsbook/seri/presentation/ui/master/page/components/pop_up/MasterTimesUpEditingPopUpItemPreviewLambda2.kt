/*
 * Stateless object implementing Function0 whose invoke is an empty no-op.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

internal object MasterTimesUpEditingPopUpItemPreviewLambda2 : Function0<Unit> {
    override fun invoke() = Unit
}
