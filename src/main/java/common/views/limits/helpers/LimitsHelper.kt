/*
 * Process-wide holder for one LimitsViewModel and one LimitsPollingHelper that are set from
 * outside and read back anywhere. The getters throw UninitializedPropertyAccessException if used
 * before the matching setter, so callers can check the isInitialized methods first.
 */
package common.views.limits.helpers

import common.views.limits.viewmodels.LimitsViewModel

object LimitsHelper {

    private lateinit var limitsViewModel: LimitsViewModel
    private lateinit var limitsPollingHelper: LimitsPollingHelper

    @JvmStatic
    fun setLimitsViewModel(viewModel: LimitsViewModel) {
        limitsViewModel = viewModel
    }

    @JvmStatic
    fun setLimitsPollingHelper(pollingHelper: LimitsPollingHelper) {
        limitsPollingHelper = pollingHelper
    }

    @JvmStatic
    fun getViewModel(): LimitsViewModel = limitsViewModel

    @JvmStatic
    fun getPollingHelper(): LimitsPollingHelper = limitsPollingHelper

    @JvmStatic
    fun isViewModelInitialized() = ::limitsViewModel.isInitialized

    @JvmStatic
    fun isPollingHelperInitialized() = ::limitsPollingHelper.isInitialized
}
