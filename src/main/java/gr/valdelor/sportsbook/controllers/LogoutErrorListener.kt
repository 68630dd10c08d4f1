/*
 * Maps a Volley logout failure to a callback that takes no arguments.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class LogoutErrorListener(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        // The error, null or not, is discarded.
        onError()
    }

}
