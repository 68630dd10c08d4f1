/*
 * Passes the network controller to a new JalriDexSpecialsViewModel whenever ViewModelProvider
 * needs one.
 */
package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.JalriDexSpecialsViewModel

/**
 * Builds JalriDexSpecialsViewModel with the collaborators that its screen hands over.
 */
class JalriDexSpecialsViewModelFactory(
    private val networkServiceController: NetworkServiceControllerIf
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: any requested class gets a JalriDexSpecialsViewModel through an
     * unchecked cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JalriDexSpecialsViewModel(networkServiceController) as T
    }
}
