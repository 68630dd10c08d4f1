/*
 * Bridges the callback-based setNotificationPreference call to a coroutine: invoked with a
 * cancellable continuation, it starts the request and gives that continuation to both handlers, so
 * whichever handler the controller calls resumes it with a NetworkState.
 */
package common.controllers.bonus

import arch.states.NetworkState

import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

internal class SetNotificationPreferenceBlock(
    private val controller: ServiceControllerIf<Any>,
    private val enabled: Boolean,
    private val campaignId: String,
    private val type: String
) : (CancellableContinuation<NetworkState<Unit>>) -> Unit {
    override fun invoke(continuation: CancellableContinuation<NetworkState<Unit>>) {
        controller.setNotificationPreference(
            enabled,
            campaignId,
            type,
            SetNotificationPreferenceSuccessHandler(continuation),
            SetNotificationPreferenceErrorHandler(continuation)
        )
    }
}
