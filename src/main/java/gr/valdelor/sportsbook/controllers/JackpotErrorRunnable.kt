/*
 * Reports a failed jackpot request to a callback that takes no arguments; the VolleyError, which
 * may be null, is ignored.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

@Suppress("MemberVisibilityCanBePrivate")
internal class JackpotErrorRunnable(
    private val onError: () -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(t: VolleyError?) {
        onError()
    }
}
