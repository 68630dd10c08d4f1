/*
 * Passes a pull-to-refresh gesture to the fragment view model's refreshingData.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

internal class RefreshDataAction(private val fragment: MasterDetailsFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshingData()
    }
}
