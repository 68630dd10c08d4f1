/*
 * Resumes the coroutine waiting on a book-code request and maps the response into NetworkState, so
 * the caller receives either the payload or an error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.BookCodeResponseDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BookCodeSuccessCallback(
	private val continuation: CancellableContinuation<NetworkState<BookCodeResponseDto>>
) : RunnableWithObject<BaseResponse<BookCodeResponseDto>>() {

	override fun run(bookCodeDto: BaseResponse<BookCodeResponseDto>?) {
		// A null response and a response whose data is null both go to the Error branch; only
		// non-null data yields Success.
		val networkState: NetworkState<BookCodeResponseDto> = bookCodeDto?.data?.let {
			NetworkState.Success(it)
		} ?: NetworkState.Error(Exception("Data was null"))
		continuation.resume(networkState)
	}
}
