/*
 * Passes each non-null VolleyError from the search initial-data request straight to onError.
 */
package casino.controllers

import com.android.volley.VolleyError
import common.helpers.RunnableWithObject

class GetSearchInitialDataErrorCallback(private val onError: (error: VolleyError) -> Unit) : RunnableWithObject<VolleyError>() {

    override fun run(volleyError: VolleyError) {
        onError(volleyError)
    }

}
