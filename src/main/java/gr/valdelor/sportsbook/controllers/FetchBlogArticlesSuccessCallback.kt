/*
 * Completes the blog-article fetch coroutine from the Volley success callback.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState

import common.helpers.RunnableWithObject
import common.models.BaseResponse

import gr.valdelor.sportsbook.blog.model.BlogArticlesResponseDto

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class FetchBlogArticlesSuccessCallback(
    private val continuation: CancellableContinuation<NetworkState<BlogArticlesResponseDto>>
) : RunnableWithObject<BaseResponse<BlogArticlesResponseDto>>() {

    override fun run(response: BaseResponse<BlogArticlesResponseDto>?) {
        // Success needs both a response and its data; otherwise the continuation resumes with an
        // Error carrying an empty Exception, which gives the caller no message to tell the two
        // cases apart.
        if (response != null && response.data != null)
            continuation.resume(NetworkState.Success(response.data))
        else
            continuation.resume(NetworkState.Error(Exception()))
    }
}
