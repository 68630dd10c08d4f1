/*
 * Singleton no-argument callback whose invoke has an empty body.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

internal object MasterTimesUpSubmittedPopUpItemPreviewLambda1 : Function0<Unit> {
    override fun invoke() = Unit
}
