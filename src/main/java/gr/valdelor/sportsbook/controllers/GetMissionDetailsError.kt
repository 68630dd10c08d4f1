/*
 * Accepts a VolleyError in run and discards it without any further action.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetMissionDetailsError() : RunnableWithObject<VolleyError>() {
    public override fun run(t: VolleyError?) {}
}
