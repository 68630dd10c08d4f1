/*
 * Passes the network controller to a new MatchesViewModel whenever ViewModelProvider needs one.
 */
package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.MatchesViewModel

/**
 * Builds MatchesViewModel with the collaborators that its screen hands over.
 */
class MatchesViewModelFactory(
    private val networkServiceController: NetworkServiceControllerIf
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: any requested class gets a MatchesViewModel through an unchecked
     * cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MatchesViewModel(networkServiceController) as T
    }
}
