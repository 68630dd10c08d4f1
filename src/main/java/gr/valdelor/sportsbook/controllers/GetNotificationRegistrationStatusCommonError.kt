/*
 * Calls onError without arguments when run receives a VolleyError, which must be non-null here and
 * is otherwise ignored.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetNotificationRegistrationStatusCommonError (private val onError: () -> Unit) :
        RunnableWithObject<VolleyError>(){
    override fun run(volleyError: VolleyError) {
        onError()
    }
}
