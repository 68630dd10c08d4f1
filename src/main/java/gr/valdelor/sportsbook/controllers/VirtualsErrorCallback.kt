/*
 * Reports a failed virtuals request through a no-argument onError; the VolleyError, possibly null,
 * is discarded.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class VirtualsErrorCallback(
	private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {

	override fun run(t: VolleyError?) {
		onError()
	}
}
