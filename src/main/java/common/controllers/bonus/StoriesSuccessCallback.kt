/*
 * Resumes a suspended stories request with the data from the response.
 */
package common.controllers.bonus

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlinx.coroutines.CancellableContinuation
import stories.data.response.StoriesDto
import kotlin.coroutines.resume

internal class StoriesSuccessCallback(private val continuation: CancellableContinuation<NetworkState<StoriesDto>>)
    : RunnableWithObject<BaseResponse<StoriesDto>?>() {
    override fun run(storiesResponse: BaseResponse<StoriesDto>?) {
        // Any non-null response yields Success, even with null data; only a null body produces the
        // fixed-text Error below.
        storiesResponse?.let {
            continuation.resume(NetworkState.Success(data = it.data))
        } ?: continuation.resume(NetworkState.Error(exception = Exception("Stories response body is null")))
    }
}
