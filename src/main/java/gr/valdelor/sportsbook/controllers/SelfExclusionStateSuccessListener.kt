/*
 * Handles a self-exclusion response in one of two modes chosen by the constructor: a plain success
 * callback, or resuming a coroutine with a NetworkState. Both constructors store a handler that
 * run invokes.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The unused Unit tag gives this constructor a JVM signature distinct from the public one, since
 * both otherwise take one function argument.
 */
class SelfExclusionStateSuccessListener private constructor(
    private val handleResponse: (BaseResponse<SelfExclusionHolderDto>?) -> Unit,
    @Suppress("UNUSED_PARAMETER") tag: Unit
) : RunnableWithObject<BaseResponse<gr.valdelor.sportsbook.models.SelfExclusionHolderDto>>() {

    /**
     * A null response throws NullPointerException at !! before onSuccess runs.
     */
    constructor(onSuccess: (SelfExclusionHolderDto) -> Unit) : this({ t -> onSuccess(t!!.data) }, Unit)

    /**
     * A null response or null data resumes with an Error state instead of throwing.
     */
    internal constructor(
        continuation: CancellableContinuation<NetworkState<SelfExclusionHolderDto>>
    ) : this({ selfExclusionDtoResponse ->
        if (selfExclusionDtoResponse != null && selfExclusionDtoResponse.data != null) {
            continuation.resume(NetworkState.Success(selfExclusionDtoResponse.data))
        } else {
            continuation.resume(NetworkState.Error(Exception()))
        }
    }, Unit)

    override fun run(t: BaseResponse<gr.valdelor.sportsbook.models.SelfExclusionHolderDto>?) {
        handleResponse(t)
    }
}
