/*
 * Resumes the coroutine waiting on a TelroTec token request, mapping the response to Success or
 * Error.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import common.helpers.RunnableWithObject
import common.models.BaseResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import telroTec.model.dto.TelroTecTokenDto

class TelroTecTokenSuccessCallback(

	private val continuation: CancellableContinuation<NetworkState<TelroTecTokenDto>>

) : RunnableWithObject<BaseResponse<TelroTecTokenDto>>() {

	override fun run(t: BaseResponse<TelroTecTokenDto>?) {
		// resume returns Unit, so the elvis branch runs only when the response or its data is
		// null. In that case the coroutine resumes with Error.
		t?.data?.let {
			continuation.resume(NetworkState.Success(it))
		} ?: continuation.resume(NetworkState.Error(Exception("")))
	}
}
