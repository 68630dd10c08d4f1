/*
 * Forwards the VolleyError from a failed free-spin reminder request, unchanged, to the callback
 * given at construction.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

@Suppress("MemberVisibilityCanBePrivate")
internal class FreeSpinReminderErrorRunnable(
    private val onError: (error: VolleyError) -> Unit
) : RunnableWithObject<VolleyError>() {
    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }
}
