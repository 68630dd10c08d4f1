/*
 * Hands a VolleyError's message to onError; a null error or a null message leads to no call.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetLiveChatSbError(private val onError: (String) -> Unit): RunnableWithObject<VolleyError>() {
    public override fun run(t: VolleyError?) {
        if (t == null) return
        t.message?.let(onError)
    }
}
