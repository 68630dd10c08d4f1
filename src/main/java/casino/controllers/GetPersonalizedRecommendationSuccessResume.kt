/*
 * Resumes the coroutine waiting for personalized recommendations with NetworkState.Success
 * whenever a response arrives.
 */
package casino.controllers

import arch.states.NetworkState
import casino.models.PersonalizedRecommendationResponseDto
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetPersonalizedRecommendationSuccessResume(private val continuation: CancellableContinuation<NetworkState<PersonalizedRecommendationResponseDto>>) :
    RunnableWithObject<BaseResponse<PersonalizedRecommendationResponseDto>>() {

    override fun run(response: BaseResponse<PersonalizedRecommendationResponseDto>?) {
        // A null response or null data becomes Success with a default-constructed DTO, so this
        // path never yields NetworkState.Error.
        continuation.resume(NetworkState.Success(response?.data ?: PersonalizedRecommendationResponseDto()))
    }
}
