/*
 * Passes the three constructor arguments to a new JalriDexGroupViewModel whenever
 * ViewModelProvider needs one for its store.
 */
package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.helpers.DateFormatHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.JalriDexGroupViewModel

/**
 * Builds JalriDexGroupViewModel with the collaborators that its screen hands over.
 */
class JalriDexGroupViewModelFactory(
    private val networkServiceController: NetworkServiceControllerIf,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: any requested class gets a JalriDexGroupViewModel, and the cast to T
     * is unchecked, so a mismatch surfaces only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JalriDexGroupViewModel(networkServiceController, pushNotificationHelper, dateFormatHelper) as T
    }
}
