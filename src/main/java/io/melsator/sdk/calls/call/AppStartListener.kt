/*
 * Passes each app-activity flag to the view model's updateState, wrapped in an
 * AppStartStateUpdate.
 */
package io.melsator.sdk.calls.call

internal class AppStartListener(
    private val viewModel: SybeMexViewModel
) : (Boolean) -> Unit {
    override fun invoke(isAppActive: Boolean) {
        viewModel.updateState(AppStartStateUpdate(isAppActive))
    }
}
