/*
 * Ignores any VolleyError handed to run; the body performs no action.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetMissionsHomePageError() : RunnableWithObject<VolleyError>() {
    public override fun run(t: VolleyError?) {}
}
