/*
 * Passes the network controller to a new OffersViewModel whenever ViewModelProvider needs one.
 */
package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.OffersViewModel

/**
 * Builds OffersViewModel with the collaborators that its screen hands over.
 */
class OffersViewModelFactory(
    private val networkServiceController: NetworkServiceControllerIf
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: any requested class gets an OffersViewModel through an unchecked
     * cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OffersViewModel(networkServiceController) as T
    }
}
