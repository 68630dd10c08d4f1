/*
 * Passes the controller and both story use cases to a new JalriDexHotViewModel whenever
 * ViewModelProvider needs one for its store.
 */
package gr.valdelor.sportsbook.viewModels.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.JalriDexHotViewModel
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase

/**
 * Builds JalriDexHotViewModel with the collaborators that its screen hands over.
 */
class JalriDexHotViewModelFactory(
    private val networkServiceController: NetworkServiceControllerIf,
    private val getStoryGroupsUseCase: GetStoryGroupsUseCase,
    private val getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: any requested class gets a JalriDexHotViewModel, and the cast to T
     * is unchecked, so a mismatch surfaces only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JalriDexHotViewModel(networkServiceController, getStoryGroupsUseCase, getStoryGroupThumbnailsUseCase) as T
    }
}
