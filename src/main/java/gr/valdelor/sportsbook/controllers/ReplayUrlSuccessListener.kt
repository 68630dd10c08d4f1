/*
 * Resumes a suspended coroutine with the replay launchers payload as Success, or with Error when
 * the response is null.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse
import common.models.ReplayLaunchersDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ReplayUrlSuccessListener(
        private val continuation: CancellableContinuation<NetworkState<ReplayLaunchersDto>>
) : RunnableWithObject<BaseResponse<ReplayLaunchersDto>>() {

    override fun run(response: BaseResponse<ReplayLaunchersDto>?) {
            // resume returns Unit, never null, so the elvis branch runs only when response itself
            // is null.
            response?.let { continuation.resume(NetworkState.Success(it.data)) } ?: run {
                continuation.resume(NetworkState.Error(Exception()))
            }
    }
}
