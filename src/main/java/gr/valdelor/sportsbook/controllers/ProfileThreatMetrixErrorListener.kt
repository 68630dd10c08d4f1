/*
 * Turns a failed profiling request into a callback that takes no arguments.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

internal class ProfileThreatMetrixErrorListener(private val onError: () -> Unit): RunnableWithObject<VolleyError>(){
    /**
     * The Volley error is ignored whether it is null or not.
     */
    override fun run(t: VolleyError?) {
        onError.invoke()
    }
}
