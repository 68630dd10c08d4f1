/*
 * Converts a failed TelroTec token request into NetworkState.Error and resumes the waiting
 * coroutine with it.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.helpers.extensions.extractErrorFromException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import telroTec.model.dto.TelroTecTokenDto

class TelroTecTokenErrorCallback(

	private val continuation: CancellableContinuation<NetworkState<TelroTecTokenDto>>

) : RunnableWithObject<VolleyError>() {

	override fun run(t: VolleyError) {
		// The error first goes through extractErrorFromException and is then wrapped in a new
		// Exception, so the caller does not get the VolleyError itself.
		continuation.resume(NetworkState.Error(Exception(t.extractErrorFromException())))
	}
}
