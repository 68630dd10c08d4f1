/*
 * Resumes a coroutine waiting on blog articles with NetworkState.Error wrapping the Volley
 * failure, passed through Result.success so the awaiting code gets the error as a value and
 * nothing is thrown.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.blog.model.BlogArticlesResponseDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class BlogArticlesContinuationErrorRunnable(
    private val continuation: CancellableContinuation<NetworkState<BlogArticlesResponseDto>>
) : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError) {
        continuation.resumeWith(Result.success(NetworkState.Error(error)))
    }
}
