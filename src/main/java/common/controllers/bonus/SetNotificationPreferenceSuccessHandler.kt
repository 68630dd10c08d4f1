/*
 * Resumes a notification-preference coroutine with Success(Unit) whenever the success path fires,
 * without reading the response, so even a null body counts as success.
 */
package common.controllers.bonus

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

class SetNotificationPreferenceSuccessHandler(
    private val continuation: CancellableContinuation<NetworkState<Unit >>
) : RunnableWithObject<BaseResponse<Any>>() {
    override fun run(t: BaseResponse<Any>?) {
        continuation.resumeWith(Result.success(NetworkState.Success(Unit)))
    }
}
