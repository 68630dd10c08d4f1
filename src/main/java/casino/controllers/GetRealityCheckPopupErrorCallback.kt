/*
 * Accepts a reality-check popup VolleyError and does nothing with it.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetRealityCheckPopupErrorCallback: RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError?) {
    }

}
