/*
 * Empty Function0 singleton, so every call to invoke has no effect.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

internal object MasterTimesUpNotSubmittedPopUpItemPreviewLambda3 : Function0<Unit> {
    override fun invoke() = Unit
}
