/*
 * Swallows Volley failures: run ignores its error argument and does nothing, so no caller is
 * notified.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class SportCallerUrlEmptyListener : RunnableWithObject<VolleyError>() {
    override fun run(error: VolleyError?) {
        //do nothing
    }
}
