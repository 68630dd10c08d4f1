/*
 * Passes each app-activity flag to the view model's updateState, wrapped in an AppStopStateUpdate.
 */
package io.melsator.sdk.calls.call

internal class AppStopListener(
    private val viewModel: SybeMexViewModel
) : (Boolean) -> Unit {
    override fun invoke(isAppActive: Boolean) {
        viewModel.updateState(AppStopStateUpdate(isAppActive))
    }
}
