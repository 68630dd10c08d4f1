/*
 * Invokes the parameterless onError on any run call, whether or not a VolleyError is supplied.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetNotificationRegistrationStatusError (private val onError: () -> Unit) :
    RunnableWithObject<VolleyError>(){
    override fun run(t: VolleyError?) {
        onError()
    }
}
