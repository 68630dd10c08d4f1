/*
 * Wraps a Volley failure in ServerErrorException, keeping its message and cause, and hands it to
 * onError for the campaigns list request.
 */
package common.controllers.bonus

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.seri.base.ServerErrorException

class SeriCampaignsListErrorListener(
	private val onError: (ServerErrorException) -> Unit
) : RunnableWithObject<VolleyError>() {

	override fun run(t: VolleyError) {
		onError(ServerErrorException(t.message, t))
	}
}
