/*
 * Accepts a reality-check settings VolleyError and does nothing with it.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetRealityCheckSettingsErrorCallback: RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError?) {
    }

}
